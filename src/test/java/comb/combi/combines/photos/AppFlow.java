package comb.combi.combines.photos;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import comb.combi.combines.photos.activity.FIC_MainActivity;
import comb.combi.combines.photos.activity.FIC_Splash;
import comb.combi.combines.photos.santa.FIC_GallaryPhotoListActivity;
import comb.combi.combines.photos.santa.model.FIC_Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import mediastore.MediaStoreProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Drives the app from its start as a user would, with photos on the device. */
final class AppFlow {

    /** What Android does before the first activity: the manifest's provider and the device's media store. */
    static void install() {
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class, "comb.combi.combines.photos.lifecycle-process");
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        FIC_Utils.imageUri.clear();
        FIC_GallaryPhotoListActivity.gridadapter = null;
    }

    static File photo(File folder, String name, int color) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static File album(String name) {
        return new File(Environment.getExternalStorageDirectory(), name);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void assertNothingStarted(Activity from) {
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    /** From the start screen's Start button to the picker. */
    static FIC_GallaryPhotoListActivity startPicker() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        FIC_Splash splash = Robolectric.buildActivity(FIC_Splash.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        return next(splash, FIC_GallaryPhotoListActivity.class);
    }

    /** The picker with its first album's grid shown. */
    static FIC_GallaryPhotoListActivity openPicker() throws InterruptedException {
        final FIC_GallaryPhotoListActivity picker = startPicker();
        final GridView grid = picker.findViewById(R.id.gridView);
        waitFor(() -> grid.getChildCount() > 0);
        return picker;
    }

    /** Taps a photo of the grid and lets it fly into the strip. */
    static void tapPhoto(FIC_GallaryPhotoListActivity picker, int position) {
        GridView grid = picker.findViewById(R.id.gridView);
        grid.getChildAt(position).performClick();
        idle(1500);
    }

    /** Picks the first n photos of the first album and saves: the main screen they open. */
    static FIC_MainActivity pickAndSave(int n) throws Exception {
        FIC_GallaryPhotoListActivity picker = openPicker();
        for (int i = 0; i < n; i++) {
            tapPhoto(picker, i);
        }
        shadowOf(picker).clickMenuItem(R.id.saveimage);
        return next(picker, FIC_MainActivity.class);
    }

    static View stripRow(FIC_GallaryPhotoListActivity picker, int index) {
        return ((ViewGroup) picker.findViewById(R.id.llHsList)).getChildAt(index);
    }
}
