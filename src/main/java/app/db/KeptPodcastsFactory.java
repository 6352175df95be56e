/*
 * Function-reference adapter that turns five loosely typed arguments, four strings and a number,
 * into a CatalogItem. Callers pass the shared keptPodcastsFactory wherever a five-argument
 * constructor function is expected.
 */
package app.db;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.io.Serializable;

public final class KeptPodcastsFactory extends FunctionReferenceImpl implements Function5 {
    public static final KeptPodcastsFactory keptPodcastsFactory = new KeptPodcastsFactory(5, CatalogItem.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);

    public KeptPodcastsFactory(int i, Class<?> cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object serializableArg) {
        Serializable serializable = (Serializable) serializableArg;
        String str = (String) obj;
        String str2 = (String) obj2;
        String str3 = (String) obj3;
        String str4 = (String) obj4;
        // The fifth argument may be any Number and is narrowed to long, then moved to the first
        // constructor slot; a null second or fourth string is rejected before construction.
        long longValue = ((Number) serializable).longValue();
        str2.getClass();
        str4.getClass();
        return new CatalogItem(longValue, str, str2, str3, str4);
    }
}
