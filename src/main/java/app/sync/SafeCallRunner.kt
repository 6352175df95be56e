/*
 * Runs a ReleaseRequestJob through repository.executeAndWrap and sends one reply list to the
 * channel callback per run. On success the list holds the single result; on failure it holds three
 * error fields. invoke lets the object be started as a two-argument function with a continuation,
 * and run does the work.
 */
package app.sync

import android.util.Log
import app.sync.PigeonReply as ChannelHandler
import app.sync.ApiException as CallException

class SafeCallRunner(
    private val variant: Int,
    private val repository: Repository,
    private val first: String,
    private val second: String,
    private val third: String?,
    private val values: List<String>,
    private val number: Long?,
    private val callback: ChannelHandler,
) : Function2<Any?, Any?, Any?> {
    /** The shape the handlers start it in (easyConflicts 0, easyPlay 1); third may be null there. */
    constructor(repository: Repository, first: String, second: String, third: String?, values: List<String>, number: Long?,
        callback: ChannelHandler, completion: kotlin.coroutines.Continuation<*>?, variant: Int) :
        this(variant, repository, first, second, third, values, number, callback)

    /** Starts the call under [completion], as launch does from the handlers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        // Calling the suspend lambda as Function1 with the continuation starts the body directly,
        // returning the coroutine-suspended marker if it suspends; the scope argument is ignored.
        return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun run() {
        val list: List<Any?> = try {
            listOf(
                repository.executeAndWrap(
                    ReleaseRequestJob(
                        repository,
                        first,
                        second,
                        third,
                        values,
                        number,
                        null,
                        variant,
                    ),
                ),
            )
        } catch (e: Throwable) {
            // A CallException reports its own code, reason and payload. Any other Throwable is
            // reported as its class name, its toString text and a detail string with its cause and
            // stack trace.
            if (e is CallException) {
                listOf(
                    e.code,
                    e.reason,
                    e.payload,
                )
            } else {
                listOf(
                    e.javaClass.simpleName,
                    e.toString(),
                    "Cause: ${e.cause}, Stacktrace: ${Log.getStackTraceString(e)}",
                )
            }
        }
        callback.reply(
            list,
        )
    }
}
