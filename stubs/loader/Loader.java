// Stand-in for Glide's ModelLoader as R8 named it (no members are called).
package loader;

public interface Loader {
}
