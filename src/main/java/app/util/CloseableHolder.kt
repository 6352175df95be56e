package app.util

/** The error a recording ended with, which its finisher replaces by the text the user reads. */
class CloseableHolder(@JvmField var message: String?)
