// Stand-in for the Meizu OAID cache entry: value, expiry, query argument and result code.
package app.oaid;

public final class OaidState {
    public Object value;
    public long expiresAt;
    public Object queryArg;
    public int code;

    public OaidState(Object queryArg) {
        this.queryArg = queryArg;
    }
}
