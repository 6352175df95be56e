package app.trace;

/** One value attached to a trace event. */
public final class TraceArg {
    public final String value;

    public TraceArg(String value) {
        this.value = value;
    }

    public static TraceArg of(String value) {
        return new TraceArg(value);
    }

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
