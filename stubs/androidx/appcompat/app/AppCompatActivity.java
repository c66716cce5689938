// Stand-in for the support library's base activity.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Adds nothing to Activity here. The support library's class adds fragment and action-bar support.
 */
public class AppCompatActivity extends Activity {
}
