package app.catalog;

import app.backup.ValueMapper;
import util2.JsonFactory;

public abstract class CatalogSerializers {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final ya.x_2 serializers = JsonFactory.create(new ValueMapper(4));
}
