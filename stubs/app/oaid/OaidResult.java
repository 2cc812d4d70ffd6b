// Stand-in for a Meizu OAID query result.
package app.oaid;

public final class OaidResult {
    public String value;
    public long expiresAt;
    public int code;
}
