// Stand-in for the minified lifecycle registry an activity holds: a(observer) adds an observer to the owner's lifecycle.
package androidx.lifecycle;

public class t_2 {
    private final LifecycleOwner owner;

    public t_2(LifecycleOwner owner) {
        this.owner = owner;
    }

    public void a(LifecycleObserver observer) {
        owner.getLifecycle().addObserver(observer);
    }
}
