package app.sync

/** A value shared between tasks; ResumableTask state 7 reads the current SessionConfig from it. */
class SharedState(@JvmField var current: Any?)
