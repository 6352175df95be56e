package crashreport

/** A queued crash report under the name sendCrashReports gives it: what CrashReporter sends and keeps. */
typealias Transport = ChannelRef
