// Stand-in for the MoPub SDK's set-up: does nothing.
package e.b.a.b;

import android.content.Context;

public class a {
    public static void initMopubSdk(Context context) {
    }
}
