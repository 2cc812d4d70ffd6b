// Stand-in for TextDirectionHeuristicsCompat's direction algorithm as R8 named it: 0 RTL, 1 LTR, 2 unknown.
package text;

public interface DirectionAlgorithm {
    int resolveBidi(CharSequence chars, int count);
}
