// Stand-in for the Tencent open SDK's constants: the file name of the image copied for a QQ share.
package shareapi;

public final class ShareConstants {
    public static final String tmpImageName = "share_qq_tmp.png";

    private ShareConstants() {
    }
}
