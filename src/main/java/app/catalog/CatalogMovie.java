/*
 * Holds one catalog movie entry as an immutable value with twenty public final fields. movieId,
 * name and url are always stored, the other fields may be null, and adult defaults to false. The
 * bitmask constructor builds an instance from decoded data: it rejects input that lacks any of the
 * first three fields and nulls every optional field whose bit is unset. The other constructor
 * takes the values directly, along with a mask of fields to reset. equals, hashCode and toString
 * all cover the same twenty fields, so two entries are equal only when every field matches.
 */
package app.catalog;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import kotlinx.serialization.internal.PluginExceptionsKt;
import runtime.Equality;

public final class CatalogMovie {
    public static final CatalogMovieCompanion Companion = new CatalogMovieCompanion();
    /**
     * The only primitive field. The bitmask constructor leaves it false unless bit 8192 of the
     * seen mask is set, and the defaults constructor cannot set it at all.
     */
    public final boolean adult;
    public final Long aired;
    public final String country;
    public final Long durationSecs;
    public final String genre;
    public final String group;
    public final Integer height;
    public final StreamHeaders headers;
    public final String language;
    public final String movieId;
    public final String name;
    public final String page;
    public final String plot;
    public final String poster;
    public final String rating;
    public final String subtitle;
    public final String tmdbId;
    public final String url;
    public final String year;
    public final String xtreamVodId;

    // Bit n of seen marks field n as decoded; the first three fields are required.
    public CatalogMovie(int seen, String movieId, String name, String url, String poster, String group, String year, String rating, String plot, StreamHeaders headers, String genre, Long durationSecs, String xtreamVodId, String country, boolean adult, String tmdbId, Long aired, String page, String subtitle, String language, Integer height) {
        // Masking with 7 keeps bits 0 to 2, and all three must be set. For example, seen = 11
        // (binary 1011) gives 11 & 7 = 3, so url is reported missing and the constructor throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, CatalogMovieSerializer.INSTANCE.getDescriptor());
            // throwMissingFieldException is expected to throw; throw null ends the branch so no
            // instance is built without its required fields.
            throw null;
        }
        this.movieId = movieId;
        this.name = name;
        this.url = url;
        // Each optional field takes its argument only when its bit is set, otherwise null. With
        // seen = 15, poster is kept, every later field is null and adult is false.
        this.poster = (seen & 8) == 0 ? null : poster;
        this.group = (seen & 16) == 0 ? null : group;
        this.year = (seen & 32) == 0 ? null : year;
        this.rating = (seen & 64) == 0 ? null : rating;
        this.plot = (seen & 128) == 0 ? null : plot;
        this.headers = (seen & 256) == 0 ? null : headers;
        this.genre = (seen & 512) == 0 ? null : genre;
        this.durationSecs = (seen & 1024) == 0 ? null : durationSecs;
        this.xtreamVodId = (seen & 2048) == 0 ? null : xtreamVodId;
        this.country = (seen & 4096) == 0 ? null : country;
        // Bit 8192 is bit 13, matching adult's position after country in the parameter list; an
        // unset bit yields false, not the argument.
        this.adult = (seen & 8192) == 0 ? false : adult;
        this.tmdbId = (seen & 16384) == 0 ? null : tmdbId;
        this.aired = (seen & 32768) == 0 ? null : aired;
        this.page = (seen & 65536) == 0 ? null : page;
        this.subtitle = (seen & 131072) == 0 ? null : subtitle;
        this.language = (seen & 262144) == 0 ? null : language;
        this.height = (seen & 524288) == 0 ? null : height;
    }

    // A set bit in defaults replaces the matching argument with null; adult is always false.
    public CatalogMovie(String movieId, String name, String url, String poster, String group, String year, String rating, String plot, StreamHeaders headers, String genre, Long durationSecs, String xtreamVodId, String country, String tmdbId, Long aired, String page, String subtitle, String language, Integer height, int defaults) {
        // Bit values 1, 2 and 4 are never tested, so movieId, name and url are stored
        // as passed.
        this.movieId = movieId;
        this.name = name;
        this.url = url;
        // Example: defaults = 24 (8 | 16) nulls poster and group, while every other argument is
        // kept.
        this.poster = (defaults & 8) != 0 ? null : poster;
        this.group = (defaults & 16) != 0 ? null : group;
        this.year = (defaults & 32) != 0 ? null : year;
        this.rating = (defaults & 64) != 0 ? null : rating;
        this.plot = (defaults & 128) != 0 ? null : plot;
        this.headers = (defaults & 256) != 0 ? null : headers;
        this.genre = (defaults & 512) != 0 ? null : genre;
        this.durationSecs = (defaults & 1024) != 0 ? null : durationSecs;
        this.xtreamVodId = (defaults & 2048) != 0 ? null : xtreamVodId;
        this.country = (defaults & 4096) != 0 ? null : country;
        // Because adult is fixed here, an instance built this way never equals a decoded one whose
        // adult bit and value were true.
        this.adult = false;
        this.tmdbId = (defaults & 16384) != 0 ? null : tmdbId;
        this.aired = (defaults & 32768) != 0 ? null : aired;
        this.page = (defaults & 65536) != 0 ? null : page;
        this.subtitle = (defaults & 131072) != 0 ? null : subtitle;
        this.language = (defaults & 262144) != 0 ? null : language;
        this.height = (defaults & 524288) != 0 ? null : height;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut first; after it, any object that is not a CatalogMovie, including
        // null, is unequal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof CatalogMovie)) {
            return false;
        }
        CatalogMovie movie = (CatalogMovie) other;
        // Fields are compared in constructor-parameter order and the first mismatch returns false;
        // adult is the only one compared with !=.
        if (!Equality.areEqual(movieId, movie.movieId)) {
            return false;
        }
        if (!Equality.areEqual(name, movie.name)) {
            return false;
        }
        if (!Equality.areEqual(url, movie.url)) {
            return false;
        }
        if (!Equality.areEqual(poster, movie.poster)) {
            return false;
        }
        if (!Equality.areEqual(group, movie.group)) {
            return false;
        }
        if (!Equality.areEqual(year, movie.year)) {
            return false;
        }
        if (!Equality.areEqual(rating, movie.rating)) {
            return false;
        }
        if (!Equality.areEqual(plot, movie.plot)) {
            return false;
        }
        if (!Equality.areEqual(headers, movie.headers)) {
            return false;
        }
        if (!Equality.areEqual(genre, movie.genre)) {
            return false;
        }
        if (!Equality.areEqual(durationSecs, movie.durationSecs)) {
            return false;
        }
        if (!Equality.areEqual(xtreamVodId, movie.xtreamVodId)) {
            return false;
        }
        if (!Equality.areEqual(country, movie.country)) {
            return false;
        }
        if (adult != movie.adult) {
            return false;
        }
        if (!Equality.areEqual(tmdbId, movie.tmdbId)) {
            return false;
        }
        if (!Equality.areEqual(aired, movie.aired)) {
            return false;
        }
        if (!Equality.areEqual(page, movie.page)) {
            return false;
        }
        if (!Equality.areEqual(subtitle, movie.subtitle)) {
            return false;
        }
        if (!Equality.areEqual(language, movie.language)) {
            return false;
        }
        // Once all nineteen earlier fields have matched, this last comparison decides equality.
        return Equality.areEqual(height, movie.height);
    }

    @Override
    public final int hashCode() {
        // movieId is dereferenced directly, so hashCode requires it to be non-null. name and url
        // are mixed in through Util.addHash with multiplier 31.
        int result = Util.addHash(Util.addHash(movieId.hashCode() * 31, 31, name), 31, url);
        // Each nullable field adds 0 when null, then the running total is multiplied by 31, so
        // field order affects the result. Int overflow simply wraps.
        result = (result + (poster == null ? 0 : poster.hashCode())) * 31;
        result = (result + (group == null ? 0 : group.hashCode())) * 31;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        result = (result + (rating == null ? 0 : rating.hashCode())) * 31;
        result = (result + (plot == null ? 0 : plot.hashCode())) * 31;
        result = (result + (headers == null ? 0 : headers.hashCode())) * 31;
        result = (result + (genre == null ? 0 : genre.hashCode())) * 31;
        result = (result + (durationSecs == null ? 0 : durationSecs.hashCode())) * 31;
        result = (result + (xtreamVodId == null ? 0 : xtreamVodId.hashCode())) * 31;
        // country is folded in first, then adult through BuilderHelper.addBooleanHash, keeping the
        // fields in the same order as equals.
        result = BuilderHelper.addBooleanHash((result + (country == null ? 0 : country.hashCode())) * 31, 31, adult);
        result = (result + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        result = (result + (aired == null ? 0 : aired.hashCode())) * 31;
        result = (result + (page == null ? 0 : page.hashCode())) * 31;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = (result + (language == null ? 0 : language.hashCode())) * 31;
        // height is added without a final multiply, which ends the chain. Every field that equals
        // compares contributes here, so equal movies hash alike.
        return result + (height == null ? 0 : height.hashCode());
    }

    @Override
    public final String toString() {
        // The movieId value is labelled id= in the output. Each helper call appends a value, a
        // label, a value and the next label, so labels and values alternate.
        StringBuilder builder = Util.startBuilder("CatalogMovie(id=", movieId, ", name=", name, ", url=");
        BuilderHelper.appendFields(builder, url, ", poster=", poster, ", group=");
        BuilderHelper.appendFields(builder, group, ", year=", year, ", rating=");
        BuilderHelper.appendFields(builder, rating, ", plot=", plot, ", headers=");
        builder.append(headers);
        builder.append(", genre=");
        builder.append(genre);
        builder.append(", durationSecs=");
        builder.append(durationSecs);
        builder.append(", xtreamVodId=");
        builder.append(xtreamVodId);
        builder.append(", country=");
        builder.append(country);
        builder.append(", adult=");
        builder.append(adult);
        builder.append(", tmdbId=");
        // tmdbId and aired go through appendStringAndLong, matching their String and Long types.
        BuilderHelper.appendStringAndLong(builder, tmdbId, ", aired=", aired, ", page=");
        BuilderHelper.appendFields(builder, page, ", subtitle=", subtitle, ", language=");
        return builder.append(language).append(", height=").append(height).append(")").toString();
    }
}
