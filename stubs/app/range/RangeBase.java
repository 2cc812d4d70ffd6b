// Stand-in for kotlin.ranges' IntProgression as R8 named it: first and last value.
package app.range;

public class RangeBase {
    public final int start;
    public final int end;

    public RangeBase(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String toString() {
        return start + ".." + end;
    }
}
