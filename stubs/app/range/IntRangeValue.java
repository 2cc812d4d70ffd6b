// Stand-in for kotlin.ranges.IntRange as R8 named it.
package app.range;

public class IntRangeValue extends RangeBase {
    public IntRangeValue(int start, int end) {
        super(start, end);
    }
}
