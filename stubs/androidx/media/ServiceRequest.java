// Stand-in base for MediaBrowserServiceCompat's queued requests (k_2..n_2): keeps the service stub, the reply target and the request arguments.
package androidx.media;

public abstract class ServiceRequest implements Runnable {
    public final o_2 stub;
    public final o_2 reply;
    public final Object[] args;

    protected ServiceRequest(o_2 stub, o_2 reply, Object... args) {
        this.stub = stub;
        this.reply = reply;
        this.args = args;
    }

    @Override
    public void run() {
    }
}
