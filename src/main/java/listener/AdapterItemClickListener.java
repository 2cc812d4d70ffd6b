package listener;

/**
 * Item-click owner of the list adapters (units, shapes, formulas): kind 0 means owner is the list
 * activity, any other kind the fragment hosting the list. ClickDispatcher reads both fields.
 */
public final class AdapterItemClickListener {
    public final int kind;
    public final Object owner;

    public AdapterItemClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
