package timing

// The names MediaRepository imports from this package, for the classes they stand for.

typealias TimeUnits = androidx.media3.common.util.Util
