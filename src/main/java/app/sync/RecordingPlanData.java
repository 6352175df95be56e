/*
 * Holds fourteen values that the constructor sets once and nothing changes afterwards, since every
 * field is final. equals, hashCode and toString each read all fourteen fields. When a field is
 * added or removed, all three methods must change together so that they stay consistent.
 */
package app.sync;

/**
 * Immutable record of fourteen fields. Unlike the other records here, it has no toList.
 */
public final class RecordingPlanData {
    public final long planId;
    public final String channelKey;
    public final String channelName;
    public final String logo;
    public final String title;
    public final String subtitle;
    public final String description;
    /**
     * programmeStart and programmeStop are kept apart from startAt and stopAt. The constructor
     * takes the programme pair first, so a call site that swaps the two pairs still compiles.
     */
    public final long programmeStart;
    public final long programmeStop;
    public final long startAt;
    public final long stopAt;
    /**
     * state and reason are free strings, and nothing here limits them to a set of values.
     */
    public final String state;
    public final String reason;
    /**
     * This is the only boxed number, so it can be null where the other numeric fields cannot;
     * toString then prints null for it.
     */
    public final Long recordingId;

    /**
     * Parameters key and name fill channelKey and channelName.
     */
    public RecordingPlanData(long planId, String key, String name, String logo, String title, String subtitle, String description, long programmeStart, long programmeStop, long startAt, long stopAt, String state, String reason, Long recordingId) {
        // Stores each argument as given, with no null or range checks, so a null string is kept as
        // is.
        this.planId = planId;
        this.channelKey = key;
        this.channelName = name;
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

    @Override
    public final boolean equals(Object o) {
        // Equal only to another PlaybackRecord whose fourteen fields all match. Comparing an
        // instance with itself skips the field checks.
        if (o != null && o.getClass().equals(RecordingPlanData.class)) {
            if (this != o) {
                RecordingPlanData other = (RecordingPlanData) o;
                // The chain stops at the first pair that differs. For example, two records with
                // the same planId but a different channelKey return false after the second test.
                if (!a.a_2.l(planId, other.planId) || !a.a_2.l(channelKey, other.channelKey) || !a.a_2.l(channelName, other.channelName) || !a.a_2.l(logo, other.logo) || !a.a_2.l(title, other.title) || !a.a_2.l(subtitle, other.subtitle) || !a.a_2.l(description, other.description) || !a.a_2.l(programmeStart, other.programmeStart) || !a.a_2.l(programmeStop, other.programmeStop) || !a.a_2.l(startAt, other.startAt) || !a.a_2.l(stopAt, other.stopAt) || !a.a_2.l(state, other.state) || !a.a_2.l(reason, other.reason) || !a.a_2.l(recordingId, other.recordingId)) {
                    return false;
                }
            }

            return true;
        } else {
            // Reached for null as well as for an object of any other class.
            return false;
        }
    }

    /**
     * The expression reads the same fourteen fields that equals tests. Keep the two sets identical
     * when fields change.
     */
    @Override
    public final int hashCode() {
        // Folds planId first through reason, then adds recordingId's hash without a further
        // multiply. The class identity seed makes values differ between runs.
        return a.a_2.m(this.recordingId) + HashSupport.hashString(HashSupport.hashString(
                HashSupport.hashLong(this.stopAt, HashSupport.hashLong(this.startAt, HashSupport.hashLong(this.programmeStop,
                        HashSupport.hashLong(this.programmeStart,
                                HashSupport.hashString(HashSupport.hashString(HashSupport.hashString(HashSupport.hashString(
                                        HashSupport.hashString(HashSupport.hashString(
                                                HashSupport.hashLong(this.planId, RecordingPlanData.class.hashCode() * 31, 31),
                                                31, this.channelKey), 31, this.channelName), 31, this.logo), 31, this.title),
                                        31, this.subtitle), 31, this.description),
                                31), 31), 31), 31),
                31, this.state), 31, this.reason);
    }

    /**
     * String concatenation prints null fields as the word null and prints the long times as plain
     * numbers.
     */
    @Override
    public final String toString() {
        // planId is printed under the label id.
        return "RecordingPlanData(id=" + this.planId + ", channelKey=" + this.channelKey + ", channelName=" + this.channelName + ", logo=" + this.logo + ", title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ", programmeStart=" + this.programmeStart + ", programmeStop=" + this.programmeStop + ", startAt=" + this.startAt + ", stopAt=" + this.stopAt + ", state=" + this.state + ", reason=" + this.reason + ", recordingId=" + this.recordingId + ")";
    }
}
