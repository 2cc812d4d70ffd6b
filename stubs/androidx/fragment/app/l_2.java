// Stand-in for the minified fragment animation-end callback: a() runs when the effect completes.
package androidx.fragment.app;

public interface l_2 {
    void a();
}
