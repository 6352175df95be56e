package app.events

/** Where SessionCoordinator.connect (ResumableTask state 7) sends its events. */
interface EventSink
