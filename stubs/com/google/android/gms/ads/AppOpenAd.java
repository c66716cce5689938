// Stand-in for the ads SDK: shown as the interstitial is.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Subclasses InterstitialAd here, which the SDK's AppOpenAd does not.
 */
public class AppOpenAd extends com.google.android.gms.ads.interstitial.InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<AppOpenAd> loadCallback) {
        AdLoadCallback.load(adUnitId, new AppOpenAd(), loadCallback);
    }
}
