// Stand-in for Glide's minified RequestManager: k() = asDrawable(), n(string) = load(string).
package com.bumptech.glide;

public final class m_2 {
    public final RequestManager manager;

    public m_2(RequestManager manager) {
        this.manager = manager;
    }

    public k_2 k() {
        return new k_2(manager.asDrawable());
    }

    public k_2 n(String model) {
        return new k_2(manager.load(model));
    }
}
