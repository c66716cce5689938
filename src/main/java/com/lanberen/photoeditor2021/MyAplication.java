/*
 * Keeps the single Application instance in a static field and holds the native and interstitial
 * ads that later screens use. getApplication returns null until the platform has run onCreate.
 * Each load method asks the ads SDK for the unit id then held in SplashAct's static fields, so
 * those fields must be filled first. Its callback stores the ad that arrives or clears the field
 * on failure.
 */
package com.lanberen.photoeditor2021;

import android.app.Application;

import com.lanberen.photoeditor2021.act.SplashAct;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.NativeAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class MyAplication extends Application {
    /**
     * Set only in onCreate, so it is null before the platform creates the Application.
     */
    private static MyAplication application;

    // The ads loaded for the later screens; null when none loaded.
    public NativeAd nativeAd;
    public InterstitialAd interstitialAd;

    public static MyAplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public void loadAdmobNativeAd() {
        NativeAd.load(this, SplashAct.admob_nativeid, new AdRequest.Builder().build(), new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                // With two loads in flight, whichever callback arrives last decides the field.
                nativeAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // A failure also drops an ad kept from an earlier load, so a failed reload never
                // leaves the old ad in place.
                nativeAd = null;
            }
        });
    }

    public void loadFullScreenAdInsider() {
        InterstitialAd.load(this, SplashAct.admob_interid, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }
        });
    }
}
