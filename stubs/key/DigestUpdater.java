// Stand-in for Glide's Option.CacheKeyUpdater as R8 named it.
package key;

import java.security.MessageDigest;

public interface DigestUpdater {
    void updateDigest(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
