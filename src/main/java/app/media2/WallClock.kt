package app.media2

/** The service clock: wall-clock milliseconds, called as a function or, from Java, with now(). */
class WallClock : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()

    fun now(): Long = invoke()

    fun e(): Long = invoke()

    fun getValue(): Long = invoke()
}
