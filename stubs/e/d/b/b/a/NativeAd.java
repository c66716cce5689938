// Stand-in for the ads SDK's native ad: no real ad, only whether one loaded.
package e.d.b.b.a;

import android.content.Context;

public class NativeAd {
    public static void load(Context context, String adUnitId, g_2 request, AdLoadCallback<NativeAd> loadCallback) {
        AdLoadCallback.load(adUnitId, new NativeAd(), loadCallback);
    }
}
