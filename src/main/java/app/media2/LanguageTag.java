/*
 * Value record for a language tag: a tag, an optional label, a sample string, four counts and an
 * enabled flag. equals and hashCode cover all eight fields.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class LanguageTag {

    public final java.lang.String tag;

    public final java.lang.String label;

    public final java.lang.String sample;

    public final long channels;

    public final long movies;

    public final long series;

    public final long shows;

    public final boolean enabled;

    /**
     * The parameter dir is stored as sample, and unchecked is stored as enabled exactly as given,
     * without inversion.
     */
    public LanguageTag(java.lang.String tag, java.lang.String label, java.lang.String dir, long liveTotal, long movieTotal, long seriesTotal, long show, boolean unchecked) {

        this.tag = tag;
        this.label = label;
        this.sample = dir;
        this.channels = liveTotal;
        this.movies = movieTotal;
        this.series = seriesTotal;
        this.shows = show;
        this.enabled = unchecked;
    }

    @Override
    public final boolean equals(Object obj) {

        boolean ret = true;

        if(this != obj) {

            if(!(obj instanceof LanguageTag)) {
                ret = false;
            } else {

                LanguageTag tag = (LanguageTag) obj;

                // Only the label is compared null-safely; tag and sample must be non-null.
                if(!this.tag.equals(tag.tag) || !Intrinsics.areEqual(this.label, tag.label) || !this.sample.equals(tag.sample) || this.channels != tag.channels || this.movies != tag.movies) {
                    ret = false;
                } else if(this.series != tag.series || this.shows != tag.shows || this.enabled != tag.enabled) {
                    ret = false;
                }
            }
        }

        return ret;
    }

    @Override
    public final int hashCode() {

        int i = this.tag.hashCode() * 31;

        java.lang.String label = this.label;

        // A null label is hashed as the empty string, so null and "" give the same hash, yet
        // equals still tells them apart.
        if(label == null) {
            label = "";
        }

        // Each field is folded in with multiplier 31 in declaration order: tag, label, sample,
        // then the four counts.
        int hash = Util.mixString((i + label.hashCode()) * 31, 31, this.sample);
        hash = BuilderHelper.mixLong(this.channels, hash, 31);
        hash = BuilderHelper.mixLong(this.movies, hash, 31);
        hash = BuilderHelper.mixLong(this.series, hash, 31);
        hash = BuilderHelper.mixLong(this.shows, hash, 31);

        // The enabled flag is added last without being multiplied.
        return Boolean.hashCode(this.enabled) + hash;
    }

    public final java.lang.String toString() {
        return Util.builderOf("LanguageTag(tag=", this.tag, ", label=", this.label, ", sample=") + this.sample + ", channels=" + this.channels + ", movies=" + this.movies + ", series=" + this.series + ", shows=" + this.shows + ", enabled=" + this.enabled + ")";
    }
}
