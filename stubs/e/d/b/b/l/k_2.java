// Stand-in for the task library's task, already complete; listeners run on the main thread.
package e.d.b.b.l;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class k_2<T> {
    private final boolean successful;

    public k_2(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }

    public k_2<T> addOnCompleteListener(Activity activity, final e_2<T> listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(k_2.this);
            }
        });
        return this;
    }
}
