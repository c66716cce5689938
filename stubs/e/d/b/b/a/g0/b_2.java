// Stand-in for the ads SDK's interstitial load callback.
package e.d.b.b.a.g0;

import e.d.b.b.a.AdLoadCallback;

public abstract class b_2 extends AdLoadCallback<a> {
}
