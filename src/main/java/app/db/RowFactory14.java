package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference building a MoviesInProgress from a result row.
public final class RowFactory14 extends FunctionReferenceImpl implements f7.f_2 {

    /**
     * The arity, 14, must match the parameter count of d.
     */
    public static final RowFactory14 INSTANCE = new RowFactory14(14, MoviesInProgress.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;JJJLjava/lang/String;Ljava/lang/Long;)V", 0);
    @Override
    public Object d(final String key, final Object name, final Object cover, final String groupTitle, final String year, final String rating, final Object genre, final Object duration_mins, final Object source_name, final Long position, final Long duration, final Long watched, final String provider, final Long height) {
        // position, duration and watched are unboxed, so a null in any of them throws
        // NullPointerException. duration_mins and height stay nullable.
        return new MoviesInProgress(key, (String) name, (String) cover, groupTitle, year, rating, (String) genre, (Long) duration_mins, (String) source_name, position.longValue(), duration.longValue(), watched.longValue(), provider, height);
    }

    public RowFactory14(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
