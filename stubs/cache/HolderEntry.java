// Stand-in for Glide's LruArrayPool / group entry tied to its owner.
package cache;

public final class HolderEntry {
    public final Object owner;

    public HolderEntry(Object owner) {
        this.owner = owner;
    }
}
