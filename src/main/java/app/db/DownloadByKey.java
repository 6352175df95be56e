/*
 * Immutable download record holding series details, title, url, userAgent, referrer, directory and
 * file paths, byte counts, a state string, timestamps, a profileId and positionMs, durationMs and
 * watched values. Boxed Long fields and String fields may hold null, while the primitive id,
 * bytes, addedAt and profileId always carry a value. equals, hashCode and toString each walk all
 * 28 fields in declaration order. A field added to one of them must be added to the other two at
 * the same place.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import app.sync.BuilderHelper;
import runtime.Equality;

public final class DownloadByKey {
    /**
     * id, bytes, addedAt and profileId are primitives, the only fields that can never be null.
     */
    public final long id;
    public final String key;
    public final String kind;
    public final String seriesKey;
    public final String seriesName;
    public final Long season;
    public final Long number;
    public final String title;
    public final String context;
    public final String image;
    public final Long durationSecs;
    public final String url;
    public final String userAgent;
    public final String referrer;
    public final String subtitleUrl;
    public final String dir;
    public final String path;
    public final String subtitlePath;
    public final long bytes;
    /**
     * total is boxed, so it may be absent while bytes always has a number. A null total hashes as
     * 0 and prints as null.
     */
    public final Long total;
    public final String state;
    public final String error;
    public final long addedAt;
    public final Long doneAt;
    public final long profileId;
    public final Long positionMs;
    public final Long durationMs;
    public final Long watched;

    /**
     * Stores all 28 arguments in field order with no null checks. Many neighbouring parameters
     * share a Java type, so swapping two String or Long arguments still compiles without warning.
     */
    public DownloadByKey(long id, String key, String kind, String seriesKey, String seriesName, Long season, Long number, String title, String context, String image, Long durationSecs, String url, String userAgent, String referrer, String subtitleUrl, String dir, String path, String subtitlePath, long bytes, Long total, String state, String error, long addedAt, Long doneAt, long profileId, Long positionMs, Long durationMs, Long watched) {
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
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.subtitleUrl = subtitleUrl;
        this.dir = dir;
        this.path = path;
        this.subtitlePath = subtitlePath;
        this.bytes = bytes;
        this.total = total;
        this.state = state;
        this.error = error;
        this.addedAt = addedAt;
        this.doneAt = doneAt;
        this.profileId = profileId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watched = watched;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DownloadByKey) {
                DownloadByKey download = (DownloadByKey) obj;
                // key, kind, title, url, dir and state use their own equals, so they must be
                // non-null on this side or equals throws. The other reference fields go through
                // Equality.areEqual, and the four primitives are compared with ==.
                if (this.id == download.id && this.key.equals(download.key) && this.kind.equals(download.kind) && Equality.areEqual(this.seriesKey, download.seriesKey) && Equality.areEqual(this.seriesName, download.seriesName) && Equality.areEqual(this.season, download.season) && Equality.areEqual(this.number, download.number) && this.title.equals(download.title) && Equality.areEqual(this.context, download.context) && Equality.areEqual(this.image, download.image) && Equality.areEqual(this.durationSecs, download.durationSecs) && this.url.equals(download.url) && Equality.areEqual(this.userAgent, download.userAgent) && Equality.areEqual(this.referrer, download.referrer) && Equality.areEqual(this.subtitleUrl, download.subtitleUrl) && this.dir.equals(download.dir) && Equality.areEqual(this.path, download.path) && Equality.areEqual(this.subtitlePath, download.subtitlePath) && this.bytes == download.bytes && Equality.areEqual(this.total, download.total) && this.state.equals(download.state) && Equality.areEqual(this.error, download.error) && this.addedAt == download.addedAt && Equality.areEqual(this.doneAt, download.doneAt) && this.profileId == download.profileId && Equality.areEqual(this.positionMs, download.positionMs) && Equality.areEqual(this.durationMs, download.durationMs) && Equality.areEqual(this.watched, download.watched)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id's hash times 31, then folds in key and kind through
        // Util.hashWith with multiplier 31.
        int withKind = Util.hashWith(Util.hashWith(Long.hashCode(this.id) * 31, 31, this.key), 31, this.kind);
        String seriesKey = this.seriesKey;
        // Each nullable field adds 0 when null and its hash otherwise, and the sum is multiplied
        // by 31 before the next field. Reordering fields therefore changes every later hash value.
        int withSeriesKey = (withKind + (seriesKey == null ? 0 : seriesKey.hashCode())) * 31;
        String seriesName = this.seriesName;
        int withSeriesName = (withSeriesKey + (seriesName == null ? 0 : seriesName.hashCode())) * 31;
        Long season = this.season;
        int withSeason = (withSeriesName + (season == null ? 0 : season.hashCode())) * 31;
        Long number = this.number;
        int withTitle = Util.hashWith((withSeason + (number == null ? 0 : number.hashCode())) * 31, 31, this.title);
        String context = this.context;
        int withContext = (withTitle + (context == null ? 0 : context.hashCode())) * 31;
        String image = this.image;
        int withImage = (withContext + (image == null ? 0 : image.hashCode())) * 31;
        Long durationSecs = this.durationSecs;
        int withUrl = Util.hashWith((withImage + (durationSecs == null ? 0 : durationSecs.hashCode())) * 31, 31, this.url);
        String userAgent = this.userAgent;
        int withUserAgent = (withUrl + (userAgent == null ? 0 : userAgent.hashCode())) * 31;
        String referrer = this.referrer;
        int withReferrer = (withUserAgent + (referrer == null ? 0 : referrer.hashCode())) * 31;
        String subtitleUrl = this.subtitleUrl;
        int withDir = Util.hashWith((withReferrer + (subtitleUrl == null ? 0 : subtitleUrl.hashCode())) * 31, 31, this.dir);
        String path = this.path;
        int withPath = (withDir + (path == null ? 0 : path.hashCode())) * 31;
        String subtitlePath = this.subtitlePath;
        // bytes, addedAt and profileId are long primitives and are folded into the running hash
        // through BuilderHelper.hashWithLong with multiplier 31.
        int withBytes = BuilderHelper.hashWithLong(this.bytes, (withPath + (subtitlePath == null ? 0 : subtitlePath.hashCode())) * 31, 31);
        Long total = this.total;
        int withState = Util.hashWith((withBytes + (total == null ? 0 : total.hashCode())) * 31, 31, this.state);
        String error = this.error;
        int withAddedAt = BuilderHelper.hashWithLong(this.addedAt, (withState + (error == null ? 0 : error.hashCode())) * 31, 31);
        Long doneAt = this.doneAt;
        int withProfileId = BuilderHelper.hashWithLong(this.profileId, (withAddedAt + (doneAt == null ? 0 : doneAt.hashCode())) * 31, 31);
        Long positionMs = this.positionMs;
        int withPositionMs = (withProfileId + (positionMs == null ? 0 : positionMs.hashCode())) * 31;
        Long durationMs = this.durationMs;
        int withDurationMs = (withPositionMs + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        Long watched = this.watched;
        // watched is the last term and is added with no trailing multiply, so a null watched
        // leaves withDurationMs as the result.
        return withDurationMs + (watched != null ? watched.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields are printed in declaration order with snake_case labels such as series_key and
        // duration_secs, ending with a closing parenthesis.
        StringBuilder builder = BuilderHelper.startBuilderWithLong("DownloadByKey(id=", this.id, ", key=", this.key);
        BuilderHelper.appendFour(builder, ", kind=", this.kind, ", series_key=", this.seriesKey);
        builder.append(", series_name=");
        builder.append(this.seriesName);
        builder.append(", season=");
        builder.append(this.season);
        builder.append(", number=");
        builder.append(this.number);
        builder.append(", title=");
        builder.append(this.title);
        BuilderHelper.appendFour(builder, ", context=", this.context, ", image=", this.image);
        builder.append(", duration_secs=");
        builder.append(this.durationSecs);
        builder.append(", url=");
        builder.append(this.url);
        BuilderHelper.appendFour(builder, ", user_agent=", this.userAgent, ", referrer=", this.referrer);
        BuilderHelper.appendFour(builder, ", subtitle_url=", this.subtitleUrl, ", dir=", this.dir);
        BuilderHelper.appendFour(builder, ", path=", this.path, ", subtitle_path=", this.subtitlePath);
        // This helper call covers the bytes label and value and the total label; the total value
        // itself is appended on the next line.
        Util.appendLong(builder, this.bytes, ", bytes=", ", total=");
        builder.append(this.total);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", error=");
        // This helper writes error, then the added_at label and addedAt, so the done_at part
        // follows directly.
        BuilderHelper.appendStringAndLong(builder, this.error, ", added_at=", this.addedAt);
        builder.append(", done_at=");
        builder.append(this.doneAt);
        builder.append(", profile_id=");
        builder.append(this.profileId);
        builder.append(", position_ms=");
        builder.append(this.positionMs);
        builder.append(", duration_ms=");
        builder.append(this.durationMs);
        builder.append(", watched=");
        builder.append(this.watched);
        builder.append(")");
        return builder.toString();
    }
}
