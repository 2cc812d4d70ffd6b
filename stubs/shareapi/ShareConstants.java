// Stand-in for the Tencent open SDK's constants: the folder its shared images go in and the file name of the image copied for a QQ share.
package shareapi;

public final class ShareConstants {
    public static final String folderName = "tencent";
    public static final String tmpImageName = "share_qq_tmp.png";

    private ShareConstants() {
    }
}
