package app.reflect;

import ja.c0_2;
import ja.p0_2;

import java.io.IOException;

import org.json.JSONException;

import app.web2.JsonEncoder;

public final class JsonRequestBodyConverter {
    public static final c0_2 JSON_MEDIA_TYPE = c0_2.c("application/json; charset=UTF-8");

    /**
     * Encodes the object as JSON text and wraps it as a UTF-8 JSON request body.
     */
    public final Object toJsonBody(Object object) throws IOException {
        try {
            JsonEncoder jsonEncoder = new JsonEncoder();
            String jsonString = jsonEncoder.encode(object);
            return p0_2.create(JSON_MEDIA_TYPE, jsonString);
        }
        catch (JSONException jsonException) {
            throw new IOException(jsonException);
        }
    }
}
