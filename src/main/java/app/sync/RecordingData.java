/*
 * Immutable record of one recording with fifteen fields: channel identity, title texts, start,
 * planned stop and end times, file paths, byte count, state, error and progress. equals, hashCode
 * and toString are value based and use all fifteen fields, so a new field has to be added to all
 * three.
 */
package app.sync;

import java.util.List;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import helpers.CursorHelper;
import platform.Util;

public final class RecordingData {
    public final long bytes;
    public final String channelKey;
    public final String channelName;
    public final String description;
    /**
     * Boxed like stopAt so it can be null; equals and toString both handle the null case.
     */
    public final Long endedAt;
    public final String error;
    public final long id;
    public final String logo;
    /**
     * Assigned as given with no copy, so the record shares the caller's list, and later changes to
     * that list change the results of equals and hashCode.
     */
    public final List paths;
    public final ProgressData progress;
    public final long startedAt;
    public final RecordingState state;
    public final Long stopAt;
    public final String subtitle;
    public final String title;

    public RecordingData(long id, String channelKey, String channelName, String logo, String title, String subtitle, String description, long startedAt, Long stopAt, Long endedAt, List paths, long bytes, RecordingState state, String error, ProgressData progress) {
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

    @Override
    public final boolean equals(Object other) {
        // Needs an exact class match rather than instanceof, so only another RecordingData can
        // compare equal; null returns false.
        if (other == null || !other.getClass().equals(RecordingData.class)) {
            return false;
        }
        // The same reference skips all field comparisons and falls through to true.
        if (this != other) {
            RecordingData recordingData = (RecordingData) other;
            // Compares the fields in constructor order and stops at the first difference.
            // Intrinsics.areEqual treats two nulls as equal and boxes the primitive long fields.
            if (!Intrinsics.areEqual(this.id, recordingData.id) || !Intrinsics.areEqual(this.channelKey, recordingData.channelKey) || !Intrinsics.areEqual(this.channelName, recordingData.channelName) || !Intrinsics.areEqual(this.logo, recordingData.logo) || !Intrinsics.areEqual(this.title, recordingData.title) || !Intrinsics.areEqual(this.subtitle, recordingData.subtitle) || !Intrinsics.areEqual(this.description, recordingData.description) || !Intrinsics.areEqual(this.startedAt, recordingData.startedAt) || !Intrinsics.areEqual(this.stopAt, recordingData.stopAt) || !Intrinsics.areEqual(this.endedAt, recordingData.endedAt) || !Intrinsics.areEqual(this.paths, recordingData.paths) || !Intrinsics.areEqual(this.bytes, recordingData.bytes) || !Intrinsics.areEqual(this.state, recordingData.state) || !Intrinsics.areEqual(this.error, recordingData.error) || !Intrinsics.areEqual(this.progress, recordingData.progress)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the class's own hash times 31 and folds in the fields in the same order
        // equals uses. Equal records therefore give equal hashes, as long as both methods keep the
        // same field set.
        int seed = RecordingData.class.hashCode() * 31;
        int withTexts = Channel.hashWithString(Channel.hashWithString(Channel.hashWithString(Channel.hashWithString(Channel.hashWithString(Channel.hashWithString(Channel.hashWithLong(this.id, seed, 31), 31, this.channelKey), 31, this.channelName), 31, this.logo), 31, this.title), 31, this.subtitle), 31, this.description);
        int withStart = Channel.hashWithLong(this.startedAt, withTexts, 31);
        int withStop = Channel.hashWithNullableLong(this.stopAt, withStart, 31);
        int withPaths = Channel.hashWithList(Channel.hashWithNullableLong(this.endedAt, withStop, 31), 31, this.paths);
        int withBytes = Channel.hashWithLong(this.bytes, withPaths, 31);
        // state and progress are hashed through ErrorFormatter.hashOf instead of the Channel
        // helpers, with progress added last.
        int withError = Channel.hashWithString((ErrorFormatter.hashOf(this.state) + withBytes) * 31, 31, this.error);
        return ErrorFormatter.hashOf(this.progress) + withError;
    }

    @Override
    public final String toString() {
        // Produces text such as RecordingData(id=1, channelKey=..., ..., progress=...), listing
        // the fields in constructor order and printing null values as "null".
        StringBuilder builder = Channel.startBuilder("RecordingData(id=", this.id, ", channelKey=", this.channelKey);
        Channel.appendPairs(builder, ", channelName=", this.channelName, ", logo=", this.logo);
        Channel.appendPairs(builder, ", title=", this.title, ", subtitle=", this.subtitle);
        CursorHelper.appendTriple(builder, ", description=", this.description, ", startedAt=");
        builder.append(this.startedAt);
        builder.append(", stopAt=");
        builder.append(this.stopAt);
        builder.append(", endedAt=");
        builder.append(this.endedAt);
        builder.append(", paths=");
        builder.append(this.paths);
        Util.appendLongField(builder, this.bytes, ", bytes=", ", state=");
        builder.append(this.state);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", progress=");
        builder.append(this.progress);
        builder.append(")");
        return builder.toString();
    }
}
