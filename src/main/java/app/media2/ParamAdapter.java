/*
 * Adapts a five-argument function call to CatalogIndex.buildEntry. It passes along the stored
 * repository and cache together with the five arguments cast to String.
 */
package app.media2;

import java.io.Serializable;
import java.util.HashMap;
import kotlin.jvm.functions.Function5;

public final class ParamAdapter implements Function5<Object, Object, Object, Object, Serializable, Object> {
    public final int variant;
    public final CatalogIndex repository;
    public final HashMap cache;
    public ParamAdapter(CatalogIndex repository, HashMap cache, int i) {
        this.variant = i;
        this.repository = repository;
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable) {
        // Both variant values lead to the same call. A non-String argument fails with
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return CatalogIndex.buildEntry(this.repository, this.cache, (String)obj, (String)obj2, (String)obj3, (String)obj4, (String)serializable);
            default:
                return CatalogIndex.buildEntry(this.repository, this.cache, (String)obj, (String)obj2, (String)obj3, (String)obj4, (String)serializable);
        }
    }
}
