package com.lanberen.photoeditor2021;

import android.app.Application;

import com.lanberen.photoeditor2021.act.SplashAct;

import e.d.b.b.a.AdLoadCallback;
import e.d.b.b.a.NativeAd;
import e.d.b.b.a.g_2;
import e.d.b.b.a.n;

public class MyAplication extends Application {
    private static MyAplication application;

    // The ads loaded after the splash for the later screens; null when none loaded.
    public NativeAd nativeAd;
    public e.d.b.b.a.g0.a interstitialAd;

    public static MyAplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    public void loadAdmobNativeAd() {
        NativeAd.load(this, SplashAct.admob_nativeid, new g_2.a().build(), new AdLoadCallback<NativeAd>() {
            @Override
            public void onAdLoaded(NativeAd ad) {
                nativeAd = ad;
            }

            @Override
            public void onAdFailedToLoad(n loadAdError) {
                nativeAd = null;
            }
        });
    }

    public void loadFullScreenAdInsider() {
        e.d.b.b.a.g0.a.load(this, SplashAct.admob_interid, new g_2.a().build(), new e.d.b.b.a.g0.b_2() {
            @Override
            public void onAdLoaded(e.d.b.b.a.g0.a ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(n loadAdError) {
                interstitialAd = null;
            }
        });
    }
}
