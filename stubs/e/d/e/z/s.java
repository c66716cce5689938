// Stand-in for the remote config SDK's settings and their builder.
package e.d.e.z;

public class s {

    public static class b_2 {
        public b_2 setMinimumFetchIntervalInSeconds(long seconds) {
            return this;
        }

        public s build() {
            return new s();
        }
    }
}
