package app.media2

/** Gives the id of the profile a new recording plan is stored for. */
typealias RecordingDispatcher = () -> Long
