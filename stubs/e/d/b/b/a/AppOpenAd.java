// Stand-in for the ads SDK's app-open ad: no real ad, shown as the interstitial stand-in is.
package e.d.b.b.a;

import android.content.Context;

public class AppOpenAd extends e.d.b.b.a.g0.a {
    public static void load(Context context, String adUnitId, g_2 request, AdLoadCallback<AppOpenAd> loadCallback) {
        AdLoadCallback.load(adUnitId, new AppOpenAd(), loadCallback);
    }
}
