// Stand-in for Glide's Resource (R8-renamed): get() gives the held object.
package resource;

public interface ResourceHandle {
    Object get();
}
