package app.util

/** A mutable long, e.g. the read position a copy loop moves forward. */
class LongCounter {
    var value: Long = 0L
}
