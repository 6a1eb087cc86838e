/*
 * Checks the arrange screen: four photos picked and saved on the main screen are reordered and
 * swiped through the list's touch callback, one is replaced through a faked crop result and one is
 * deleted by its row button. Saving must then hand the remaining two back to the main screen in
 * the arranged order.
 */
package comb.combi.combines.photos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import comb.combi.combines.photos.Adapter.FIC_Adapter_for_edit_imagesFIC;
import comb.combi.combines.photos.Adapter.FIC_AudioAdapter;
import comb.combi.combines.photos.Adapter.FIC_Song;
import comb.combi.combines.photos.Adapter.FIC_Uri_model;
import comb.combi.combines.photos.activity.FIC_MainActivity;
import comb.combi.combines.photos.santa.FIC_ImageArrangeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode runs real drawing code, so the generated photos decode with actual pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ArrangeTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.install();
        for (int i = 1; i <= 4; i++) {
            // Red levels 60, 120, 180 and 240 give each photo its own colour.
            AppFlow.photo(AppFlow.album("Party"), "p" + i + ".png", Color.rgb(60 * i, 0, 0));
        }
    }

    private static List<Uri> order(FIC_Adapter_for_edit_imagesFIC adapter) {
        List<Uri> uris = new ArrayList<>();
        for (FIC_Uri_model model : adapter.getmItems()) {
            uris.add(model.getImageuri());
        }
        return uris;
    }

    @Test
    public void reordersCropsAndRemovesThenHandsBack() throws Exception {
        FIC_MainActivity main = AppFlow.pickAndSave(4);
        shadowOf(main).clickMenuItem(R.id.arrange);
        FIC_ImageArrangeActivity arrange = AppFlow.next(main, FIC_ImageArrangeActivity.class);
        RecyclerView list = arrange.findViewById(R.id.rvArrange);
        FIC_Adapter_for_edit_imagesFIC adapter = (FIC_Adapter_for_edit_imagesFIC) list.getAdapter();
        // This is the starting order, called a, b, c, d below; every expected list indexes into
        // it.
        List<Uri> abcd = order(adapter);
        assertEquals(4, abcd.size());

        // ItemTouchHelper attaches itself to the list as an item decoration. Reading its private
        // mCallback by reflection lets the test call onMove and onSwiped without drag gestures.
        // The helper must be decoration 0.
        ItemTouchHelper.Callback touch = ReflectionHelpers.getField(list.getItemDecorationAt(0), "mCallback");
        // Moving position 2 onto 0 turns a, b, c, d into c, a, b, d.
        touch.onMove(list, list.findViewHolderForAdapterPosition(2), list.findViewHolderForAdapterPosition(0));
        AppFlow.idle(500);
        assertEquals(Arrays.asList(abcd.get(2), abcd.get(0), abcd.get(1), abcd.get(3)), order(adapter));
        // Swiping position 1 (a) left leaves c, b, d.
        touch.onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        AppFlow.idle(500);
        assertEquals(Arrays.asList(abcd.get(2), abcd.get(1), abcd.get(3)), order(adapter));

        // Row 0's edit icon must start a crop for c's uri.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_edit_image).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(arrange).getNextStartedActivityForResult();
        assertEquals(abcd.get(2), crop.intent.getData());
        Uri cropped = Uri.fromFile(AppFlow.photo(AppFlow.album("Cropped"), "cropped.png", Color.RED));
        // An OK result carrying the cropped file's uri replaces c.
        shadowOf(arrange).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(cropped));
        AppFlow.idle(500);
        // Deleting row 1 (b) leaves cropped, d; the child count shows the views went too, not only
        // the items.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_delete_image).performClick();
        AppFlow.idle(500);
        assertEquals(Arrays.asList(cropped, abcd.get(3)), order(adapter));
        assertEquals(2, list.getChildCount());

        shadowOf(arrange).clickMenuItem(R.id.saveimage);
        FIC_MainActivity back = AppFlow.next(arrange, FIC_MainActivity.class);
        // The new main screen's AAVSongList must hold both uris in the arranged order.
        List<FIC_Song> songs = ((FIC_AudioAdapter) ((RecyclerView) back.findViewById(R.id.rvPhotos)).getAdapter()).AAVSongList;
        assertEquals(2, songs.size());
        assertEquals(cropped, songs.get(0).getImageuri());
        assertEquals(abcd.get(3), songs.get(1).getImageuri());
    }
}
