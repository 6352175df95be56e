package l3

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * The background worker StartupTask hands its jobs to: they run on their own scope, so they
 * outlive the caller, and a failing job is logged instead of ending the others.
 */
object BackgroundWork {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The settings and sync state StartupTask last handed over. */
    @Volatile
    var state: Any? = null
        private set

    /** Starts [job] in the background and returns at once. */
    fun run(context: Context, job: suspend () -> Unit) {
        scope.launch {
            try {
                job()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // Any failure, a missing job body included, is logged; the app goes on.
                Log.w("BackgroundWork", "Hintergrundarbeit fehlgeschlagen", e)
            }
        }
    }

    /** Keeps the latest settings and sync state for the work started from here. */
    fun update(context: Context, state: Any?) {
        this.state = state
    }
}
