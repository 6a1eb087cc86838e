/*
 * Shows a full-screen app-open ad whenever the app as a whole comes to the foreground. The
 * constructor registers for activity callbacks, which track the activity to show the ad in, and
 * for process lifecycle events, whose ON_START calls showAdIfAvailable. An ad is shown only if one
 * is loaded, it is under four hours old and no ad is already on screen; otherwise a new one is
 * fetched. Dismissing a shown ad clears it and starts the next fetch.
 */
package comb.combi.combines.photos;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import comb.combi.combines.photos.R;
import comb.combi.combines.photos.santa.FIC_MyApplication;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * The constructor replaces this with the app_open_id string resource; because the field is
     * static, the last manager constructed sets it for all.
     */
    private static String AD_UNIT_ID="abc";
    private static final String LOG_TAG = "AppOpenManager";

    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final FIC_MyApplication myApplication;
    private Activity currentActivity;
    /**
     * Static, so every instance shares this flag; it is set when an ad appears and cleared on
     * dismissal.
     */
    private static boolean isShowingAd = false;
    /**
     * Milliseconds since the epoch at the last successful load. It is 0 until the first load, when
     * appOpenAd is still null anyway.
     */
    private long loadTime = 0;

    public AppOpenManager(FIC_MyApplication application) {
        this.myApplication = application;

        AD_UNIT_ID=application.getString(R.string.app_open_id);

        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {}


                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };

            // The callback is set before show() so that dismissal is seen and the next ad gets
            // fetched.
            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            appOpenAd.show(currentActivity);

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }

    public void fetchAd() {
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        // The callback stores the loaded ad with its load time. A failed load only logs, leaving
        // appOpenAd null, so the next foreground start fetches again.
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                AppOpenManager.this.appOpenAd = ad;
                AppOpenManager.this.loadTime = (new Date()).getTime();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Log.d(LOG_TAG, "failed to load");
            }
        };
        AdRequest request = getAdRequest();
        AppOpenAd.load(
                myApplication, AD_UNIT_ID, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
    }

    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * True if the last load is younger than numHours. For 4 the limit is 3,600,000 × 4 =
     * 14,400,000 ms, so an ad loaded 3 hours (10,800,000 ms) ago passes and one loaded 5 hours ago
     * fails.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstance){}

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, whether or not it was the current one; the next
        // activity started or resumed sets it again.
        currentActivity = null;
    }
}
