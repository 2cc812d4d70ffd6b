// Stand-in for the minified fragment SpecialEffectsController operation: the view change to apply when it runs.
package androidx.fragment.app;

public class m1_2 {
    public final Runnable change;

    public m1_2(Runnable change) {
        this.change = change;
    }
}
