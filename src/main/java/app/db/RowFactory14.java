/*
 * Casts each of the fourteen Object arguments to the type its constructor descriptor declares and
 * hands them to MoviesInProgress in arrival order; one shared INSTANCE serves every call.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function14;

// Constructor reference building a MoviesInProgress from a result row.
public final class RowFactory14 extends FunctionReferenceImpl implements Function14 {

    /**
     * Arity 14, the owner class, the name <init> and its JVM descriptor identify the referenced
     * constructor; INSTANCE keeps no per-call state.
     */
    public static final RowFactory14 INSTANCE = new RowFactory14(14, MoviesInProgress.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;JJJLjava/lang/String;Ljava/lang/Long;)V", 0);
    @Override
    public Object invoke(final Object keyArg, final Object name, final Object cover, final Object groupTitleArg, final Object yearArg, final Object ratingArg, final Object genre, final Object duration_mins, final Object source_name, final Object positionArg, final Object durationArg, final Object watchedArg, final Object providerArg, final Object heightArg) {
        String key = (String) keyArg;
        String groupTitle = (String) groupTitleArg;
        String year = (String) yearArg;
        String rating = (String) ratingArg;
        Long position = (Long) positionArg;
        Long duration = (Long) durationArg;
        Long watched = (Long) watchedArg;
        String provider = (String) providerArg;
        Long height = (Long) heightArg;
        // position, duration and watched are unboxed to long, so a null in any of them throws
        // NullPointerException. duration_mins and height stay boxed Long and may pass null
        // through.
        return new MoviesInProgress(key, (String) name, (String) cover, groupTitle, year, rating, (String) genre, (Long) duration_mins, (String) source_name, position.longValue(), duration.longValue(), watched.longValue(), provider, height);
    }

    public RowFactory14(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
