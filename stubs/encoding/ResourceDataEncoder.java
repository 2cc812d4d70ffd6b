// Stand-in for Glide's ResourceEncoder (R8-renamed): an encoder that names its EncodeStrategy.
package encoding;

import com.bumptech.glide.load.EncodeStrategy;

public interface ResourceDataEncoder extends DataEncoder {
    EncodeStrategy getEncodeStrategy(LoadOptions options);
}
