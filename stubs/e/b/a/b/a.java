// Stand-in for the MoPub ads SDK's set-up: no ads are served here, so there is nothing to set up.
package e.b.a.b;

import android.content.Context;

public class a {
    public static void initMopubSdk(Context context) {
    }
}
