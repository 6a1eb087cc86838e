/*
 * Checks the saved-creations screen reached from the splash button. Images written to
 * FIC_MyApplication.folderPath are listed by file name, and opening one finishes the list and
 * shows the image in FIC_SaveImage. Back returns to a new list, and a row's delete removes both
 * the row and the file. A second test checks for an empty list right after install.
 */
package comb.combi.combines.photos;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import comb.combi.combines.photos.activity.FIC_MyCreation;
import comb.combi.combines.photos.activity.FIC_SaveImage;
import comb.combi.combines.photos.activity.FIC_Splash;
import comb.combi.combines.photos.santa.FIC_MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyCreationTest {

    private static String name(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void listsOpensAndDeletesTheSavedImages() throws Exception {
        AppFlow.install();
        File folder = new File(FIC_MyApplication.folderPath);
        File first = AppFlow.photo(folder, "first.png", Color.MAGENTA);
        File second = AppFlow.photo(folder, "second.jpg", Color.GRAY);
        FIC_Splash splash = Robolectric.buildActivity(FIC_Splash.class).setup().get();
        splash.findViewById(R.id.btnMyCreation).performClick();
        FIC_MyCreation creations = AppFlow.next(splash, FIC_MyCreation.class);
        RecyclerView list = creations.findViewById(R.id.rvCreations);
        // Both files are listed, first.png above second.jpg.
        assertEquals(2, list.getChildCount());
        assertEquals("first.png", name(list, 0));
        assertEquals("second.jpg", name(list, 1));

        list.getChildAt(0).findViewById(R.id.imageGalleryView).performClick();
        // The list screen finishes as it opens FIC_SaveImage, which gets the file path as the
        // "pat" extra.
        assertTrue(creations.isFinishing());
        final FIC_SaveImage saved = AppFlow.next(creations, FIC_SaveImage.class);
        assertEquals(first.getAbsolutePath(), saved.getIntent().getStringExtra("pat"));
        AppFlow.waitFor(() -> ((ImageView) saved.findViewById(R.id.ivSavedImage)).getDrawable() != null);

        saved.onBackPressed();
        // Back starts a fresh FIC_MyCreation, so the list is looked up again from that new
        // activity.
        creations = AppFlow.next(saved, FIC_MyCreation.class);
        list = creations.findViewById(R.id.rvCreations);
        assertEquals(2, list.getChildCount());
        list.getChildAt(1).findViewById(R.id.delete).performClick();
        AppFlow.idle(500);
        // Delete removes the file from disk, not just the row, and first.png stays.
        assertFalse(second.exists());
        assertEquals(1, list.getChildCount());
        assertEquals("first.png", name(list, 0));
    }

    @Test
    public void listsNothingBeforeTheFolderExists() {
        AppFlow.install();
        FIC_MyCreation creations = Robolectric.buildActivity(FIC_MyCreation.class).setup().get();
        // With no images written after install, the adapter has no items.
        assertEquals(0, ((RecyclerView) creations.findViewById(R.id.rvCreations)).getAdapter().getItemCount());
    }
}
