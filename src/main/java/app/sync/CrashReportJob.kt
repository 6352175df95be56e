/*
 * Runs repository requests for message-channel handlers and queues crash reports for sending.
 * submitCrashReport and submitAccountOperation each pass a request object to
 * repository.executeAndWrap and unwrap the result with ErrorFormatter; if anything throws, they
 * reply with errorList's list instead. sendCrashReports records the key under the settings' lock,
 * then tries trySend and falls back to sendPending. CrashReportJob holds submitAccountOperation's
 * arguments and starts it as a coroutine body.
 */
package app.sync

import crashreport.CrashReporter
import crashreport.Transport
import kotlinx.coroutines.sync.withLock
import common.ErrorFormatter

suspend fun submitCrashReport(repository: app.sync.Repository, key: String, value: String, extra: Long?, tail: String, flag: Boolean, callback: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
    val list = try {
        ErrorFormatter.unwrap(repository.executeAndWrap(SubmitRequestJob(repository, key, value, extra, tail, flag)))
    } catch (e: Throwable) {
        errorList(e)
    }
    callback.reply(list)
}

suspend fun submitAccountOperation(repository: app.sync.Repository, key: String, first: List<Any?>, second: List<Any?>, flag: Boolean, third: List<Any?>, callback: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>) {
    val list = try {
        ErrorFormatter.unwrap(repository.executeAndWrap(AccountOperation(repository, key, first, second, flag, third)))
    } catch (e: Throwable) {
        errorList(e)
    }
    callback.reply(list)
}

suspend fun sendCrashReports(settings: CrashReporter, transport: Transport, key: String) {
    // At most 30 keys are remembered; a key already present is not sent again.
    val added = settings.sendSemaphore.withLock {
        // The size check and the add share the lock, so two concurrent callers cannot both pass at
        // 29 entries; at 30 entries, add is never reached.
        settings.pendingSet.size < 30 && settings.pendingSet.add(key)
    }
    // A missing row (null) does not block sending, and the key stays in pendingSet even when
    // sending is off.
    if (!added || settings.settings.queries.queryByKeyE("crash.send").executeAsOneOrNull() == "0") return
    val sent = settings.trySend(transport)
    if (sent) return
    settings.sendPending(transport)
}

/** [submitAccountOperation] as the handlers start it (restoreBackup): the call's arguments, the reply and the launch's completion. */
class CrashReportJob(
    private val repository: app.sync.Repository,
    private val key: String,
    private val first: List<Any?>,
    private val second: List<Any?>,
    private val flag: Boolean,
    private val third: List<Any?>,
    private val callback: io.flutter.plugin.common.BasicMessageChannel.Reply<Any?>,
    completion: kotlin.coroutines.Continuation<*>?,
) : Function2<Any?, Any?, Any?> {

    /** Starts the call under [completion], as launch does from the handlers. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Unit = { submitAccountOperation(repository, key, first, second, flag, third, callback) }
        // The scope argument is unused, and the body runs with completion as its continuation.
        return (body as Function1<kotlin.coroutines.Continuation<Unit>, Any?>).invoke(completion as kotlin.coroutines.Continuation<Unit>)
    }
}
