// Stand-in for the ads SDK's ad error, for loads and shows.
package e.d.b.b.a;

public class n {
}
