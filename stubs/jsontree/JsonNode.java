// Stand-in for Gson's JsonElement under an R8 name: a value written as JSON.
package jsontree;

public final class JsonNode {
    public final Object value;

    public JsonNode(Object value) {
        this.value = value;
    }
}
