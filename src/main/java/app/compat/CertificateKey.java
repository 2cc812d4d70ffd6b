/*
 * Certificate hash tagged with an integer type, passed to StoredCertificateHash.
 */
package app.compat;

public final class CertificateKey extends StoredCertificateHash {
    public final int type;

    public CertificateKey(int type, byte[] hash) {
        super(hash);
        this.type = type;
    }
}
