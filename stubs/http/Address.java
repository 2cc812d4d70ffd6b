// Stand-in for OkHttp's Address: host and port of the origin server.
package http;

public final class Address {
    public final String host;
    public final int port;

    public Address(String host, int port) {
        this.host = host;
        this.port = port;
    }

    /**
     * Host and port only; OkHttp's Address compares more fields.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Address && ((Address) other).host.equals(host) && ((Address) other).port == port;
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + port;
    }

    @Override
    public String toString() {
        return "Address{" + host + ":" + port + "}";
    }
}
