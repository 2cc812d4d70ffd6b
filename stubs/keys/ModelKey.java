// Stand-in for Glide's ObjectKey: a cache key equal when its model is equal.
package keys;

public final class ModelKey {
    public final Object model;

    public ModelKey(Object model) {
        if (model == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.model = model;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ModelKey && model.equals(((ModelKey) other).model);
    }

    @Override
    public int hashCode() {
        return model.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + model + "}";
    }
}
