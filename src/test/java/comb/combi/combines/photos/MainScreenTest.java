/*
 * Checks the photo list and theme strip of the main screen after three photos are picked and
 * saved. A row's selectaudio view removes that row, and its crope view starts a crop; a cancelled
 * result changes nothing, while an OK result retitles the row with the new file's name. Tapping a
 * theme stores it and clears the selected video images.
 */
package comb.combi.combines.photos;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import comb.combi.combines.photos.activity.FIC_MainActivity;
import comb.combi.combines.photos.santa.FIC_MyApplication;
import comb.combi.combines.photos.santa.model.FIC_ImageSelect;
import comb.combi.combines.photos.santa.model.FIC_THEMES;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainScreenTest {

    @Before
    public void setUp() throws Exception {
        AppFlow.install();
        AppFlow.photo(AppFlow.album("Trip"), "t1.png", Color.BLUE);
        AppFlow.photo(AppFlow.album("Trip"), "t2.png", Color.GREEN);
        AppFlow.photo(AppFlow.album("Trip"), "t3.png", Color.YELLOW);
    }

    private static TextView title(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(R.id.tv_title);
    }

    @Test
    public void removesCropsAndThemesThePhotos() throws Exception {
        FIC_MainActivity main = AppFlow.pickAndSave(3);
        final RecyclerView photos = main.findViewById(R.id.rvPhotos);
        // Waits until the third row's artwork is set, so all three rows are bound before they are
        // counted.
        AppFlow.waitFor(() -> ((ImageView) photos.getChildAt(2).findViewById(R.id.iv_artwork)).getDrawable() != null);
        assertEquals(3, photos.getChildCount());
        String second = title(photos, 1).getText().toString();
        // The second title is digits only before any crop; it is kept to follow that photo once
        // the rows shift.
        assertTrue(second.matches("\\d+"));

        // Removing row 0 leaves two rows, with the old row 1 now first.
        photos.getChildAt(0).findViewById(R.id.selectaudio).performClick();
        AppFlow.idle(100);
        assertEquals(2, photos.getChildCount());
        assertEquals(second, title(photos, 0).getText().toString());

        // Row 1 now holds the third photo; its crope view must start the camera crop action.
        photos.getChildAt(1).findViewById(R.id.crope).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        // A cancelled result with no data leaves the titles as they were.
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_CANCELED, null);
        assertEquals(second, title(photos, 0).getText().toString());
        Uri cropped = Uri.fromFile(AppFlow.photo(AppFlow.album("Cropped"), "cropped.png", Color.RED));
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().setData(cropped));
        AppFlow.idle(100);
        // The OK result renames the row after the cropped file.
        assertEquals("cropped.png", title(photos, 1).getText().toString());

        // This dummy entry lets the theme tap show that it empties videoImages.
        FIC_MyApplication.getInstance().videoImages.add(new FIC_ImageSelect());
        RecyclerView themes = main.findViewById(R.id.rvThemes);
        // The second theme row is CIRCLE_THEME; its tap sets the static theme fields and the
        // tvTheme label.
        themes.getChildAt(1).findViewById(R.id.image_effect).performClick();
        assertEquals(FIC_THEMES.CIRCLE_THEME, FIC_MyApplication.selectedTheme);
        assertEquals("CIRCLE_THEME", FIC_MyApplication.selectedThemeName);
        assertTrue(FIC_MyApplication.getInstance().videoImages.isEmpty());
        assertEquals("CIRCLE_THEME", ((TextView) main.findViewById(R.id.tvTheme)).getText().toString());
    }
}
