/*
 * Value type for a recording: its numeric id, channel identity, programme text, start and optional
 * stop and end times, file paths, byte size, state, optional error and progress. recordingKey
 * derives a string key from the id. equals, hashCode and toString all cover the same fifteen
 * fields in constructor order, so a new field must be added to all three.
 */
package app.media2;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import platform.Util;

public final class Recording {
    public final long bytes;
    public final String channelKey;
    public final String channelName;
    public final String description;
    public final Long endedAt;
    public final String error;
    public final long id;
    public final String logo;
    public final List paths;
    public final Progress progress;
    public final RecordingState state;
    public final Long stopAt;
    public final long startedAt;
    public final String subtitle;
    public final String title;

    /**
     * No null checks here; the non-null requirements show up later, when equals or hashCode
     * dereference channelKey, channelName, title, paths and state.
     */
    public Recording(long id, String channelKey, String channelName, String logo, String title, String subtitle, String description, long startedAt, Long stopAt, Long endedAt, List paths, long bytes, RecordingState state, String error, Progress progress) {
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
        this.paths = paths;
        this.bytes = bytes;
        this.state = state;
        this.error = error;
        this.progress = progress;
    }

    /**
     * Static so it can be passed as a function; combines the id with the "rec:" prefix through
     * CursorHelper.prefixed.
     */
    public static String recordingKey(Recording recording) {
        return CursorHelper.prefixed(recording.id, "rec:");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recording)) {
            return false;
        }
        Recording other = (Recording) obj;
        // id, startedAt and bytes compare by value and state by reference; channelKey,
        // channelName, title and paths use equals, while logo, subtitle, description, stopAt,
        // endedAt, error and progress go through Intrinsics.areEqual and may be null.
        if (this.id != other.id || !this.channelKey.equals(other.channelKey) || !this.channelName.equals(other.channelName) || !Intrinsics.areEqual(this.logo, other.logo) || !this.title.equals(other.title) || !Intrinsics.areEqual(this.subtitle, other.subtitle) || !Intrinsics.areEqual(this.description, other.description) || this.startedAt != other.startedAt || !Intrinsics.areEqual(this.stopAt, other.stopAt) || !Intrinsics.areEqual(this.endedAt, other.endedAt) || !this.paths.equals(other.paths) || this.bytes != other.bytes || this.state != other.state || !Intrinsics.areEqual(this.error, other.error) || !Intrinsics.areEqual(this.progress, other.progress)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Each nullable field adds 0 when null before the running total is multiplied by 31; the
        // long fields and paths are folded by BuilderHelper helpers in the same sequence equals
        // uses.
        int hash = Util.combineHash(Util.combineHash(Long.hashCode(this.id) * 31, 31, this.channelKey), 31, this.channelName);
        String logo = this.logo;
        int hash2 = Util.combineHash((hash + (logo == null ? 0 : logo.hashCode())) * 31, 31, this.title);
        String subtitle = this.subtitle;
        int hash3 = (hash2 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int hash4 = BuilderHelper.combineLongHash(this.startedAt, (hash3 + (description == null ? 0 : description.hashCode())) * 31, 31);
        Long stopAt = this.stopAt;
        int hash5 = (hash4 + (stopAt == null ? 0 : stopAt.hashCode())) * 31;
        Long endedAt = this.endedAt;
        // state.hashCode() is called directly, so hashing requires a non-null state.
        int hash6 = (this.state.hashCode() + BuilderHelper.combineLongHash(this.bytes, BuilderHelper.combineObjectHash((hash5 + (endedAt == null ? 0 : endedAt.hashCode())) * 31, 31, this.paths), 31)) * 31;
        String error = this.error;
        int hash7 = (hash6 + (error == null ? 0 : error.hashCode())) * 31;
        Progress progress = this.progress;
        return hash7 + (progress != null ? progress.hashCode() : 0);
    }

    /**
     * Writes name=value pairs in constructor order; nullable fields print as null through
     * StringBuilder.append.
     */
    public final String toString() {
        StringBuilder sb = BuilderHelper.beginLongThenString("Recording(id=", this.id, ", channelKey=", this.channelKey);
        BuilderHelper.appendPairs(sb, ", channelName=", this.channelName, ", logo=", this.logo);
        BuilderHelper.appendPairs(sb, ", title=", this.title, ", subtitle=", this.subtitle);
        CursorHelper.appendPair(sb, ", description=", this.description, ", startedAt=");
        sb.append(this.startedAt);
        sb.append(", stopAt=");
        sb.append(this.stopAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", paths=");
        sb.append(this.paths);
        // The bytes value and the labels on either side of it go through one helper call, so the
        // state label is not appended separately.
        Util.appendLongWith(sb, this.bytes, ", bytes=", ", state=");
        sb.append(this.state);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(")");
        return sb.toString();
    }
}
