// Stand-in for the ads SDK's interstitial ad: no real ad; show() reports it shown, then dismissed,
// later on the main thread.
package e.d.b.b.a.g0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.d.b.b.a.AdLoadCallback;
import e.d.b.b.a.g_2;
import e.d.b.b.a.m_2;

public class a {
    private m_2 fullScreenContentCallback;

    public static void load(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        AdLoadCallback.load(adUnitId, new a(), loadCallback);
    }

    public void setFullScreenContentCallback(m_2 callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdShowedFullScreenContent();
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
