/*
 * Builds a LocalUriLoader bound to this factory for every kind, so the loader reaches the content
 * resolver and the kind through this instance.
 */
package app.image.loader;

import android.content.ContentResolver;

public final class ContentUriLoaderFactory implements ModelDataLoaderFactory, UriFetcherFactory {
    public final int kind;
    public final ContentResolver resolver;

    public ContentUriLoaderFactory(ContentResolver resolver, int kind) {
        this.kind = kind;
        this.resolver = resolver;
    }

    @Override
    public ModelDataLoader buildLoader(LoaderRegistry multiFactory) {

        switch (kind){
            case 0:{
                return new LocalUriLoader(this);
            }
            case 1:{
                return new LocalUriLoader(this);
            }
            default: {
                return new LocalUriLoader(this);
            }
        }

    }
}
