// Stand-in for OkHttp's RouteSelector.Selection under an R8 name: a the routes, b the next index.
package com.google.android.flexbox;

import java.util.List;

public final class c_2 {
    public final List a;
    public int b;

    public c_2(List routes) {
        this.a = routes;
    }
}
