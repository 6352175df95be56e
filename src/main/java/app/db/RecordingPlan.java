/*
 * Holds one recording plan row as immutable fields: channel, programme and planned start and stop
 * times, state, and an optional recording id. equals, hashCode and toString are value-based. The
 * constructor hands channelName, title and state to BuilderHelper.requireAll before any field is
 * set. equals and hashCode cover all eighteen fields in the same order. channelKey and dir are
 * dereferenced directly in equals. The other reference fields go through Equality.equal, and
 * nullable ones hash to 0 when null.
 */
package app.db;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;
import runtime.Equality;

public final class RecordingPlan {
    public final String channelKey;
    public final String channelName;
    public final long createdAt;
    public final String description;
    public final String dir;
    public final String logo;
    public final long planId;
    public final long profileId;
    public final long programmeStart;
    public final long programmeStop;
    public final String reason;
    public final Long recordingId;
    public final long seen;
    public final long startAt;
    public final String state;
    public final long stopAt;
    public final String subtitle;
    public final String title;

    public RecordingPlan(long planId, String channelKey, String channelName, String logo, String title, String subtitle, String description, long programmeStart, long programmeStop, long startAt, long stopAt, String dir, String state, String reason, Long recordingId, long seen, long profileId, long createdAt) {
        BuilderHelper.requireAll(channelName, title, state);
        this.planId = planId;
        this.channelKey = channelKey;
        this.channelName = channelName;
        this.logo = logo;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.programmeStart = programmeStart;
        this.programmeStop = programmeStop;
        this.startAt = startAt;
        this.stopAt = stopAt;
        this.dir = dir;
        this.state = state;
        this.reason = reason;
        this.recordingId = recordingId;
        this.seen = seen;
        this.profileId = profileId;
        this.createdAt = createdAt;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RecordingPlan)) {
            return false;
        }
        RecordingPlan recordingPlan = (RecordingPlan) other;
        // planId is compared first, so plans with different ids fail fast; the time fields, seen,
        // profileId and createdAt are compared as longs with ==.
        return this.planId == recordingPlan.planId && this.channelKey.equals(recordingPlan.channelKey) && Equality.equal(this.channelName, recordingPlan.channelName) && Equality.equal(this.logo, recordingPlan.logo) && Equality.equal(this.title, recordingPlan.title) && Equality.equal(this.subtitle, recordingPlan.subtitle) && Equality.equal(this.description, recordingPlan.description) && this.programmeStart == recordingPlan.programmeStart && this.programmeStop == recordingPlan.programmeStop && this.startAt == recordingPlan.startAt && this.stopAt == recordingPlan.stopAt && this.dir.equals(recordingPlan.dir) && Equality.equal(this.state, recordingPlan.state) && Equality.equal(this.reason, recordingPlan.reason) && Equality.equal(this.recordingId, recordingPlan.recordingId) && this.seen == recordingPlan.seen && this.profileId == recordingPlan.profileId && this.createdAt == recordingPlan.createdAt;
    }

    public final int hashCode() {
        // Starts from Long.hashCode(planId) * 31 and folds in channelKey and channelName, so for
        // planId 1 the seed is 1 * 31 = 31; each later step multiplies the running value by 31
        // before the next field.
        int result = Util.hashString(Util.hashString(Long.hashCode(this.planId) * 31, 31, this.channelKey), 31, this.channelName);
        String logo = this.logo;
        result = Util.hashString((result + (logo == null ? 0 : logo.hashCode())) * 31, 31, this.title);
        String subtitle = this.subtitle;
        result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = BuilderHelper.hashLong(this.programmeStart, result, 31);
        result = BuilderHelper.hashLong(this.programmeStop, result, 31);
        result = BuilderHelper.hashLong(this.startAt, result, 31);
        result = Util.hashString(Util.hashString(BuilderHelper.hashLong(this.stopAt, result, 31), 31, this.dir), 31, this.state);
        String reason = this.reason;
        result = (result + (reason == null ? 0 : reason.hashCode())) * 31;
        Long recordingId = this.recordingId;
        // A null recordingId contributes 0 before the multiply.
        result = (result + (recordingId != null ? recordingId.hashCode() : 0)) * 31;
        result = BuilderHelper.hashLong(this.seen, result, 31);
        result = BuilderHelper.hashLong(this.profileId, result, 31);
        // createdAt is added last without a multiplier.
        return Long.hashCode(this.createdAt) + result;
    }

    public final String toString() {
        // The printed name is Recording_plan, and planId appears under the label id; the other
        // labels follow the snake_case column names.
        StringBuilder builder = BuilderHelper.beginLongText("Recording_plan(id=", this.planId, ", channel_key=", this.channelKey);
        BuilderHelper.appendAll(builder, ", channel_name=", this.channelName, ", logo=", this.logo);
        BuilderHelper.appendAll(builder, ", title=", this.title, ", subtitle=", this.subtitle);
        CursorHelper.appendText(builder, ", description=", this.description, ", programme_start=");
        // programmeStart is appended directly because the helper before it ends with its label;
        // the same pattern repeats for startAt and seen.
        builder.append(this.programmeStart);
        Util.appendLong(builder, this.programmeStop, ", programme_stop=", ", start_at=");
        builder.append(this.startAt);
        Util.appendLong(builder, this.stopAt, ", stop_at=", ", dir=");
        BuilderHelper.appendAll(builder, this.dir, ", state=", this.state, ", reason=");
        BuilderHelper.appendLongPair(builder, this.reason, ", recording_id=", this.recordingId, ", seen=");
        builder.append(this.seen);
        Util.appendLong(builder, this.profileId, ", profile_id=", ", created_at=");
        return Util.finishLong(builder, this.createdAt, ")");
    }
}
