package app.parse;

import jsonutil.JsonFields;
import kotlinx.serialization.json.JsonObject;

public final class JsonReader {

    // The name SyncItemAction reads members by; the rule is JsonFields.getString's.
    public static String optString(JsonObject object, String name) {
        return JsonFields.getString(object, name);
    }
}
