// Stand-in for Glide's MultiModelLoaderFactory: the loader registered for a model and data class.
package app.image.loader;

import java.util.ArrayList;
import java.util.List;

public class LoaderRegistry {
    private static final class Entry {
        final Class<?> model;
        final Class<?> data;
        final ModelDataLoaderFactory factory;

        Entry(Class<?> model, Class<?> data, ModelDataLoaderFactory factory) {
            this.model = model;
            this.data = data;
            this.factory = factory;
        }
    }

    private final List<Entry> entries = new ArrayList<>();

    public void append(Class<?> model, Class<?> data, ModelDataLoaderFactory factory) {
        entries.add(new Entry(model, data, factory));
    }

    public ModelDataLoader build(Class<?> model, Class<?> data) {
        for (Entry entry : entries) {
            if (entry.model.isAssignableFrom(model) && data.isAssignableFrom(entry.data)) {
                return entry.factory.buildLoader(this);
            }
        }
        throw new IllegalStateException("No loader for " + model + " -> " + data);
    }
}
