package app.media2

import app.recording.CompositeTag
import app.recording.TapeCache
import kotlin.jvm.internal.Ref

/**
 * Takes the ICY metadata interval of a tape connection (the `icy-metaint` header as
 * ContinuationLambda case 22 reads it: null when absent or not a positive number) and hands it to
 * the body reader of the same attempt (RecordingLambda) through [target], as a [CompositeTag] of
 * the tape and the interval, under the tape's lock. TapeCache builds it
 * as CallbackLambda with kind 18.
 */
class MetaintReceiver(
    private val kind: Int,
    private val target: Ref.ObjectRef<Any?>,
    private val tape: TapeCache,
) {
    fun accept(metaint: Int?) {
        synchronized(tape.lock) {
            target.element = CompositeTag(tape, metaint)
        }
    }
}
