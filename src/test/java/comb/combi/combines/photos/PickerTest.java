package comb.combi.combines.photos;

import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import comb.combi.combines.photos.activity.FIC_MainActivity;
import comb.combi.combines.photos.santa.FIC_GallaryPhotoListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickerTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.install();
        AppFlow.photo(AppFlow.album("Beach"), "b1.png", Color.BLUE);
        AppFlow.photo(AppFlow.album("Beach"), "b2.png", Color.CYAN);
        AppFlow.photo(AppFlow.album("Beach"), "b3.png", Color.GREEN);
        AppFlow.photo(AppFlow.album("Alps"), "a1.png", Color.WHITE);
    }

    @Test
    public void picksPhotosFromTheAlbumsAndHandsThemOn() throws Exception {
        FIC_GallaryPhotoListActivity picker = AppFlow.openPicker();
        ListView albums = picker.findViewById(R.id.listview);
        TextView selected = picker.findViewById(R.id.textViewselected);
        TextView total = picker.findViewById(R.id.textViewTotal);
        assertEquals(2, albums.getChildCount());
        assertEquals(" / 1 selected", total.getText().toString());
        albums.getChildAt(1).performClick();
        AppFlow.waitFor(() -> ((android.widget.GridView) picker.findViewById(R.id.gridView)).getChildCount() == 3);
        assertEquals(" / 3 selected", total.getText().toString());

        AppFlow.tapPhoto(picker, 0);
        AppFlow.tapPhoto(picker, 1);
        AppFlow.tapPhoto(picker, 2);
        assertEquals("3", selected.getText().toString());
        AppFlow.stripRow(picker, 0).findViewById(R.id.btnDelete).performClick();
        AppFlow.idle(1000);
        assertEquals("2", selected.getText().toString());
        picker.findViewById(R.id.imageViewDelete).performClick();
        assertEquals("0", selected.getText().toString());

        AppFlow.tapPhoto(picker, 0);
        shadowOf(picker).clickMenuItem(R.id.saveimage);
        assertEquals("Select At Least 2 Images ...", ShadowToast.getTextOfLatestToast());
        AppFlow.tapPhoto(picker, 1);
        shadowOf(picker).clickMenuItem(R.id.saveimage);
        FIC_MainActivity main = AppFlow.next(picker, FIC_MainActivity.class);
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rvPhotos)).getAdapter().getItemCount());
    }
}
