// Stand-in for the HMS secure-network trust store read from a BKS asset; where BKS can't be read, the platform's trust managers are used.
package ssl;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public final class BksKeyStore {
    public final TrustManager[] trustManagers;

    public BksKeyStore(InputStream stream) {
        TrustManager[] managers;
        try {
            KeyStore store = KeyStore.getInstance("BKS");
            store.load(stream, "".toCharArray());
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(store);
            managers = factory.getTrustManagers();
        } catch (Exception e) {
            managers = null;
        }
        this.trustManagers = managers;
    }
}
