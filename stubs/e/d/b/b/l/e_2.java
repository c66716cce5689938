// Stand-in for the task library's completion listener.
package e.d.b.b.l;

public interface e_2<T> {
    void onComplete(k_2<T> task);
}
