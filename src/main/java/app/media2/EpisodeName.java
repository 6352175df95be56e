/*
 * Immutable episode identifier holding series, season, episode number and an optional title, with
 * value equality over those four fields; show always equals series and is left out of equals,
 * hashCode and toString.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class EpisodeName {
    public final int episode;
    public final int season;
    public final String series;
    // The series under the name the playlist entry handler reads.
    public final String show;
    public final String title;

    public EpisodeName(int season, int episode, String series, String title) {
        // A null series fails here with NullPointerException; title may be null.
        series.getClass();
        this.series = series;
        this.show = series;
        this.season = season;
        this.episode = episode;
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeName)) {
            return false;
        }
        EpisodeName episodeName = (EpisodeName) obj;
        return Intrinsics.areEqual(this.series, episodeName.series) && this.season == episodeName.season && this.episode == episodeName.episode && Intrinsics.areEqual(this.title, episodeName.title);
    }

    @Override
    public final int hashCode() {
        // Chains the series hash, season and episode through BuilderHelper.combineInt, then adds
        // the title hash, using 0 for a null title, so objects equal under equals hash alike.
        return BuilderHelper.combineInt(this.episode, BuilderHelper.combineInt(this.season, this.series.hashCode() * 31, 31), 31) + (this.title == null ? 0 : this.title.hashCode());
    }

    @Override
    public final String toString() {
        return "EpisodeName(series=" + this.series + ", season=" + this.season + ", episode=" + this.episode + ", title=" + this.title + ")";
    }
}
