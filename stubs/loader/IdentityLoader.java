// Stand-in for Glide's UnitModelLoader as R8 named it: the one shared loader that hands the model back.
package loader;

public final class IdentityLoader implements Loader {
    public static final IdentityLoader instance = new IdentityLoader();

    private IdentityLoader() {
    }
}
