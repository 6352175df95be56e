/*
 * Six-argument function reference that builds SeriesWithGenres from a row given in the order id,
 * name, year, tmdbId, genres, subgenres.
 */
package app.db;

import java.util.Objects;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class Row6FactoryB extends FunctionReferenceImpl implements Function6 {

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        long id = ((Number) p1).longValue();
        String name = (String) p2;
        String year = (String) p3;
        String tmdbId = (String) p4;
        String genres = (String) p5;
        String subgenres = (String) p6;
        // Name, genres and subgenres must be present; year and tmdbId pass through unchecked and
        // may be null.
        Objects.requireNonNull(name);
        Objects.requireNonNull(genres);
        Objects.requireNonNull(subgenres);
        // The constructor takes id fifth, so the arguments are reordered here instead of being
        // passed in call order.
        return new SeriesWithGenres(name, year, tmdbId, genres, id, subgenres);
    }

    public static final Row6FactoryB instance = new Row6FactoryB(6, SeriesWithGenres.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

    public Row6FactoryB(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
