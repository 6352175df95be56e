package app.media2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The download-queue jobs that RequestLambda runs through ChannelRepository.withDispatcher and whose
 * result it drops; caseIndex picks the job (23: resumeDownloads).
 */
class DatabaseTask(private val repository: ChannelRepository, completion: Continuation<*>?, private val caseIndex: Int) :
    Function1<Continuation<Any?>, Any?> {

    override fun invoke(completion: Continuation<Any?>): Any? = suspend { run() }.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run(): Any? = when (caseIndex) {
        // Starts working the download queue unless it is already being worked.
        23 -> repository.downloadQueue.resume()
        // Cases 25 and 28 are started by no handler; what they did can't be read from their callers.
        else -> throw IllegalStateException("DatabaseTask case $caseIndex")
    }
}
