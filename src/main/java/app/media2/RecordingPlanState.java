package app.media2;

/**
 * The state of a recording plan; key is what the recording_plan state column stores.
 */
public enum RecordingPlanState {
    PLANNED("planned"),
    STARTED("started"),
    MISSED("missed");

    public final String key;

    RecordingPlanState(String key) {
        this.key = key;
    }
}
