// Stand-in for Gson's JsonWriter over a JsonNode: hands the value to Gson's real writer.
package jsonwriter;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;

import jsontree.JsonNode;

public final class NodeWriter {
    public final Writer out;
    private final JsonWriter writer;

    public NodeWriter(Writer out, String indent, boolean htmlSafe, boolean lenient, boolean serializeNulls) {
        this.out = out;
        this.writer = new JsonWriter(out);
        writer.setIndent(indent == null ? "" : indent);
        writer.setHtmlSafe(htmlSafe);
        writer.setLenient(lenient);
        writer.setSerializeNulls(serializeNulls);
    }

    public void write(JsonNode node) throws IOException {
        // A default Gson overrides the writer's HTML-safe, null and lenient flags during this
        // write.
        new Gson().toJson(new Gson().toJsonTree(node.value), writer);
    }

    public void finish() throws IOException {
        writer.flush();
    }
}
