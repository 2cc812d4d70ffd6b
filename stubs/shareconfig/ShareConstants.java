// Stand-in for the Tencent open SDK's constants: the folder its shared images go in.
package shareconfig;

public final class ShareConstants {
    public static final String folderName = "tencent";

    private ShareConstants() {
    }
}
