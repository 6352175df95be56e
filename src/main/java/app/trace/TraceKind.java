package app.trace;

/** The kind of a trace event that Tracker writes. */
public enum TraceKind {
    START
}
