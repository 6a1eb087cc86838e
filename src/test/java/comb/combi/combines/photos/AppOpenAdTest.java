package comb.combi.combines.photos;

import android.app.Dialog;

import comb.combi.combines.photos.activity.FIC_Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /** The app goes to the background and comes back: the ad held is shown on the current activity. */
    private static Dialog backAndForth(ActivityController<FIC_Splash> splash) {
        splash.pause().stop();
        AppFlow.idle(1000);
        splash.restart().resume();
        AppFlow.idle(100);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void showsTheAdFetchedAtStartWhenTheAppComesBack() {
        AppFlow.install();
        ActivityController<FIC_Splash> splash = Robolectric.buildActivity(FIC_Splash.class).setup();
        AppFlow.idle(100);
        assertNull(ShadowDialog.getLatestDialog());

        Dialog ad = backAndForth(splash);
        assertSame(splash.get(), ad.getOwnerActivity());
        assertFalse(ad.isShowing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        Dialog next = backAndForth(splash);
        assertNotSame(ad, next);
        assertSame(splash.get(), next.getOwnerActivity());
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }
}
