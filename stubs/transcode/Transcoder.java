// Stand-in for Glide's ResourceTranscoder as R8 named it.
package transcode;

import encoding.LoadOptions;
import resource.ResourceHandle;

public interface Transcoder {
    ResourceHandle transformRequest(ResourceHandle request, LoadOptions options);
}
