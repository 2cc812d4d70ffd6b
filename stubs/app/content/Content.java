// Stand-in for the R8-named content type that the content wrappers forward.
package app.content;

public interface Content {
}
