package playback

// The names MediaRepository imports from this package, for the classes they stand for.

typealias Format = androidx.media3.common.Format
typealias Period = androidx.media3.common.Timeline.Period
typealias Player = androidx.media3.common.Player
typealias Timeline = androidx.media3.common.Timeline
