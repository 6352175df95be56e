/*
 * Singleton function object that builds a MovieByKey from one array of 35 positional values, for
 * callers that hold the constructor arguments as a list. invoke checks the count, unpacks each
 * slot by position with a cast and rejects nulls in the required text slots. It then calls the
 * constructor with the values in the same order as the array. The descriptor given to instance
 * lists the same 35 parameter types in that order.
 */
package app.db;

import checks.Preconditions;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference to the MovieByKey constructor, called with all 35 arguments in one array
public final class ConstructorAdapter35 extends FunctionReferenceImpl implements FunctionN {
    public static final ConstructorAdapter35 instance = new ConstructorAdapter35(35, MovieByKey.class, "<init>",
            "<init>(JJLjava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;JLjava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V",
            0);

    public ConstructorAdapter35(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object[] args) {
        // A wrong length goes to Preconditions.fail. The null return is reached only if that call
        // returns normally.
        if (args.length != 35) {
            Preconditions.fail("Expected 35 arguments");
            return null;
        }
        // Slots 0, 1, 3, 16, 18 and 28 are primitive longs read through Number.longValue. Any
        // Number is accepted, so an Integer 7 in slot 3 becomes pos 7L, but null throws
        // NullPointerException.
        long id = ((Number) args[0]).longValue();
        long sourceId = ((Number) args[1]).longValue();
        String key = (String) args[2];
        long pos = ((Number) args[3]).longValue();
        String name = (String) args[4];
        String poster = (String) args[5];
        String plot = (String) args[6];
        String cast = (String) args[7];
        String director = (String) args[8];
        String genre = (String) args[9];
        String year = (String) args[10];
        String releaseDate = (String) args[11];
        String rating = (String) args[12];
        String youtubeTrailer = (String) args[13];
        // The nullable Long slots (14, 23, 29, 32, 33 and 34) are cast directly. They must hold a
        // Long or null; an Integer there throws ClassCastException.
        Long tmdbId = (Long) args[14];
        String country = (String) args[15];
        long duration = ((Number) args[16]).longValue();
        String video = (String) args[17];
        long audio = ((Number) args[18]).longValue();
        String subtitles = (String) args[19];
        String backdrop = (String) args[20];
        String group = (String) args[21];
        String containerExtension = (String) args[22];
        Long nextProbeAt = (Long) args[23];
        String hdr = (String) args[24];
        String type = (String) args[25];
        String series = (String) args[26];
        String label = (String) args[27];
        long epSize = ((Number) args[28]).longValue();
        Long epPos = (Long) args[29];
        String epName = (String) args[30];
        String quality = (String) args[31];
        Long rowid = (Long) args[32];
        Long updatedAt = (Long) args[33];
        Long deletedAt = (Long) args[34];
        // These nine text values are required: a null in any of them throws NullPointerException
        // here, before MovieByKey is built. The remaining string slots may be null.
        key.getClass();
        name.getClass();
        plot.getClass();
        cast.getClass();
        subtitles.getClass();
        containerExtension.getClass();
        label.getClass();
        epName.getClass();
        quality.getClass();
        return new MovieByKey(id, sourceId, key, pos, name, poster, plot, cast, director, genre,
                year, releaseDate, rating, youtubeTrailer, tmdbId, country, duration, video,
                audio, subtitles, backdrop, group, containerExtension, nextProbeAt, hdr, type,
                series, label, epSize, epPos, epName, quality, rowid, updatedAt, deletedAt);
    }
}
