/*
 * Lists the known certificate hashes: the type 2 and type 3 keys.
 */
package app.compat;

public abstract class Certificates {
    public static final CertificateHash[] known = new CertificateHash[]{CertificateSource.TYPE_2, CertificateSource.TYPE_3};
}
