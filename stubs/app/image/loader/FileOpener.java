// Stand-in for Glide's FileLoader.FileOpener.
package app.image.loader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public interface FileOpener {
    Object openDescriptor(File file) throws FileNotFoundException;

    void close2(Object data) throws IOException;

    Class getDataClass();
}
