package com.drasavel.math.bean;

/**
 * What the graph page's getFunAllInfo() hands back: the graph state text and a base64 image.
 */
public final class DesmosFunInfo {
    public String funState;
    public String bitmap;

    public final String getFunState() {
        return funState;
    }

    public final String getBitmap() {
        return bitmap;
    }
}
