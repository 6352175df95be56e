/*
 * Supplies a shared ten-argument function object that builds a SeriesFavorite from one row. It
 * takes the same parameter shape as SeriesProgressMapper: nine Strings, then a nullable Long.
 */
package app.db;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference building a SeriesFavorite from a result row.
public final class SeriesRowFactory extends FunctionReferenceImpl implements Function10 {
    public static final SeriesRowFactory INSTANCE = new SeriesRowFactory(10, SeriesFavorite.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public SeriesRowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Arguments are cast, not converted. A null passes through to the constructor, while a value
     * of another type, such as an Integer for height, throws ClassCastException.
     */
    @Override
    public final Object invoke(Object key, Object name, Object cover, Object groupTitle, Object year, Object rating, Object genre, Object sourceName, Object provider, Object height) {
        return new SeriesFavorite((String) key, (String) name, (String) cover, (String) groupTitle, (String) year, (String) rating, (String) genre, (String) sourceName, (String) provider, (Long) height);
    }
}
