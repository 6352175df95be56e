/*
 * Holds one catalogue episode as an immutable value: five required fields and seven optional ones
 * that may be null. One constructor takes the values plus a mask of bits whose optional fields are
 * forced to null. The other constructor is called by CatalogEpisodeSerializer.deserialize with a
 * mask of the elements actually read, and it rejects input that lacks a required element. equals
 * and hashCode cover all twelve fields, so episodes with the same data compare equal and hash
 * alike. toString prints the fields in declaration order, and the static Companion hands out the
 * serializer.
 */
package app.catalog;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * All fields are final and are assigned exactly once by whichever constructor runs.
 */
public final class CatalogEpisode {
    public final String id;
    public final int season;
    public final int number;
    public final String title;
    public final String url;
    public final String plot;
    public final Long durationSecs;
    public final String still;
    public final Long aired;
    public final String page;
    public final String subtitle;
    /**
     * height is the only optional field the first constructor never clears; only the mask
     * constructor sets it to null, when bit 2048 is unset.
     */
    public final Integer height;

    /**
     * Static entry point whose serializer() returns CatalogEpisodeSerializer.INSTANCE.
     */
    public static final CatalogEpisodeCompanion Companion = new CatalogEpisodeCompanion();

    // Bits set in defaults make the matching optional field null; height is always taken as given
    public CatalogEpisode(String id, int season, int number, String title, String url, String plot, Long durationSecs, String still, Long aired, String page, String subtitle, Integer height, int defaults) {
        // Bits 1 to 16 of defaults are ignored, so the five required fields are stored exactly as
        // passed, null included. Example: defaults = 96 (32 | 64) stores plot and durationSecs as
        // null and keeps still, aired, page and subtitle.
        this.id = id;
        this.season = season;
        this.number = number;
        this.title = title;
        this.url = url;
        this.plot = (defaults & 32) != 0 ? null : plot;
        this.durationSecs = (defaults & 64) != 0 ? null : durationSecs;
        this.still = (defaults & 128) != 0 ? null : still;
        this.aired = (defaults & 256) != 0 ? null : aired;
        this.page = (defaults & 512) != 0 ? null : page;
        this.subtitle = (defaults & 1024) != 0 ? null : subtitle;
        this.height = height;
    }

    /**
     * Bit i of seen marks element i of the serializer's descriptor as read; bits 0 to 4, mask 31,
     * belong to the required fields.
     */
    public CatalogEpisode(int seen, String id, int season, int number, String title, String url, String plot, Long durationSecs, String still,
                          Long aired, String page, String subtitle, Integer height) {
        // id, season, number, title and url are required
        if (31 != (seen & 31)) PluginExceptionsKt.throwMissingFieldException(seen, 31, CatalogEpisodeSerializer.INSTANCE.getDescriptor());
        this.id = id;
        this.season = season;
        this.number = number;
        this.title = title;
        this.url = url;
        // Each optional field keeps its argument only when its bit is set and is otherwise forced
        // to null. Example: seen = 287 (31 + 256) keeps aired and nulls the other six optional
        // fields.
        if ((seen & 32) == 0) this.plot = null;
        else this.plot = plot;
        if ((seen & 64) == 0) this.durationSecs = null;
        else this.durationSecs = durationSecs;
        if ((seen & 128) == 0) this.still = null;
        else this.still = still;
        if ((seen & 256) == 0) this.aired = null;
        else this.aired = aired;
        if ((seen & 512) == 0) this.page = null;
        else this.page = page;
        if ((seen & 1024) == 0) this.subtitle = null;
        else this.subtitle = subtitle;
        // Unlike the other constructor, height is cleared here when bit 2048 is unset.
        if ((seen & 2048) == 0) this.height = null;
        else this.height = height;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        else if (!(obj instanceof CatalogEpisode)) return false;
        else {
            CatalogEpisode that = (CatalogEpisode) obj;
            if (!Intrinsics.areEqual(this.id, that.id)) return false;
            else if (this.season != that.season) return false;
            else if (this.number != that.number) return false;
            else if (!Intrinsics.areEqual(this.title, that.title)) return false;
            else if (!Intrinsics.areEqual(this.url, that.url)) return false;
            else if (!Intrinsics.areEqual(this.plot, that.plot)) return false;
            else if (!Intrinsics.areEqual(this.durationSecs, that.durationSecs)) return false;
            else if (!Intrinsics.areEqual(this.still, that.still)) return false;
            else if (!Intrinsics.areEqual(this.aired, that.aired)) return false;
            else if (!Intrinsics.areEqual(this.page, that.page)) return false;
            else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) return false;
            else if (!Intrinsics.areEqual(this.height, that.height)) return false;
            else return true;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        result = BuilderHelper.addHash(this.season, result, 31);
        result = BuilderHelper.addHash(this.number, result, 31);
        result = Util.combineHash(result, 31, this.title);
        result = Util.combineHash(result, 31, this.url);
        // Each nullable field adds 0 when null, and the running value is then multiplied by 31
        // before the next field. height, the last field, is added without a multiplier. int
        // overflow simply wraps.
        result = (result + (this.plot == null ? 0 : this.plot.hashCode())) * 31;
        result = (result + (this.durationSecs == null ? 0 : this.durationSecs.hashCode())) * 31;
        result = (result + (this.still == null ? 0 : this.still.hashCode())) * 31;
        result = (result + (this.aired == null ? 0 : this.aired.hashCode())) * 31;
        result = (result + (this.page == null ? 0 : this.page.hashCode())) * 31;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        result = result + (this.height == null ? 0 : this.height.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CatalogEpisode(id=");
        builder.append(this.id).append(", season=").append(this.season).append(", number=").append(this.number)
                .append(", title=").append(this.title).append(", url=");
        BuilderHelper.appendFields(builder, this.url, ", plot=", this.plot, ", durationSecs=");
        builder.append(this.durationSecs).append(", still=").append(this.still).append(", aired=").append(this.aired).append(", page=").append(this.page).append(", subtitle=").append(this.subtitle)
                .append(", height=").append(this.height).append(')');
        return builder.toString();
    }
}
