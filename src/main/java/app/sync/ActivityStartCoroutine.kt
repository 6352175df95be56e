/*
 * Calls one notify method on the activity's callbacks from inside a coroutine, picking it by id;
 * nothing happens when callbacks is null, and any throw is swallowed.
 */
package app.sync

import com.talnotia.media.zap.MainActivity
import kotlinx.coroutines.CoroutineScope

class ActivityStartCoroutine(private val activity: MainActivity, val id: Int) : suspend (CoroutineScope) -> Unit {
    /** The shape MainActivityAction launches it with; the continuation slot is unused. */
    constructor(activity: MainActivity, continuation: kotlin.coroutines.Continuation<*>?, id: Int) : this(activity, id)

    override suspend operator fun invoke(dispatcher: CoroutineScope) {
        try {
            activity.callbacks?.let {
                // Only id 0 calls notifyLongBack; every other id, including negatives, calls
                // notifyLongOk.
                when (id) {
                    0 -> it.notifyLongBack()
                    else -> it.notifyLongOk()
                }
            }
        } catch (e: Throwable) {
            // Failures are ignored.
        }

    }
}
