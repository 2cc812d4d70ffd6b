// Stand-in for the fragment's activity-result callback (R8 name l0_2): b receives the result.
package androidx.fragment.app;

public interface l0_2 extends androidx.activity.result.a {
    void b(Object result);
}
