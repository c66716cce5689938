/*
 * Registers for every activity's lifecycle as soon as it is built and starts loading an app-open
 * ad. It counts started minus stopped activities. When that count rises from zero, the app has
 * come back to the foreground, and the ad loaded so far is shown over the starting activity. The
 * field is cleared at once so each ad shows at most once. Both the dismiss callback and the
 * show-failure callback start the next load.
 */
package com.lanberen.photoeditor2021.remote;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.lanberen.photoeditor2021.MyAplication;
import com.lanberen.photoeditor2021.act.SplashAct;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AppOpenAd;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Shows an app-open ad each time the app comes back to the foreground, then loads the next. */
public class AppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final MyAplication application;
    private AppOpenAd appOpenAd;
    // It is made while the splash is on screen, so one activity counts as started.
    private int startedActivities = 1;

    public AppOpenManager(MyAplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
        // The first load starts here, so an ad can be ready by the time the app next leaves and
        // returns.
        fetchAd();
    }

    private void fetchAd() {
        AppOpenAd.load(application, SplashAct.admob_open, new AdRequest.Builder().build(), new AdLoadCallback<AppOpenAd>() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                appOpenAd = null;
            }
        });
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The first started activity after none brings the app back to the foreground.
        if (startedActivities++ == 0 && appOpenAd != null) {
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("AppOpenManager", "The app open ad was shown.");
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    fetchAd();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    fetchAd();
                }
            });
            // Only the activity whose start took the count from zero gets the ad. If no ad has
            // loaded yet, that return passes with nothing shown.
            appOpenAd.show(activity);
            // Cleared before the show callbacks fire, so a second return before the next load
            // completes shows nothing rather than the spent ad.
            appOpenAd = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Pairs with the increment. If another activity starts before the splash stops, the count
        // goes 1 to 2, then back to 1 on the splash's stop, and reaches 0 only when that other
        // activity stops too.
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
