/*
 * Holds the list of URL strings returned by the batchMail upload endpoint.
 */
package com.drasavel.lib_http.bean;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BackPicBean {

    /**
     * Starts empty and the setter rejects null, so callers can iterate it without a null check.
     */
    private List<String> urlList = new ArrayList<>();

    public final void setUrlList(List<String> urlList) {
        Intrinsics.checkNotNullParameter(urlList, "<set-?>");
        this.urlList = urlList;
    }

    public final List<String> getUrlList() {
        return this.urlList;
    }

}
