package app.media2;

/**
 * The state of a recording or a recording plan; key is what the state column stores.
 */
public enum RecordingState {
    PLANNED("planned"),
    RECORDING("recording"),
    DONE("done"),
    FAILED("failed");

    public final String key;

    RecordingState(String key) {
        this.key = key;
    }
}
