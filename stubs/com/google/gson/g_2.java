// Stand-in for Gson as R8 named it; hands on to com.google.gson.Gson (b = fromJson, f = toJson).
package com.google.gson;

public final class g_2 {
    private final Gson gson = new Gson();

    public <T> T b(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    public String f(Object value) {
        return gson.toJson(value);
    }
}
