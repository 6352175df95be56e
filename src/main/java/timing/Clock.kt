package timing

/** Wall-clock milliseconds, the same clock the service hands to every client it builds. */
typealias Clock = () -> Long
