@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package player

// The names MediaRepository imports from this package, for the classes they stand for.

typealias PlayerImpl = androidx.media3.exoplayer.ExoPlayerImpl
