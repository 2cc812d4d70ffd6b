// Stand-in for BasePopup's animation Direction: the side a translation starts from or ends at.
package razerdp.util.animation;

public enum Direction {
    LEFT(-1f, 0f),
    RIGHT(1f, 0f);

    /** Offset as a fraction of the view's own size. */
    public final float x;
    public final float y;

    Direction(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
