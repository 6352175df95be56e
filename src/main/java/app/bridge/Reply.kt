package app.bridge

/** A suspend callback that takes one value (SuspendLambdaBridge kinds 11 and 12 hand a value on to it). */
typealias Reply<T> = suspend (T) -> Unit

/** Calls the callback with [value]; [result] is the Unit the calling lambda returns and is not read. */
@Suppress("UNUSED_PARAMETER")
suspend fun <T> Reply<T>.deliver(value: T, result: Unit) = this(value)
