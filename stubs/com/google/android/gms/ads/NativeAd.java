// Stand-in for the ads SDK: only whether an ad loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class NativeAd {
    /**
     * The SDK loads native ads through an AdLoader, not a static load.
     */
    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback<NativeAd> loadCallback) {
        AdLoadCallback.load(adUnitId, new NativeAd(), loadCallback);
    }
}
