/*
 * Value type for a planned recording: channel identity, programme text, two pairs of long times
 * (programmeStart/programmeStop and startAt/stopAt), a state, an optional reason and an optional
 * recordingId. equals, hashCode and toString each walk all fourteen fields in constructor order.
 */
package app.media2;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class RecordingPlan {
    public final String channelKey;
    public final String channelName;
    public final String description;
    public final long id;
    public final String logo;
    public final Long recordingId;
    public final String reason;
    public final RecordingPlanState state;
    public final long startAt;
    public final long stopAt;
    public final String subtitle;
    public final long programmeStart;
    public final String title;
    public final long programmeStop;

    /**
     * The four long times are taken in the order programmeStart, programmeStop, startAt, stopAt,
     * which differs from the field declaration order, so positional callers must follow the
     * parameter list.
     */
    public RecordingPlan(long id, String channelKey, String channelName, String logo, String title, String subtitle, String description, long programmeStart, long programmeStop, long startAt, long stopAt, RecordingPlanState state, String reason, Long recordingId) {
        // channelName and title are null-checked up front with a NullPointerException; channelKey
        // has no check here, but equals dereferences it, so it must be non-null as well.
        channelName.getClass();
        title.getClass();
        this.id = id;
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
        this.state = state;
        this.reason = reason;
        this.recordingId = recordingId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecordingPlan)) {
            return false;
        }
        RecordingPlan other = (RecordingPlan) obj;
        // The long times and id compare by value and state by reference; channelKey uses equals,
        // and the other object fields go through Intrinsics.areEqual, so nullable logo, subtitle,
        // description, reason and recordingId match when both are null.
        if (this.id != other.id || !this.channelKey.equals(other.channelKey) || !Intrinsics.areEqual(this.channelName, other.channelName) || !Intrinsics.areEqual(this.logo, other.logo) || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.subtitle, other.subtitle) || !Intrinsics.areEqual(this.description, other.description) || this.programmeStart != other.programmeStart || this.programmeStop != other.programmeStop || this.startAt != other.startAt || this.stopAt != other.stopAt || this.state != other.state || !Intrinsics.areEqual(this.reason, other.reason) || !Intrinsics.areEqual(this.recordingId, other.recordingId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Nullable fields add 0 when null. The four long times are folded by nested
        // combineLongHash calls from programmeStart outward to stopAt, then state's hash is added,
        // so state must be non-null.
        int hash = Util.combineHash(Util.combineHash(Long.hashCode(this.id) * 31, 31, this.channelKey), 31, this.channelName);
        String logo = this.logo;
        int hash2 = Util.combineHash((hash + (logo == null ? 0 : logo.hashCode())) * 31, 31, this.title);
        String subtitle = this.subtitle;
        int hash3 = (hash2 + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
        String description = this.description;
        int hash4 = BuilderHelper.combineLongHash(this.stopAt, BuilderHelper.combineLongHash(this.startAt, BuilderHelper.combineLongHash(this.programmeStop, BuilderHelper.combineLongHash(this.programmeStart, (hash3 + (description == null ? 0 : description.hashCode())) * 31, 31), 31), 31), 31);
        int hash5 = (this.state.hashCode() + hash4) * 31;
        String reason = this.reason;
        int hash6 = (hash5 + (reason == null ? 0 : reason.hashCode())) * 31;
        Long recordingId = this.recordingId;
        return hash6 + (recordingId != null ? recordingId.hashCode() : 0);
    }

    public final String toString() {
        // Field order in the string matches constructor order; the helper calls only group
        // adjacent labels and values.
        StringBuilder sb = BuilderHelper.beginLongThenString("RecordingPlan(id=", this.id, ", channelKey=", this.channelKey);
        BuilderHelper.appendPairs(sb, ", channelName=", this.channelName, ", logo=", this.logo);
        BuilderHelper.appendPairs(sb, ", title=", this.title, ", subtitle=", this.subtitle);
        CursorHelper.appendPair(sb, ", description=", this.description, ", programmeStart=");
        sb.append(this.programmeStart);
        Util.appendLongWith(sb, this.programmeStop, ", programmeStop=", ", startAt=");
        sb.append(this.startAt);
        Util.appendLongWith(sb, this.stopAt, ", stopAt=", ", state=");
        sb.append(this.state);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(", recordingId=");
        sb.append(this.recordingId);
        sb.append(")");
        return sb.toString();
    }
}
