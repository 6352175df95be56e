/*
 * Immutable record for one episode: key, season and episode number, title, playback url, and
 * optional plot, duration, still, progress, air time, subtitle url and height. equals compares all
 * twelve fields, hashCode folds them in the same order with multiplier 31, and toString prints
 * them as name=value pairs in that order.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import runtime.Equality;

public final class Episode {
    public final String key;
    public final int season;
    public final int number;
    public final String title;
    public final String plot;
    public final String still;
    public final Long durationSecs;
    public final Integer height;
    public final Progress progress;
    public final String subtitleUrl;
    public final String url;
    public final Long aired;

    public Episode(String key, int season, int number, String title, String url, String plot, Long durationSecs, String still, Progress progress, Long aired, String subtitleUrl, Integer height) {
        // Only url is null-checked here; key and title are stored unchecked, yet equals and
        // hashCode call methods on them directly, so they must be non-null for those to work.
        url.getClass();
        this.key = key;
        this.season = season;
        this.number = number;
        this.title = title;
        this.url = url;
        this.plot = plot;
        this.durationSecs = durationSecs;
        this.still = still;
        this.progress = progress;
        this.aired = aired;
        this.subtitleUrl = subtitleUrl;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Episode) {
                Episode episode = (Episode) obj;
                // Ints are compared with ==, key and title with equals, and the remaining fields
                // through Equality.areEqual.
                return this.key.equals(episode.key) && this.season == episode.season && this.number == episode.number && this.title.equals(episode.title) && Equality.areEqual(this.url, episode.url) && Equality.areEqual(this.plot, episode.plot) && Equality.areEqual(this.durationSecs, episode.durationSecs) && Equality.areEqual(this.still, episode.still) && Equality.areEqual(this.progress, episode.progress) && Equality.areEqual(this.aired, episode.aired) && Equality.areEqual(this.subtitleUrl, episode.subtitleUrl) && Equality.areEqual(this.height, episode.height);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Starts from key.hashCode()*31 and mixes in season, then number, title and url through
        // the helper calls, passing 31 to each.
        int withSeason = BuilderHelper.mixInt(this.season, this.key.hashCode() * 31, 31);
        int withUrl = Util.combineHash(Util.combineHash(BuilderHelper.mixInt(this.number, withSeason, 31), 31, this.title), 31, this.url);
        String plot = this.plot;
        // heightHash stays 0 when height is null, the same zero that every other null field
        // contributes.
        int heightHash = 0;
        // From plot on, each step is (previous + field hash, or 0 if null) * 31; height is added
        // last without a final multiply.
        int withPlot = (withUrl + (plot == null ? 0 : plot.hashCode())) * 31;
        Long durationSecs = this.durationSecs;
        int withDuration = (withPlot + (durationSecs == null ? 0 : durationSecs.hashCode())) * 31;
        String still = this.still;
        int withStill = (withDuration + (still == null ? 0 : still.hashCode())) * 31;
        Progress progress = this.progress;
        int withProgress = (withStill + (progress == null ? 0 : progress.hashCode())) * 31;
        Long aired = this.aired;
        int withAired = (withProgress + (aired == null ? 0 : aired.hashCode())) * 31;
        String subtitleUrl = this.subtitleUrl;
        int withSubtitle = (withAired + (subtitleUrl == null ? 0 : subtitleUrl.hashCode())) * 31;
        Integer height = this.height;
        if (height != null) {
            heightHash = height.hashCode();
        }
        return withSubtitle + heightHash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Episode(key=");
        sb.append(this.key);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", url=");
        // appendFields is given url, the plot label, plot and the duration label in that order;
        // the next append supplies the duration value.
        BuilderHelper.appendFields(sb, this.url, ", plot=", this.plot, ", durationSecs=");
        sb.append(this.durationSecs);
        sb.append(", still=");
        sb.append(this.still);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", aired=");
        sb.append(this.aired);
        sb.append(", subtitleUrl=");
        sb.append(this.subtitleUrl);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(")");
        return sb.toString();
    }
}
