// Stand-in for the ads SDK's load error.
package e.d.b.b.a;

public class n {
}
