// Stand-in for Play transport's Clock (R8-renamed): which clock is the kind.
package timing;

public final class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
