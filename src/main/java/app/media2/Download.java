/*
 * Holds one download record as an immutable set of 23 public final fields: identity and key,
 * series and episode details, file and subtitle paths, the source URL with request headers, byte
 * counts, state, error and timestamps. equals, hashCode and toString each cover all 23 fields in
 * declaration order. key, kind, title, url and state are dereferenced without null checks, so they
 * must be non-null. Every other reference field may be null.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class Download {
    public final long id;
    public final String key;
    /**
     * Compared by reference in equals, and its hashCode is called directly, so it must not be
     * null.
     */
    public final ByteRange kind;
    public final String seriesKey;
    public final String seriesName;
    public final Integer season;
    public final Integer number;
    public final String title;
    public final String context;
    public final String image;
    public final Long durationSecs;
    public final String path;
    public final String subtitlePath;
    public final String url;
    public final String userAgent;
    public final String referrer;
    public final long bytes;
    /**
     * Nullable, unlike bytes; null stays distinct from 0 in equals and adds 0 to the hash.
     */
    public final Long total;
    /**
     * Compared by reference in equals, like kind, and hashed without a null check.
     */
    public final CachedResult state;
    public final String error;
    public final long addedAt;
    public final Long doneAt;
    public final Progress progress;

    /**
     * Stores every argument unchecked; a null key, kind, title, url or state only surfaces later,
     * as a NullPointerException from equals or hashCode.
     */
    public Download(long id, String key, ByteRange kind, String seriesKey, String seriesName, Integer season, Integer number, String title, String context, String image, Long durationSecs, String path, String subtitlePath, String url, String userAgent, String referrer, long bytes, Long total, CachedResult state, String error, long addedAt, Long doneAt, Progress progress) {
        this.id = id;
        this.key = key;
        this.kind = kind;
        this.seriesKey = seriesKey;
        this.seriesName = seriesName;
        this.season = season;
        this.number = number;
        this.title = title;
        this.context = context;
        this.image = image;
        this.durationSecs = durationSecs;
        this.path = path;
        this.subtitlePath = subtitlePath;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.bytes = bytes;
        this.total = total;
        this.state = state;
        this.error = error;
        this.addedAt = addedAt;
        this.doneAt = doneAt;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Download)) {
            return false;
        }
        Download other = (Download) that;
        // key, title and url use equals directly and must be non-null; the other object fields go
        // through the null-safe Intrinsics.areEqual, kind and state by reference, and the longs
        // id, bytes and addedAt by ==.
        if (this.id == other.id && this.key.equals(other.key) && this.kind == other.kind && Intrinsics.areEqual(this.seriesKey, other.seriesKey) && Intrinsics.areEqual(this.seriesName, other.seriesName) && Intrinsics.areEqual(this.season, other.season) && Intrinsics.areEqual(this.number, other.number) && this.title.equals(other.title) && Intrinsics.areEqual(this.context, other.context) && Intrinsics.areEqual(this.image, other.image) && Intrinsics.areEqual(this.durationSecs, other.durationSecs) && Intrinsics.areEqual(this.path, other.path) && Intrinsics.areEqual(this.subtitlePath, other.subtitlePath) && this.url.equals(other.url) && Intrinsics.areEqual(this.userAgent, other.userAgent) && Intrinsics.areEqual(this.referrer, other.referrer) && this.bytes == other.bytes && Intrinsics.areEqual(this.total, other.total) && this.state == other.state && Intrinsics.areEqual(this.error, other.error) && this.addedAt == other.addedAt && Intrinsics.areEqual(this.doneAt, other.doneAt) && Intrinsics.areEqual(this.progress, other.progress)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a chain of field steps with multiplier 31 in declaration order, so
        // reordering fields changes every hash value; null fields contribute 0.
        int a = Util.hashAdd(Long.hashCode(this.id) * 31, 31, this.key);
        int i = (this.kind.hashCode() + a) * 31;
        String seriesKey = this.seriesKey;
        int i2 = (i + (seriesKey == null ? 0 : seriesKey.hashCode())) * 31;
        String seriesName = this.seriesName;
        int i3 = (i2 + (seriesName == null ? 0 : seriesName.hashCode())) * 31;
        Integer season = this.season;
        int i4 = (i3 + (season == null ? 0 : season.hashCode())) * 31;
        Integer number = this.number;
        int a1 = Util.hashAdd((i4 + (number == null ? 0 : number.hashCode())) * 31, 31, this.title);
        String context = this.context;
        int i5 = (a1 + (context == null ? 0 : context.hashCode())) * 31;
        String image = this.image;
        int i6 = (i5 + (image == null ? 0 : image.hashCode())) * 31;
        Long durationSecs = this.durationSecs;
        int i7 = (i6 + (durationSecs == null ? 0 : durationSecs.hashCode())) * 31;
        String path = this.path;
        int i8 = (i7 + (path == null ? 0 : path.hashCode())) * 31;
        String subtitlePath = this.subtitlePath;
        int a2 = Util.hashAdd((i8 + (subtitlePath == null ? 0 : subtitlePath.hashCode())) * 31, 31, this.url);
        String userAgent = this.userAgent;
        int i9 = (a2 + (userAgent == null ? 0 : userAgent.hashCode())) * 31;
        String referrer = this.referrer;
        int i10 = (i9 + (referrer == null ? 0 : referrer.hashCode())) * 31;
        int i11 = BuilderHelper.hashAddLong(this.bytes, i10, 31);
        Long total = this.total;
        int i12 = (i11 + (total == null ? 0 : total.hashCode())) * 31;
        int i13 = (this.state.hashCode() + i12) * 31;
        String error = this.error;
        int i14 = (i13 + (error == null ? 0 : error.hashCode())) * 31;
        int i15 = BuilderHelper.hashAddLong(this.addedAt, i14, 31);
        Long doneAt = this.doneAt;
        int i16 = (i15 + (doneAt == null ? 0 : doneAt.hashCode())) * 31;
        Progress progress = this.progress;
        // The last field is added without a final multiply by 31.
        return i16 + (progress != null ? progress.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces "Download(id=…, key=…, …, progress=…)", with labels in declaration order and
        // null fields printed as "null".
        StringBuilder sb = BuilderHelper.newBuilder("Download(id=", this.id, ", key=", this.key);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", seriesKey=");
        sb.append(this.seriesKey);
        sb.append(", seriesName=");
        sb.append(this.seriesName);
        sb.append(", season=");
        sb.append(this.season);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", title=");
        sb.append(this.title);
        BuilderHelper.appendFields(sb, ", context=", this.context, ", image=", this.image);
        sb.append(", durationSecs=");
        sb.append(this.durationSecs);
        sb.append(", path=");
        sb.append(this.path);
        BuilderHelper.appendFields(sb, ", subtitlePath=", this.subtitlePath, ", url=", this.url);
        BuilderHelper.appendFields(sb, ", userAgent=", this.userAgent, ", referrer=", this.referrer);
        Util.appendLong(sb, this.bytes, ", bytes=", ", total=");
        sb.append(this.total);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", error=");
        BuilderHelper.appendThenLong(sb, this.error, ", addedAt=", this.addedAt);
        return sb.append(", doneAt=").append(this.doneAt).append(", progress=").append(this.progress).append(")").toString();
    }
}
