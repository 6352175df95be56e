/*
 * Holds one joined record of an episode and its series as immutable fields, with value-based
 * equals, hashCode and toString over all twenty-one fields. equals and hashCode visit the fields
 * in the same order, so two records are equal only when every field matches, and equal records
 * hash alike. Nullable fields go through Equality.equal and hash to 0 when null. key, title,
 * seriesKey, seriesName, genres, groupTitle, lang and sourceKind are dereferenced directly in
 * equals and must be non-null.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;
import runtime.Equality;

public final class EpisodeWithSeries {
    public final Long aired;
    public final String category;
    public final String cover;
    public final Long durationSecs;
    public final String genres;
    public final String groupTitle;
    public final String key;
    public final String lang;
    public final long number;
    public final String provider;
    public final long season;
    public final long seriesId;
    public final String seriesKey;
    public final String seriesName;
    public final long show;
    public final String sourceKind;
    public final String still;
    public final String stations;
    public final String tmdbId;
    public final String title;
    public final String year;

    /**
     * Stores the arguments as given, with no checks of its own.
     */
    public EpisodeWithSeries(String key, long season, long number, String title, Long durationSecs, String still, Long aired, long seriesId, String seriesKey, String seriesName, String cover, String year, String tmdbId, long show, String stations, String category, String genres, String groupTitle, String provider, String lang, String sourceKind) {
        this.key = key;
        this.season = season;
        this.number = number;
        this.title = title;
        this.durationSecs = durationSecs;
        this.still = still;
        this.aired = aired;
        this.seriesId = seriesId;
        this.seriesKey = seriesKey;
        this.seriesName = seriesName;
        this.cover = cover;
        this.year = year;
        this.tmdbId = tmdbId;
        this.show = show;
        this.stations = stations;
        this.category = category;
        this.genres = genres;
        this.groupTitle = groupTitle;
        this.provider = provider;
        this.lang = lang;
        this.sourceKind = sourceKind;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeWithSeries)) {
            return false;
        }
        EpisodeWithSeries episodeWithSeries = (EpisodeWithSeries) other;
        // Compares fields in constructor order and stops at the first mismatch; long fields use
        // ==, and nullable ones go through Equality.equal.
        return this.key.equals(episodeWithSeries.key) && this.season == episodeWithSeries.season && this.number == episodeWithSeries.number && this.title.equals(episodeWithSeries.title) && Equality.equal(this.durationSecs, episodeWithSeries.durationSecs) && Equality.equal(this.still, episodeWithSeries.still) && Equality.equal(this.aired, episodeWithSeries.aired) && this.seriesId == episodeWithSeries.seriesId && this.seriesKey.equals(episodeWithSeries.seriesKey) && this.seriesName.equals(episodeWithSeries.seriesName) && Equality.equal(this.cover, episodeWithSeries.cover) && Equality.equal(this.year, episodeWithSeries.year) && Equality.equal(this.tmdbId, episodeWithSeries.tmdbId) && this.show == episodeWithSeries.show && Equality.equal(this.stations, episodeWithSeries.stations) && Equality.equal(this.category, episodeWithSeries.category) && this.genres.equals(episodeWithSeries.genres) && this.groupTitle.equals(episodeWithSeries.groupTitle) && Equality.equal(this.provider, episodeWithSeries.provider) && this.lang.equals(episodeWithSeries.lang) && this.sourceKind.equals(episodeWithSeries.sourceKind);
    }

    public final int hashCode() {
        // Starts from key.hashCode() * 31; each nullable step adds the field's hash, or 0 when
        // null, and multiplies by 31, so a running 10 followed by a null still becomes (10 + 0) *
        // 31 = 310.
        int result = this.key.hashCode() * 31;
        result = BuilderHelper.hashLong(this.season, result, 31);
        result = Util.hashString(BuilderHelper.hashLong(this.number, result, 31), 31, this.title);
        Long durationSecs = this.durationSecs;
        result = (result + (durationSecs == null ? 0 : durationSecs.hashCode())) * 31;
        String still = this.still;
        result = (result + (still == null ? 0 : still.hashCode())) * 31;
        Long aired = this.aired;
        result = (result + (aired == null ? 0 : aired.hashCode())) * 31;
        result = Util.hashString(Util.hashString(BuilderHelper.hashLong(this.seriesId, result, 31), 31, this.seriesKey), 31, this.seriesName);
        String cover = this.cover;
        result = (result + (cover == null ? 0 : cover.hashCode())) * 31;
        String year = this.year;
        result = (result + (year == null ? 0 : year.hashCode())) * 31;
        String tmdbId = this.tmdbId;
        result = (result + (tmdbId == null ? 0 : tmdbId.hashCode())) * 31;
        result = BuilderHelper.hashLong(this.show, result, 31);
        String stations = this.stations;
        result = (result + (stations == null ? 0 : stations.hashCode())) * 31;
        String category = this.category;
        result = Util.hashString(Util.hashString((result + (category == null ? 0 : category.hashCode())) * 31, 31, this.genres), 31, this.groupTitle);
        String provider = this.provider;
        result = Util.hashString((result + (provider == null ? 0 : provider.hashCode())) * 31, 31, this.lang);
        // sourceKind is added last without a further multiplication, ending the chain.
        return this.sourceKind.hashCode() + result;
    }

    public final String toString() {
        // Labels use the snake_case column names, such as duration_secs and series_key, rather
        // than the field names; the helpers append label and value pairs in field order.
        StringBuilder builder = BuilderHelper.beginTextLong("EpisodeWithSeries(key=", this.key, ", season=", this.season);
        Util.appendLong(builder, this.number, ", number=", ", title=");
        BuilderHelper.appendLongPair(builder, this.title, ", duration_secs=", this.durationSecs, ", still=");
        BuilderHelper.appendLongPair(builder, this.still, ", aired=", this.aired, ", series_id=");
        BuilderHelper.appendLongThenText(builder, this.seriesId, ", series_key=", this.seriesKey);
        BuilderHelper.appendAll(builder, ", series_name=", this.seriesName, ", cover=", this.cover);
        BuilderHelper.appendAll(builder, ", year=", this.year, ", tmdb_id=", this.tmdbId);
        Util.appendLong(builder, this.show, ", show=", ", stations=");
        BuilderHelper.appendAll(builder, this.stations, ", category=", this.category, ", genres=");
        BuilderHelper.appendAll(builder, this.genres, ", group_title=", this.groupTitle, ", provider=");
        BuilderHelper.appendAll(builder, this.provider, ", lang=", this.lang, ", source_kind=");
        return Util.finish(builder, this.sourceKind, ")");
    }
}
