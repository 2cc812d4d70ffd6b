// Stand-in for OkHttp's Route: the address and the socket address a connection goes to.
package http;

import java.net.InetSocketAddress;

public final class Route {
    public final Address address;
    public final InetSocketAddress socketAddress;

    public Route(Address address, InetSocketAddress socketAddress) {
        this.address = address;
        this.socketAddress = socketAddress;
    }

    @Override
    public String toString() {
        return "Route{" + socketAddress + "}";
    }
}
