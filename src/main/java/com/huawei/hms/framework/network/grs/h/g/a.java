/*
 * Supplies TLS parts: the platform's default hostname verifier, cached once when the class loads,
 * and an SSL socket factory built from a BKS key store. The key store is read from an asset whose
 * name is the brand prefix followed by "grs_sp.bks".
 */
package com.huawei.hms.framework.network.grs.h.g;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import ssl.BksKeyStore;
import ssl.TlsSocketFactory;

public class a {

    private static final HostnameVerifier a = HttpsURLConnection.getDefaultHostnameVerifier();

    public static HostnameVerifier a() {
        return a;
    }

    public static SSLSocketFactory a(Context context) {
        try {
            InputStream openRawResource = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            return new TlsSocketFactory(new BksKeyStore(openRawResource));
        } catch (IOException | KeyManagementException | NoSuchAlgorithmException e) {
            // I/O and key errors become an AssertionError, so a missing or unreadable asset fails
            // loudly instead of returning null.
            throw new AssertionError(e);
        }
    }
}
