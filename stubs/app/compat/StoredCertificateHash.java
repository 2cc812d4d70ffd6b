// Stand-in for Play services' certificate hash that keeps its bytes (zzx in the library).
package app.compat;

public class StoredCertificateHash extends CertificateHash {
    private final byte[] bytes;

    public StoredCertificateHash(byte[] bytes) {
        super(java.util.Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    @Override
    public byte[] getBytes() {
        return bytes;
    }
}
