// Stand-in for QRGen's QRGenerationException (net.glxn.qrgen, not on the class path).
package net.glxn.qrgen.core.exception;

public class QRGenerationException extends RuntimeException {
    public QRGenerationException(Throwable cause) {
        super(cause);
    }
}
