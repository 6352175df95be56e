package app.db;

/** Row of nextRecordingPlanStart: the earliest start of a planned recording, null when none is planned. */
public final class NextPlanStart {
    public final Long startAt;

    public NextPlanStart(Long startAt) {
        this.startAt = startAt;
    }
}
