package app.catalog;

import app.backup.ValueMapper;
import util2.JsonFactory;
import kotlinx.serialization.json.Json;

public abstract class CatalogSerializers {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final Json serializers = JsonFactory.create(new ValueMapper(4));

    /** The same instance, under the name the Kotlin readers use. */
    public static final Json json = serializers;
}
