package com.drasavel.math.bean.event;

/**
 * EventBus message asking the graph screens to reload the collection ("code_fun").
 */
public final class RefreshCollectEventModel {
    private final String code;
    private final String id;

    public RefreshCollectEventModel(String code, String id) {
        this.code = code;
        this.id = id;
    }

    public final String getCode() {
        return code;
    }

    public final String getId() {
        return id;
    }
}
