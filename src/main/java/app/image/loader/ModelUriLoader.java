/*
 * Adapts string or URL models to a wrapped loader. Kind 0 turns a String into a Uri and defers
 * only if the wrapped loader accepts that Uri. Any other kind wraps a URL in RemoteUrl and defers
 * without a check. handles accepts every model of the matching type.
 */
package app.image.loader;

import android.net.Uri;
import android.text.TextUtils;

import encoding.LoadOptions;

import java.io.File;
import java.net.URL;

public final class ModelUriLoader implements ModelDataLoader {
    public final int kind;
    public final ModelDataLoader loader;

    public ModelUriLoader(ModelDataLoader loader, int kind) {
        this.kind = kind;
        this.loader = loader;
    }

    @Override
    public boolean handles(Object o) {
        switch (kind){
            case 0:{
                String model = (String) o;
                return true;
            }

            default: {
                URL url = (URL) o;
                return true;
            }
        }
    }

    @Override
    public LoadEntry buildLoadData(Object o, int width, int height, LoadOptions options) {
        switch (kind){
            case 0:{
                String model = (String) o;
            // An empty or null string gives null. A leading slash marks a file path, so
            // "/sdcard/a.png" becomes a file Uri, and anything else is parsed. A parsed result
            // with no scheme, such as "a.png", also falls back to a file Uri below.
            Uri uri = TextUtils.isEmpty(model) ? null : model.charAt(0) == '/' ? Uri.fromFile(new File(model)) : Uri.parse(model);
            if (uri != null) {
                if (uri.getScheme() == null) {
                    uri = Uri.fromFile(new File(model));
                }
                if (!loader.handles(uri)) {
                    return null;
                }
                return loader.buildLoadData(uri, width, height, options);
            }
            return null;
            }

            default: {
                URL url = (URL) o;
                return loader.buildLoadData(new RemoteUrl(url), width, height, options);
            }
        }

    }

}
