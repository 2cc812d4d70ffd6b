// Stand-in for Glide's Resource as R8 named it: holds a decoded value.
package resource;

public class ResourceHolder {
    public final Object value;

    public ResourceHolder(Object value) {
        this.value = value;
    }
}
