// Stand-in for Glide's VideoDecoder.MediaInitializer (R8-renamed): points a retriever or extractor at the data.
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceInitializer {
    void setDataSource(MediaMetadataRetriever retriever, Object source);

    void setDataSource(MediaExtractor extractor, Object source) throws IOException;
}
