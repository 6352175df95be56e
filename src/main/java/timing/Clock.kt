package timing

/** Wall-clock milliseconds, the same clock the service hands to every client it builds. */
typealias Clock = () -> Long

/** The current time of this clock. */
fun Clock.now(): Long = this()
