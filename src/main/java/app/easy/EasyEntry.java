/*
 * Holds one immutable record of twelve values, of which key, title and url are the ones the
 * serializer requires and the other nine are nullable boxed values. Three constructors fill it: a
 * plain one that takes every value, a mask-driven one that EasyEntrySerializer.deserialize calls
 * after reading fields, and one that nulls chosen arguments by mask before delegating to the plain
 * one. equals, hashCode and toString cover all twelve fields in declaration order, and the static
 * Companion hands out the serializer.
 */
package app.easy;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class /*data class*/ EasyEntry {
    /**
     * key, title and url carry mask bits 0x1, 0x2 and 0x4, which the mask constructor requires,
     * and hashCode calls hashCode on each of them directly.
     */
    public final String key;
    public final String title;
    public final String url;
    /**
     * season and number are boxed so that an absent value is null rather than 0; serialize leaves
     * them out of the output when they are null, unless the encoder asks for defaults.
     */
    public final Integer season;
    public final Integer number;
    public final String image;
    public final String userAgent;
    public final String referrer;
    public final String subtitleUrl;
    public final Long durationMs;
    public final Long date;
    public final String description;

    /**
     * Assigns every argument as given, without checking anything.
     */
    public EasyEntry(String key, String title, String url, Integer season, Integer number, String image, String userAgent, String referrer, String subtitleUrl, Long durationMs, Long date, String description) {
        this.key = key;
        this.title = title;
        this.url = url;
        this.season = season;
        this.number = number;
        this.image = image;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.subtitleUrl = subtitleUrl;
        this.durationMs = durationMs;
        this.date = date;
        this.description = description;
    }

    // Used by the serializer; each mask bit marks a field that was read, the first three are required
    public EasyEntry(int __mask, String key, String title, String url, Integer season, Integer number, String image, String userAgent, String referrer, String subtitleUrl, Long durationMs, Long date, String description) {
        // A mask missing any of key, title or url (e.g. 0x6, no key) goes to throwMissingFieldException. throw null
        // ends construction if that call returns.
        if (0x7 != (__mask & 0x7)) { PluginExceptionsKt.throwMissingFieldException(__mask, 0x7, EasyEntrySerializer.INSTANCE.getDescriptor()); throw null; }
        this.key = key;
        this.title = title;
        this.url = url;
        // An optional field takes the decoded value only if its bit is set, where bit 1 << n
        // stands for field index n: season at index 3 is 0x8 and description at index 11 is 0x800.
        // A clear bit gives null, the same default that serialize relies on when it skips null
        // fields.
        if ((__mask & 0x8) == 0) this.season = null; else this.season = season;
        if ((__mask & 0x10) == 0) this.number = null; else this.number = number;
        if ((__mask & 0x20) == 0) this.image = null; else this.image = image;
        if ((__mask & 0x40) == 0) this.userAgent = null; else this.userAgent = userAgent;
        if ((__mask & 0x80) == 0) this.referrer = null; else this.referrer = referrer;
        if ((__mask & 0x100) == 0) this.subtitleUrl = null; else this.subtitleUrl = subtitleUrl;
        if ((__mask & 0x200) == 0) this.durationMs = null; else this.durationMs = durationMs;
        if ((__mask & 0x400) == 0) this.date = null; else this.date = date;
        if ((__mask & 0x800) == 0) this.description = null; else this.description = description;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so boxed numbers
     * are compared by value, not by identity.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EasyEntry)) return false;
        EasyEntry __o = (EasyEntry) other;
        if (!Intrinsics.areEqual(key, __o.key)) return false;
        if (!Intrinsics.areEqual(this.title, __o.title)) return false;
        if (!Intrinsics.areEqual(this.url, __o.url)) return false;
        if (!Intrinsics.areEqual(this.season, __o.season)) return false;
        if (!Intrinsics.areEqual(this.number, __o.number)) return false;
        if (!Intrinsics.areEqual(this.image, __o.image)) return false;
        if (!Intrinsics.areEqual(this.userAgent, __o.userAgent)) return false;
        if (!Intrinsics.areEqual(this.referrer, __o.referrer)) return false;
        if (!Intrinsics.areEqual(this.subtitleUrl, __o.subtitleUrl)) return false;
        if (!Intrinsics.areEqual(this.durationMs, __o.durationMs)) return false;
        if (!Intrinsics.areEqual(this.date, __o.date)) return false;
        if (!Intrinsics.areEqual(this.description, __o.description)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, starting from key's hash; each
        // null optional field adds 0 but is still multiplied through, so its position still shapes
        // the result.
        int __r = (((((((((((key.hashCode() * 31) + this.title.hashCode()) * 31) + this.url.hashCode()) * 31) + (this.season == null ? 0 : this.season.hashCode())) * 31) + (this.number == null ? 0 : this.number.hashCode())) * 31) + (this.image == null ? 0 : this.image.hashCode())) * 31) + (this.userAgent == null ? 0 : this.userAgent.hashCode());
        __r = (__r * 31) + (this.referrer == null ? 0 : this.referrer.hashCode());
        __r = (__r * 31) + (this.subtitleUrl == null ? 0 : this.subtitleUrl.hashCode());
        __r = (__r * 31) + (this.durationMs == null ? 0 : this.durationMs.hashCode());
        __r = (__r * 31) + (this.date == null ? 0 : this.date.hashCode());
        __r = (__r * 31) + (this.description == null ? 0 : this.description.hashCode());
        return __r;
    }

    /**
     * Null fields print as the text null through string concatenation.
     */
    @Override public String toString() {
        return "EasyEntry(key=" + this.key + ", title=" + this.title + ", url=" + this.url + ", season=" + this.season + ", number=" + this.number + ", image=" + this.image + ", userAgent=" + this.userAgent + ", referrer=" + this.referrer + ", subtitleUrl=" + this.subtitleUrl + ", durationMs=" + this.durationMs + ", date=" + this.date + ", description=" + this.description + ")";
    }

    /**
     * Static holder whose serializer() returns EasyEntrySerializer.INSTANCE.
     */
    public static final EasyEntryCompanion Companion = new EasyEntryCompanion();

    // Mask bits reset the matching optional arguments to null
    public EasyEntry(String key, String title, String url, Integer season, Integer number, String image, String userAgent, String referrer, String subtitleUrl, Long durationMs, Long date, String description, int mask) {
        // Only bits 8, 16, 128 and 256 are read, and they clear season, number, referrer and
        // subtitleUrl; image, userAgent, durationMs, date and description pass through whatever
        // bits are set. For example, mask 0x18 nulls season and number, while mask 0x20 changes
        // nothing.
        this(key, title, url, (mask & 8) != 0 ? null : season, (mask & 16) != 0 ? null : number, image, userAgent, (mask & 128) != 0 ? null : referrer, (mask & 256) != 0 ? null : subtitleUrl, durationMs, date, description);
    }
}
