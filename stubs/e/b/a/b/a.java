// Stand-in for the MoPub ads SDK's set-up: nothing to set up here.
package e.b.a.b;

import android.content.Context;

public class a {
    public static void initMopubSdk(Context context) {
    }
}
