// Stand-in for an R8-merged holder (kind + owner) that a loader is built around.
package app.dispatch;

public final class Dispatcher {
    public final int kind;
    public final Object owner;

    public Dispatcher(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
