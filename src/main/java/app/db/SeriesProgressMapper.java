/*
 * Supplies a shared ten-argument function object that turns one row's values into a
 * SeriesInProgress. It casts nine of them to String and the last to a nullable Long.
 */
package app.db;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference building a SeriesInProgress from a result row.
public final class SeriesProgressMapper extends FunctionReferenceImpl implements Function10 {
    public static final SeriesProgressMapper INSTANCE = new SeriesProgressMapper(10, SeriesInProgress.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public SeriesProgressMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Every cast accepts null, so none of the ten values is checked here. height is cast to Long
     * rather than converted, so an Integer box would throw ClassCastException.
     */
    @Override
    public final Object invoke(Object key, Object name, Object cover, Object groupTitle, Object year, Object rating, Object genre, Object sourceName, Object provider, Object height) {
        return new SeriesInProgress((String) key, (String) name, (String) cover, (String) groupTitle, (String) year, (String) rating, (String) genre, (String) sourceName, (String) provider, (Long) height);
    }
}
