// Stand-in for the support library's compat activity, the base of the app's screens.
package d.b.c;

import android.app.Activity;

public class i_2 extends Activity {
}
