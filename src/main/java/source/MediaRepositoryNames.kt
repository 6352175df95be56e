package source

// The names MediaRepository imports from this package, for the classes they stand for.

typealias MediaPeriodId = androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
