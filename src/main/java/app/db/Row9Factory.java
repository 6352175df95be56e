/*
 * Nine-argument function reference that builds SeriesTagRows from a long id followed by eight
 * strings, in the same order as the constructor.
 */
package app.db;

import kotlin.jvm.functions.Function9;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Row9Factory extends FunctionReferenceImpl implements Function9 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3Arg, Object p4, Object p5Arg, Object p6, Object p7, Object p8, Object p9) {
        String p3 = (String) p3Arg;
        String p5 = (String) p5Arg;
        long id = ((Number) p1).longValue();
        String name = (String) p2;
        String year = p3;
        String tmdbId = (String) p4;
        String title = p5;
        String genre = (String) p6;
        String genres = (String) p7;
        String provider = (String) p8;
        String poster = (String) p9;
        // Arguments are passed by position, so swapping two string parameters in SeriesTagRows
        // would still compile and silently place data in the wrong fields.
        return new SeriesTagRows(id, name, year, tmdbId, title, genre, genres, provider, poster);
    }

    public static final Row9Factory instance = new Row9Factory(9, SeriesTagRows.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public Row9Factory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
