// Stand-in for the ads SDK's load callback, with the load rule of every ad stand-in: later, on the
// main thread, an empty or null ad unit id fails and any other loads.
package e.d.b.b.a;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public abstract class AdLoadCallback<T> {
    public abstract void onAdLoaded(T ad);

    public abstract void onAdFailedToLoad(n loadAdError);

    public static <T> void load(final String adUnitId, final T ad, final AdLoadCallback<T> callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(adUnitId)) {
                    callback.onAdFailedToLoad(new n());
                } else {
                    callback.onAdLoaded(ad);
                }
            }
        });
    }
}
