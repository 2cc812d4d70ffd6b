// Stand-in for Glide's StandardGifDecoder (R8-renamed): the raw GIF bytes it decodes.
package gifdecoder;

import java.nio.ByteBuffer;

public final class FrameDecoder {
    public ByteBuffer rawData;
}
