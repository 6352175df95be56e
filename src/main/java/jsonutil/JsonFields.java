package jsonutil;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class JsonFields {

    // The text of a primitive member (a number gives its digits), or null when the member is
    // missing, JSON null or not a primitive.
    public static String getString(JsonObject object, String name) {
        JsonElement element = (JsonElement) object.get(name);
        if (!(element instanceof JsonPrimitive)) {
            return null;
        }
        return JsonElementKt.getContentOrNull((JsonPrimitive) element);
    }

    public static String stringOrNull(JsonObject object, String name) {
        return getString(object, name);
    }
}
