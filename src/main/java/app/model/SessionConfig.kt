package app.model

/** The config ResumableTask state 7 reads from its SharedState and hands to SessionCoordinator.connect. */
class SessionConfig
