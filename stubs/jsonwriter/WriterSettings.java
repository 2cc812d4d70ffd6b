// Stand-in for Gson's writer settings: indent, HTML-safe, lenient and null output.
package jsonwriter;

public final class WriterSettings {
    public String indent = "";
    public boolean htmlSafe;
    public boolean lenient;
    public boolean serializeNulls;
}
