package shared;

/** A companion object R8 merged: a kind and a flag; ToastHelper synchronizes on its one. */
public final class MergedCompanion {
    public final int kind;
    public final int flags;

    public MergedCompanion(int kind, int flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
