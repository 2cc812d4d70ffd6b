// Stand-in for the media browser's service-connection step that R8 split out; like f_2.C it accepts only a missing owner.
package android.support.v4.media;

public final class ServiceConnectionHelper {
    private ServiceConnectionHelper() {
    }

    public static void handleConnection(Object owner) {
        if (owner != null) {
            throw new ClassCastException();
        }
    }
}
