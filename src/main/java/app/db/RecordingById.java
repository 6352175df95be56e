/*
 * Immutable row value for one recording, holding its identity, channel details, texts, timing,
 * storage path and size, state and error, profile, and playback progress. Fields typed String or
 * long are compared with plain equals or ==. Logo, subtitle, description, error and the boxed Long
 * fields go through Kotlin's null-safe Intrinsics.areEqual. hashCode and toString walk the fields
 * in constructor order. equals and hashCode must keep covering the same fields, since values that
 * are equal have to hash alike.
 */
package app.db;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class RecordingById {

    public final String channelKey;
    public final String channelName;
    public final String error;
    public final String logo;
    public final String path;
    public final String state;
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * Boxed Long fields may be null, while the primitive long fields below always hold a value.
     */
    public final Long stopAt;
    public final Long positionMs;
    public final Long durationMs;
    public final Long watched;
    public final Long endedAt;
    public final long id;
    public final long startedAt;
    public final long parts;
    public final long bytes;
    public final long profileId;
    /**
     * Arguments come in the order id, channel, texts, times, storage, state, profile, progress.
     * The field block above is ordered differently, so match callers against this parameter list
     * rather than the declarations.
     */
    public RecordingById(
        final long id,
        final String channelKey,
        final String channelName,
        final String logo,
        final String title,
        final String subtitle,
        final String description,
        final long startedAt,
        final Long stopAt,
        final Long endedAt,
        final String path,
        final long parts,
        final long bytes,
        final String state,
        final String error,
        final long profileId,
        final Long positionMs,
        final Long durationMs,
        final Long watched) {
        this.id = id;
        this.channelKey = channelKey;
        this.channelName = channelName;
        this.logo = logo;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.startedAt = startedAt;
        this.stopAt = stopAt;
        this.endedAt = endedAt;
        this.path = path;
        this.parts = parts;
        this.bytes = bytes;
        this.state = state;
        this.error = error;
        this.profileId = profileId;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.watched = watched;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingById)) {
            return false;
        }
        final RecordingById that = (RecordingById) other;
        // Primitive id is compared first, so a mismatch there returns before any string comparison
        // runs.
        if (id != that.id) {
            return false;
        }
        // equals is called on this instance's channelKey, so a null there throws
        // NullPointerException; the same holds for channelName, title, path and state below.
        if (!channelKey.equals(that.channelKey)) {
            return false;
        }
        if (!channelName.equals(that.channelName)) {
            return false;
        }
        // Nullable fields use Intrinsics.areEqual, which treats two nulls as equal and a null
        // against a value as unequal.
        if (!Intrinsics.areEqual(logo, that.logo)) {
            return false;
        }
        if (!title.equals(that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(subtitle, that.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, that.description)) {
            return false;
        }
        if (startedAt != that.startedAt) {
            return false;
        }
        // stopAt and endedAt are boxed, so they are compared by value through areEqual rather than
        // by reference with !=.
        if (!Intrinsics.areEqual(stopAt, that.stopAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(endedAt, that.endedAt)) {
            return false;
        }
        if (!path.equals(that.path)) {
            return false;
        }
        if (parts != that.parts) {
            return false;
        }
        if (bytes != that.bytes) {
            return false;
        }
        if (!state.equals(that.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        if (profileId != that.profileId) {
            return false;
        }
        if (!Intrinsics.areEqual(positionMs, that.positionMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(durationMs, that.durationMs)) {
            return false;
        }
        if (!Intrinsics.areEqual(watched, that.watched)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded into the running result with multiplier 31, starting from id's
        // hash. Nullable fields contribute 0 when null, and the last field, watched, is added
        // without a further multiply.
        int result = Util.combineHash(Util.combineHash(Long.hashCode(id) * 31, 31, channelKey), 31, channelName);
        result = Util.combineHash((result + (logo == null ? 0 : logo.hashCode())) * 31, 31, title);
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = BuilderHelper.combineLongHash(startedAt, result, 31);
        result = (result + (stopAt == null ? 0 : stopAt.hashCode())) * 31;
        result = Util.combineHash((result + (endedAt == null ? 0 : endedAt.hashCode())) * 31, 31, path);
        result = BuilderHelper.combineLongHash(parts, result, 31);
        result = Util.combineHash(BuilderHelper.combineLongHash(bytes, result, 31), 31, state);
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = BuilderHelper.combineLongHash(profileId, result, 31);
        result = (result + (positionMs == null ? 0 : positionMs.hashCode())) * 31;
        result = (result + (durationMs == null ? 0 : durationMs.hashCode())) * 31;
        return result + (watched != null ? watched.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Builds text such as RecordingById(id=7, channel_key=..., ...), listing every field with
        // its column-style label in constructor order.
        final StringBuilder builder = BuilderHelper.startBuilder("RecordingById(id=", id, ", channel_key=", channelKey);
        BuilderHelper.appendFour(builder, ", channel_name=", channelName, ", logo=", logo);
        BuilderHelper.appendFour(builder, ", title=", title, ", subtitle=", subtitle);
        CursorHelper.appendThree(builder, ", description=", description, ", started_at=");
        builder.append(startedAt);
        builder.append(", stop_at=");
        // A null boxed value goes through StringBuilder.append(Object) and shows as the word null.
        builder.append(stopAt);
        builder.append(", ended_at=");
        builder.append(endedAt);
        builder.append(", path=");
        builder.append(path);
        Util.appendLongWith(builder, parts, ", parts=", ", bytes=");
        BuilderHelper.appendLongWith(builder, bytes, ", state=", state);
        CursorHelper.appendThree(builder, ", error=", error, ", profile_id=");
        builder.append(profileId);
        builder.append(", position_ms=");
        builder.append(positionMs);
        builder.append(", duration_ms=");
        builder.append(durationMs);
        builder.append(", watched=");
        builder.append(watched);
        builder.append(")");
        return builder.toString();
    }
}
