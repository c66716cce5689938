// Stand-in for the ads SDK's ad request and its builder.
package e.d.b.b.a;

public class g_2 {

    public static class a {
        public g_2 build() {
            return new g_2();
        }
    }
}
