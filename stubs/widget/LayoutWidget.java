// Stand-in for ConstraintLayout's ConstraintWidget as R8 copied it: its five anchors.
package widget;

public class LayoutWidget {
    public final Object leftAnchor = new Object();
    public final Object topAnchor = new Object();
    public final Object rightAnchor = new Object();
    public final Object bottomAnchor = new Object();
    public final Object baselineAnchor = new Object();
}
