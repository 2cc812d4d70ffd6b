// Stand-in for Luban's input stream provider: the image path to compress.
package image;

public class ImageSource {
    public final String path;

    public ImageSource(String path) {
        this.path = path;
    }
}
