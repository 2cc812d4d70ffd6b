// Stand-in for Glide's ResourceTranscoder as R8 named it.
package transcode;

import resource.ResourceHolder;

public interface Transcoder {
    ResourceHolder transformRequest(ResourceHolder request, TranscodeOptions options);
}
