/*
 * Defines a fixed, ordered list of six categories, each with an id, a German display label and an
 * empty entry list. It also builds one shared Json instance through JsonFactory from a
 * configuration function.
 */
package app.media2;

import app.category.DispatchFunction;
import kotlinx.serialization.json.Json;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import util2.JsonFactory;

public abstract class CategoryCatalog {
    /**
     * listOf returns a read-only list, and the array order here is the order callers see.
     */
    public static final List<CategoryDef> categories = CollectionsKt.listOf(
            new CategoryDef[]{
                    new CategoryDef("crime", "Krimi & Thriller", EmptyList.INSTANCE),
                    new CategoryDef("kids", "Kinder", EmptyList.INSTANCE),
                    new CategoryDef("literature", "Literatur & Lesungen", EmptyList.INSTANCE),
                    new CategoryDef("fantasy", "Fantasy & Sci-Fi", EmptyList.INSTANCE),
                    new CategoryDef("classics", "Klassiker", EmptyList.INSTANCE),
                    new CategoryDef("mixed", "Querbeet", EmptyList.INSTANCE)
            });

    /**
     * Created once during class initialization and shared through this static field.
     */
    public static final Json categoriesState = JsonFactory.create(new DispatchFunction(22));
}
