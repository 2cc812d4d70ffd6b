// Stand-in for the minified ViewModel base (androidx.lifecycle.ViewModel) the factories return.
package androidx.lifecycle;

public abstract class r0_2 extends ViewModel {
}
