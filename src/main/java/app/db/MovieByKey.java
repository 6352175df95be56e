/*
 * Row holding a movie's columns together with its source's name and kind and its watch-progress
 * values. equals, hashCode and toString all use the constructor's field order. Fields that are
 * compared with equals or hashed directly (key, name, group_title, url, genres, subgenres, lang,
 * source_name and source_kind) must be non-null, and the others may be null.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class MovieByKey {
    public final long id;
    public final String key;
    public final long source_id;
    public final long position;
    public final String name;
    public final String poster;
    public final String group_title;
    public final String url;
    public final String year;
    public final String rating;
    public final long adult;
    public final String genres;
    public final String genre;
    public final String provider;
    public final String user_agent;
    public final String referrer;
    public final long hidden;
    public final String country;
    public final String subgenres;
    public final String tmdb_id;
    public final String lang;
    public final String plot;
    public final Long duration_secs;
    public final Long aired;
    public final Long height;
    public final String source_name;
    public final String source_kind;
    public final Long position_ms;
    public final Long duration_ms;
    public final Long watched;
    public final String xtream_vod_id;
    public final long info_loaded;
    public final String page_url;
    public final String subtitle_url;
    public final String tag;

    /**
     * Argument order differs from field declaration order (source_id comes second, plot comes
     * after rating), so positional callers must follow this list. The boxed Long parameters accept
     * null.
     */
    public MovieByKey(final long id, final long source_id, final String key, final long position, final String name, final String poster, final String group_title, final String url, final String year, final String rating, final String plot, final String user_agent, final String referrer, final String genre, final Long duration_secs, final String xtream_vod_id, final long info_loaded, final String country, final long adult, final String genres, final String provider, final String tmdb_id, final String subgenres, final Long aired, final String page_url, final String subtitle_url, final String tag, final String lang, final long hidden, final Long height, final String source_name, final String source_kind, final Long position_ms, final Long duration_ms, final Long watched) {
        this.id = id;
        this.source_id = source_id;
        this.key = key;
        this.position = position;
        this.name = name;
        this.poster = poster;
        this.group_title = group_title;
        this.url = url;
        this.year = year;
        this.rating = rating;
        this.plot = plot;
        this.user_agent = user_agent;
        this.referrer = referrer;
        this.genre = genre;
        this.duration_secs = duration_secs;
        this.xtream_vod_id = xtream_vod_id;
        this.info_loaded = info_loaded;
        this.country = country;
        this.adult = adult;
        this.genres = genres;
        this.provider = provider;
        this.tmdb_id = tmdb_id;
        this.subgenres = subgenres;
        this.aired = aired;
        this.page_url = page_url;
        this.subtitle_url = subtitle_url;
        this.tag = tag;
        this.lang = lang;
        this.hidden = hidden;
        this.height = height;
        this.source_name = source_name;
        this.source_kind = source_kind;
        this.position_ms = position_ms;
        this.duration_ms = duration_ms;
        this.watched = watched;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MovieByKey)) {
            return false;
        }
        final MovieByKey data = (MovieByKey)other;
        // Primitive longs are compared with ==. The boxed Longs and nullable strings go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise compares by value.
        return this.id == data.id && this.source_id == data.source_id && this.key.equals(data.key) && this.position == data.position && this.name.equals(data.name) && Intrinsics.areEqual(this.poster, data.poster) && this.group_title.equals(data.group_title) && this.url.equals(data.url) && Intrinsics.areEqual(this.year, data.year) && Intrinsics.areEqual(this.rating, data.rating) && Intrinsics.areEqual(this.plot, data.plot) && Intrinsics.areEqual(this.user_agent, data.user_agent) && Intrinsics.areEqual(this.referrer, data.referrer) && Intrinsics.areEqual(this.genre, data.genre) && Intrinsics.areEqual(this.duration_secs, data.duration_secs) && Intrinsics.areEqual(this.xtream_vod_id, data.xtream_vod_id) && this.info_loaded == data.info_loaded && Intrinsics.areEqual(this.country, data.country) && this.adult == data.adult && this.genres.equals(data.genres) && Intrinsics.areEqual(this.provider, data.provider) && Intrinsics.areEqual(this.tmdb_id, data.tmdb_id) && this.subgenres.equals(data.subgenres) && Intrinsics.areEqual(this.aired, data.aired) && Intrinsics.areEqual(this.page_url, data.page_url) && Intrinsics.areEqual(this.subtitle_url, data.subtitle_url) && Intrinsics.areEqual(this.tag, data.tag) && this.lang.equals(data.lang) && this.hidden == data.hidden && Intrinsics.areEqual(this.height, data.height) && this.source_name.equals(data.source_name) && this.source_kind.equals(data.source_kind) && Intrinsics.areEqual(this.position_ms, data.position_ms) && Intrinsics.areEqual(this.duration_ms, data.duration_ms) && Intrinsics.areEqual(this.watched, data.watched);
    }

    @Override
    public int hashCode() {
        // Hash starts from Long.hashCode(id) and, for each next field in constructor order,
        // multiplies the running total by 31 and adds that field's hash, or 0 for null. For
        // example, id 1 and source_id 2 give 1*31+2 = 33 before key is added. int overflow simply
        // wraps.
        final int n = (((((((((Long.hashCode(this.id) * 31 + Long.hashCode(this.source_id)) * 31 + this.key.hashCode()) * 31 + Long.hashCode(this.position)) * 31 + this.name.hashCode()) * 31 + ((this.poster == null) ? 0 : this.poster.hashCode())) * 31 + this.group_title.hashCode()) * 31 + this.url.hashCode()) * 31 + ((this.year == null) ? 0 : this.year.hashCode())) * 31 + ((this.rating == null) ? 0 : this.rating.hashCode())) * 31 + ((this.plot == null) ? 0 : this.plot.hashCode());
        int hashCode;
        // The chain is split into steps n through n5, each continuing the previous value, so the
        // result is the same as one long expression.
        if (this.user_agent == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.user_agent.hashCode();
        }
        final int n2 = (((n * 31 + hashCode) * 31 + ((this.referrer == null) ? 0 : this.referrer.hashCode())) * 31 + ((this.genre == null) ? 0 : this.genre.hashCode())) * 31 + ((this.duration_secs == null) ? 0 : this.duration_secs.hashCode());
        int hashCode2;
        if (this.xtream_vod_id == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = this.xtream_vod_id.hashCode();
        }
        final int n3 = (((n2 * 31 + hashCode2) * 31 + Long.hashCode(this.info_loaded)) * 31 + ((this.country == null) ? 0 : this.country.hashCode())) * 31 + Long.hashCode(this.adult);
        int hashCode3;
        if (this.provider == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = this.provider.hashCode();
        }
        // genres is hashed directly, so a null there throws here even though provider next to it
        // may be null.
        final int n4 = (n3 * 31 + this.genres.hashCode()) * 31 + hashCode3;
        int hashCode4;
        if (this.tmdb_id == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = this.tmdb_id.hashCode();
        }
        // subgenres and lang are also hashed without a null check.
        final int n5 = ((((((n4 * 31 + hashCode4) * 31 + this.subgenres.hashCode()) * 31 + ((this.aired == null) ? 0 : this.aired.hashCode())) * 31 + ((this.page_url == null) ? 0 : this.page_url.hashCode())) * 31 + ((this.subtitle_url == null) ? 0 : this.subtitle_url.hashCode())) * 31 + ((this.tag == null) ? 0 : this.tag.hashCode())) * 31 + this.lang.hashCode();
        final long hidden = this.hidden;
        int hashCode5;
        if (this.height == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = this.height.hashCode();
        }
        // A field added to the class must also be added to equals and this method, or equal rows
        // could hash differently.
        return ((((((n5 * 31 + Long.hashCode(hidden)) * 31 + hashCode5) * 31 + this.source_name.hashCode()) * 31 + this.source_kind.hashCode()) * 31 + ((this.position_ms == null) ? 0 : this.position_ms.hashCode())) * 31 + ((this.duration_ms == null) ? 0 : this.duration_ms.hashCode())) * 31 + ((this.watched != null) ? this.watched.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation.
        return "MovieByKey(id=" + this.id + ", source_id=" + this.source_id + ", key=" + this.key + ", position=" + this.position + ", name=" + this.name + ", poster=" + this.poster + ", group_title=" + this.group_title + ", url=" + this.url + ", year=" + this.year + ", rating=" + this.rating + ", plot=" + this.plot + ", user_agent=" + this.user_agent + ", referrer=" + this.referrer + ", genre=" + this.genre + ", duration_secs=" + this.duration_secs + ", xtream_vod_id=" + this.xtream_vod_id + ", info_loaded=" + this.info_loaded + ", country=" + this.country + ", adult=" + this.adult + ", genres=" + this.genres + ", provider=" + this.provider + ", tmdb_id=" + this.tmdb_id + ", subgenres=" + this.subgenres + ", aired=" + this.aired + ", page_url=" + this.page_url + ", subtitle_url=" + this.subtitle_url + ", tag=" + this.tag + ", lang=" + this.lang + ", hidden=" + this.hidden + ", height=" + this.height + ", source_name=" + this.source_name + ", source_kind=" + this.source_kind + ", position_ms=" + this.position_ms + ", duration_ms=" + this.duration_ms + ", watched=" + this.watched + ")";
    }
}
