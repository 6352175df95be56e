package app.parse;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonReader {

    // The text of a primitive member (a number gives its digits), or null when the member is
    // missing, JSON null or not a primitive.
    public static String optString(JsonObject object, String name) {
        JsonElement element = (JsonElement) object.get(name);
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        return JsonElementKt.getContentOrNull((JsonPrimitive) element);
    }
}
