package app.util

/** Whether the "recording" notice of a finished recording stays silent: true when the user stopped it. */
class HostScreen(@JvmField val value: Boolean)
