// Stand-in for the ads SDK's full-screen content callback.
package e.d.b.b.a;

public abstract class m_2 {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(n adError) {
    }
}
