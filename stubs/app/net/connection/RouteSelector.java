// Stand-in for OkHttp's RouteSelector: the routes to an address are its resolved IP addresses; failed ones go last.
package app.net.connection;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import androidx.media.o_2;
import http.Address;
import http.Call;
import http.EventListener;
import http.Route;

public final class RouteSelector {
    private final Address address;
    private final o_2 routeDatabase;

    public RouteSelector(Address address, o_2 routeDatabase, Call call, EventListener eventListener) {
        this.address = address;
        this.routeDatabase = routeDatabase;
    }

    public com.google.android.flexbox.c_2 next() {
        List<Route> routes = new ArrayList<>();
        List<Route> postponed = new ArrayList<>();
        try {
            // Resolves with InetAddress directly and tries no proxies, unlike OkHttp, which uses
            // the address's Dns and proxy selector.
            for (InetAddress inet : InetAddress.getAllByName(address.host)) {
                Route route = new Route(address, new InetSocketAddress(inet, address.port));
                (routeDatabase.shouldPostpone(route) ? postponed : routes).add(route);
            }
        } catch (UnknownHostException e) {
            throw new UncheckedIOException(e);
        }
        routes.addAll(postponed);
        return new com.google.android.flexbox.c_2(routes);
    }

    public void connectFailed(Route route, IOException failure) {
        routeDatabase.failed(route);
    }
}
