/*
 * Tests the gallery picker on a small fake gallery: three photos in Beach, one in Alps and one in
 * the app's own folder. The tests cover listing albums with their counts and selecting and
 * removing photos. They also cover the minimum of two and maximum of fifteen photos on save, the
 * read-images permission from the splash start button, album taps whose loads finish out of turn,
 * a volume key and an empty gallery.
 */
package comb.combi.combines.photos;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import comb.combi.combines.photos.activity.FIC_MainActivity;
import comb.combi.combines.photos.activity.FIC_Splash;
import comb.combi.combines.photos.santa.FIC_GallaryPhotoListActivity;
import comb.combi.combines.photos.santa.FIC_MyApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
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
        // The app's own folder is no album to pick from.
        AppFlow.photo(new File(FIC_MyApplication.folderPath), "saved.png", Color.RED);
    }

    @Test
    public void picksPhotosFromTheAlbumsAndHandsThemOn() throws Exception {
        final FIC_GallaryPhotoListActivity picker = AppFlow.openPicker();
        ListView albums = picker.findViewById(R.id.listview);
        TextView selected = picker.findViewById(R.id.textViewselected);
        TextView total = picker.findViewById(R.id.textViewTotal);
        // There are only two albums, because the app folder's saved.png forms none; Alps is row 0
        // and Beach is row 1.
        assertEquals(2, albums.getChildCount());
        assertEquals("Alps", ((TextView) albums.getChildAt(0).findViewById(R.id.tvAlbumName)).getText().toString());
        assertEquals("3", ((TextView) albums.getChildAt(1).findViewById(R.id.tvAlbumSize)).getText().toString());
        // The total follows the shown album: 1 for Alps at first, then 3 once Beach is opened.
        assertEquals(" / 1 selected", total.getText().toString());
        albums.getChildAt(1).performClick();
        // Beach's photos show up only after the click, so the test waits for all three cells.
        AppFlow.waitFor(() -> ((GridView) picker.findViewById(R.id.gridView)).getChildCount() == 3);
        assertEquals(" / 3 selected", total.getText().toString());

        AppFlow.tapPhoto(picker, 0);
        AppFlow.tapPhoto(picker, 1);
        AppFlow.tapPhoto(picker, 2);
        assertEquals("3", selected.getText().toString());
        // Removing the first entry of the selected strip drops the count to 2 and leaves two strip
        // views.
        AppFlow.stripRow(picker, 0).findViewById(R.id.btnDelete).performClick();
        AppFlow.idle(1000);
        assertEquals("2", selected.getText().toString());
        assertEquals(2, ((android.view.ViewGroup) picker.findViewById(R.id.llHsList)).getChildCount());
        // The clear button empties the whole selection.
        picker.findViewById(R.id.imageViewDelete).performClick();
        assertEquals("0", selected.getText().toString());

        AppFlow.tapPhoto(picker, 0);
        shadowOf(picker).clickMenuItem(R.id.saveimage);
        // One photo is too few, so saving shows a toast and opens no new screen.
        assertEquals("Select At Least 2 Images ...", ShadowToast.getTextOfLatestToast());
        AppFlow.assertNothingStarted(picker);
        AppFlow.tapPhoto(picker, 1);
        shadowOf(picker).clickMenuItem(R.id.saveimage);
        // With two selected, save opens the main screen holding both.
        FIC_MainActivity main = AppFlow.next(picker, FIC_MainActivity.class);
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.rvPhotos)).getAdapter().getItemCount());
    }

    @Test
    public void refusesMoreThanFifteenUnlessTheThemeIsCustom() throws Exception {
        FIC_GallaryPhotoListActivity picker = AppFlow.openPicker();
        // The same photo can be picked again: sixteen taps make sixteen selections, as the 16
        // items on the main screen show later.
        for (int i = 0; i < 16; i++) {
            AppFlow.tapPhoto(picker, 0);
        }
        shadowOf(picker).clickMenuItem(R.id.saveimage);
        // 16 is over the limit of 15 for the current theme.
        assertEquals("Can't select more than 15 images..", ShadowToast.getTextOfLatestToast());
        AppFlow.assertNothingStarted(picker);
        // The theme is restored in finally, so "custom" doesn't leak into later tests even if the
        // click throws.
        String theme = FIC_MyApplication.selectedThemeName;
        FIC_MyApplication.getInstance().setCurrentTheme("custom");
        try {
            shadowOf(picker).clickMenuItem(R.id.saveimage);
        } finally {
            FIC_MyApplication.getInstance().setCurrentTheme(theme);
        }
        FIC_MainActivity main = AppFlow.next(picker, FIC_MainActivity.class);
        assertEquals(16, ((RecyclerView) main.findViewById(R.id.rvPhotos)).getAdapter().getItemCount());
    }

    @Test
    public void startAsksToReadImagesAndUpReturnsToTheStart() throws Exception {
        FIC_Splash splash = Robolectric.buildActivity(FIC_Splash.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        // Start asks for permission first, and READ_MEDIA_IMAGES is the only one requested.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(splash).getNextStartedActivity().getAction());
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, asked);
        // A denial opens nothing; a grant with the same request code 1 opens the picker.
        splash.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        AppFlow.assertNothingStarted(splash);
        splash.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        FIC_GallaryPhotoListActivity picker = AppFlow.next(splash, FIC_GallaryPhotoListActivity.class);
        // Up leads back to the splash screen.
        picker.onSupportNavigateUp();
        AppFlow.next(picker, FIC_Splash.class);
    }

    @Test
    public void albumsTappedQuicklyShowOnlyTheLastOnesPhotos() throws Exception {
        FIC_GallaryPhotoListActivity picker = AppFlow.openPicker();
        ListView albums = picker.findViewById(R.id.listview);
        List<Runnable> loads = new ArrayList<>();
        // AsyncTask work is collected instead of run, so both album taps queue their work before
        // either runs.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        albums.getChildAt(1).performClick();
        albums.getChildAt(0).performClick();
        // Running the queued work in tap order lets Beach's three photos arrive before Alps's one.
        // The grid must show Alps's single photo, from the album tapped last.
        loads.forEach(Runnable::run);
        AppFlow.idle(100);
        assertEquals(1, ((GridView) picker.findViewById(R.id.gridView)).getAdapter().getCount());
    }

    @Test
    public void aVolumeKeyLeavesThePickerOpen() throws Exception {
        FIC_GallaryPhotoListActivity picker = AppFlow.openPicker();
        // A volume key press neither finishes the picker nor starts another screen.
        picker.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(picker.isFinishing());
        AppFlow.assertNothingStarted(picker);
    }

    @Test
    public void anEmptyGalleryStillClearsAndGoesBack() throws Exception {
        // Empties both albums; saved.png in the app folder stays but forms no album.
        for (String album : new String[]{"Beach", "Alps"}) {
            for (File photo : AppFlow.album(album).listFiles()) {
                photo.delete();
            }
        }
        FIC_GallaryPhotoListActivity picker = AppFlow.startPicker();
        // With no photos, the picker reports "No Media Record Found".
        AppFlow.waitFor(() -> "No Media Record Found".equals(ShadowToast.getTextOfLatestToast()));
        // Clearing still works and shows 0, and back still finishes the picker.
        picker.findViewById(R.id.imageViewDelete).performClick();
        assertEquals("0", ((TextView) picker.findViewById(R.id.textViewselected)).getText().toString());
        picker.onBackPressed();
        assertTrue(picker.isFinishing());
    }
}
