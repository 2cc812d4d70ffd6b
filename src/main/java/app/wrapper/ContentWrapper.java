/*
 * Wraps a Content by passing it straight to the BaseContentWrapper constructor.
 */
package app.wrapper;

import app.content.Content;
import app.contentwrapper.BaseContentWrapper;

public final class ContentWrapper extends BaseContentWrapper {

    public ContentWrapper(Content content) {
        super(content);
    }
}
