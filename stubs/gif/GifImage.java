// Stand-in for Glide's GifDrawable (R8-renamed): its state reaches the frame loader and decoder.
package gif;

public final class GifImage {
    public State state;

    public static final class State {
        public FrameLoader frameLoader;
    }

    public static final class FrameLoader {
        public Object decoder;
    }
}
