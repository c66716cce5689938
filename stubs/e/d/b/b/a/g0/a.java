// Stand-in for the ads SDK's interstitial ad: show() reports it later shown, then dismissed, or
// failed to show when the activity isn't resumed.
package e.d.b.b.a.g0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e.d.b.b.a.AdLoadCallback;
import e.d.b.b.a.g_2;
import e.d.b.b.a.m_2;
import e.d.b.b.a.n;

public class a {
    private m_2 fullScreenContentCallback;

    public static void load(Context context, String adUnitId, g_2 request, b_2 loadCallback) {
        AdLoadCallback.load(adUnitId, new a(), loadCallback);
    }

    public void setFullScreenContentCallback(m_2 callback) {
        fullScreenContentCallback = callback;
    }

    public void show(final Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null && !activity.isResumed()) {
                    fullScreenContentCallback.onAdFailedToShowFullScreenContent(new n());
                } else if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdShowedFullScreenContent();
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
