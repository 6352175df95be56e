package app.recording

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Adds nothing beyond calling Dl_Internal_Channel.
 */
internal suspend fun DownloadManager.Dl_Internal_Prepare() {
    refresh()
}

internal fun DownloadManager.Dl_Internal_StartSync() {
    resume()
}

/**
 * The job RecordingSink launches in the manager's scope after storing the progress: reloads the
 * lists, so the new byte count shows. [kind] is 1, the only one launched.
 */
internal class StreamFlusher(
    private val owner: DownloadManager,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.Dl_Internal_Prepare()
    }
}
