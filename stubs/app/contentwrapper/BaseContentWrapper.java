// Stand-in for the R8-named wrapper base: forwards the wrapped content.
package app.contentwrapper;

import app.content.Content;

public class BaseContentWrapper implements Content {
    public final Content content;

    public BaseContentWrapper(Content content) {
        this.content = content;
    }
}
