package app.sync

import app.recording.RecordingManager
import kotlin.coroutines.Continuation

/**
 * The block RecordingPollTask launches on the recording scope after it stored a recording's
 * progress or stop time: the running recordings are read again, so what is shown follows.
 */
class SyncTask(
    private val manager: RecordingManager,
    completion: Continuation<*>?,
    private val variant: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { manager.refreshActive() }
        return (body as Function1<Continuation<Unit>, Any?>).invoke(completion as Continuation<Unit>)
    }
}
