/*
 * An immutable row describing one series together with the details of its source: identifiers,
 * position, metadata strings, several long flags, and the source's name, kind, URL, user name,
 * password and user agent. equals and hashCode cover all 31 fields. toString prints every field
 * under snake_case labels in constructor order.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class SeriesByKey {
    public final String category;
    public final String country;
    public final String cover;
    public final String genre;
    public final String genres;
    public final String groupTitle;
    /**
     * height is the only boxed Long field. equals compares it with areEqual, and hashCode counts a
     * null as 0.
     */
    public final Long height;
    public final long hidden;
    public final long id;
    public final String key;
    public final String lang;
    public final String name;
    public final String password;
    public final long position;
    public final String plot;
    public final String provider;
    public final String rating;
    public final long show;
    public final String sourceKind;
    public final String sourceName;
    public final String sourceUrl;
    public final String sourceUserAgent;
    public final long sourceId;
    public final String stations;
    public final String subgenres;
    public final String tag;
    public final String tmdbId;
    public final String username;
    public final long adult;
    public final String xtreamSeriesId;
    public final String year;

    /**
     * The parameter order matches the order toString prints, not the order the fields are declared
     * in. Values are stored as passed, with no null checks.
     */
    public SeriesByKey(long id, long sourceId, String key, long position, String name, String cover, String groupTitle, String plot, String year, String rating, String xtreamSeriesId, String genre, String country, long adult, String genres, String provider, String tmdbId, String subgenres, long show, String stations, String category, String tag, String lang, long hidden, Long height, String sourceName, String sourceKind, String sourceUrl, String username, String password, String sourceUserAgent) {
        this.id = id;
        this.sourceId = sourceId;
        this.key = key;
        this.position = position;
        this.name = name;
        this.cover = cover;
        this.groupTitle = groupTitle;
        this.plot = plot;
        this.year = year;
        this.rating = rating;
        this.xtreamSeriesId = xtreamSeriesId;
        this.genre = genre;
        this.country = country;
        this.adult = adult;
        this.genres = genres;
        this.provider = provider;
        this.tmdbId = tmdbId;
        this.subgenres = subgenres;
        this.show = show;
        this.stations = stations;
        this.category = category;
        this.tag = tag;
        this.lang = lang;
        this.hidden = hidden;
        this.height = height;
        this.sourceName = sourceName;
        this.sourceKind = sourceKind;
        this.sourceUrl = sourceUrl;
        this.username = username;
        this.password = password;
        this.sourceUserAgent = sourceUserAgent;
    }

    public boolean equals(Object obj) {
        // result starts true, so both the identity case and a full field-by-field match return
        // true. Any difference sets it to false.
        boolean result = true;
        if (this != obj) {
            if (obj instanceof SeriesByKey) {
                SeriesByKey seriesByKey = (SeriesByKey) obj;
                // key, name, groupTitle, genres, subgenres, lang, sourceName, sourceKind and
                // sourceUrl are compared with .equals, so a null in one of those in this instance
                // throws NullPointerException. The other reference fields go through
                // Intrinsics.areEqual, which accepts nulls. The long fields are compared with !=.
                if (this.id != seriesByKey.id || this.sourceId != seriesByKey.sourceId || !this.key.equals(seriesByKey.key) || this.position != seriesByKey.position || !this.name.equals(seriesByKey.name) || !Intrinsics.areEqual(this.cover, seriesByKey.cover) || !this.groupTitle.equals(seriesByKey.groupTitle) || !Intrinsics.areEqual(this.plot, seriesByKey.plot) || !Intrinsics.areEqual(this.year, seriesByKey.year) || !Intrinsics.areEqual(this.rating, seriesByKey.rating) || !Intrinsics.areEqual(this.xtreamSeriesId, seriesByKey.xtreamSeriesId) || !Intrinsics.areEqual(this.genre, seriesByKey.genre) || !Intrinsics.areEqual(this.country, seriesByKey.country) || this.adult != seriesByKey.adult || !this.genres.equals(seriesByKey.genres) || !Intrinsics.areEqual(this.provider, seriesByKey.provider) || !Intrinsics.areEqual(this.tmdbId, seriesByKey.tmdbId) || !this.subgenres.equals(seriesByKey.subgenres) || this.show != seriesByKey.show || !Intrinsics.areEqual(this.stations, seriesByKey.stations) || !Intrinsics.areEqual(this.category, seriesByKey.category) || !Intrinsics.areEqual(this.tag, seriesByKey.tag) || !this.lang.equals(seriesByKey.lang) || this.hidden != seriesByKey.hidden || !Intrinsics.areEqual(this.height, seriesByKey.height) || !this.sourceName.equals(seriesByKey.sourceName) || !this.sourceKind.equals(seriesByKey.sourceKind) || !this.sourceUrl.equals(seriesByKey.sourceUrl) || !Intrinsics.areEqual(this.username, seriesByKey.username) || !Intrinsics.areEqual(this.password, seriesByKey.password) || !Intrinsics.areEqual(this.sourceUserAgent, seriesByKey.sourceUserAgent)) {
                    result = false;
                }
                return result;
            }
            return false;
        }
        return result;
    }

    public int hashCode() {
        // Each of the 31 fields feeds the running value in constructor order, and each step is
        // tied to multiplier 31. Objects that are equal under equals therefore receive the same
        // hash.
        int result = Long.hashCode(this.id) * 31;
        result = Util.combineHash(BuilderHelper.combineLongHash(this.sourceId, result, 31), 31, this.key);
        result = Util.combineHash(BuilderHelper.combineLongHash(this.position, result, 31), 31, this.name);
        // A null cover adds 0 before the multiply. For example, a running value of 10 with cover
        // null gives 10 * 31 = 310, and then groupTitle is folded in.
        result = Util.combineHash((result + (this.cover == null ? 0 : this.cover.hashCode())) * 31, 31, this.groupTitle);
        result = (result + (this.plot == null ? 0 : this.plot.hashCode())) * 31;
        result = (result + (this.year == null ? 0 : this.year.hashCode())) * 31;
        result = (result + (this.rating == null ? 0 : this.rating.hashCode())) * 31;
        result = (result + (this.xtreamSeriesId == null ? 0 : this.xtreamSeriesId.hashCode())) * 31;
        result = (result + (this.genre == null ? 0 : this.genre.hashCode())) * 31;
        result = (result + (this.country == null ? 0 : this.country.hashCode())) * 31;
        result = Util.combineHash(BuilderHelper.combineLongHash(this.adult, result, 31), 31, this.genres);
        result = (result + (this.provider == null ? 0 : this.provider.hashCode())) * 31;
        result = Util.combineHash((result + (this.tmdbId == null ? 0 : this.tmdbId.hashCode())) * 31, 31, this.subgenres);
        result = BuilderHelper.combineLongHash(this.show, result, 31);
        result = (result + (this.stations == null ? 0 : this.stations.hashCode())) * 31;
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = Util.combineHash((result + (this.tag == null ? 0 : this.tag.hashCode())) * 31, 31, this.lang);
        result = BuilderHelper.combineLongHash(this.hidden, result, 31);
        // height, which may be null, is folded in first, then sourceName, sourceKind and sourceUrl
        // through three nested helper calls, innermost first.
        result = Util.combineHash(Util.combineHash(Util.combineHash((result + (this.height == null ? 0 : this.height.hashCode())) * 31, 31, this.sourceName), 31, this.sourceKind), 31, this.sourceUrl);
        result = (result + (this.username == null ? 0 : this.username.hashCode())) * 31;
        result = (result + (this.password == null ? 0 : this.password.hashCode())) * 31;
        // The last field is added without a further multiply by 31, which ends the chain.
        return result + (this.sourceUserAgent != null ? this.sourceUserAgent.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels use column-style names such as source_id, group_title and tmdb_id rather than the
        // field names.
        sb.append("SeriesByKey(id=");
        sb.append(this.id);
        sb.append(", source_id=");
        sb.append(this.sourceId);
        sb.append(", key=");
        sb.append(this.key);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", cover=");
        sb.append(this.cover);
        sb.append(", group_title=");
        sb.append(this.groupTitle);
        sb.append(", plot=");
        sb.append(this.plot);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", rating=");
        sb.append(this.rating);
        sb.append(", xtream_series_id=");
        sb.append(this.xtreamSeriesId);
        sb.append(", genre=");
        sb.append(this.genre);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", adult=");
        sb.append(this.adult);
        sb.append(", genres=");
        sb.append(this.genres);
        sb.append(", provider=");
        sb.append(this.provider);
        sb.append(", tmdb_id=");
        sb.append(this.tmdbId);
        sb.append(", subgenres=");
        sb.append(this.subgenres);
        sb.append(", show=");
        sb.append(this.show);
        sb.append(", stations=");
        sb.append(this.stations);
        sb.append(", category=");
        sb.append(this.category);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(", lang=");
        sb.append(this.lang);
        sb.append(", hidden=");
        sb.append(this.hidden);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", source_name=");
        sb.append(this.sourceName);
        sb.append(", source_kind=");
        sb.append(this.sourceKind);
        sb.append(", source_url=");
        sb.append(this.sourceUrl);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", source_user_agent=");
        sb.append(this.sourceUserAgent);
        sb.append(")");
        return sb.toString();
    }
}
