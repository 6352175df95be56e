package app.media2

import app.backup.BackupKind
import kotlin.coroutines.Continuation

/**
 * The transfer upload as a task for ChannelRepository.runInBackground: runs TransferUploader for
 * the chosen sources, parts and profiles and gives its TransferOffer.
 */
class CreateTransferTask(
    private val repository: ChannelRepository,
    private val sourceIds: List<*>,
    private val parts: ArrayList<BackupKind>,
    private val profileIds: List<*>,
    completion: Continuation<*>?,
) : Function1<Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(completion: Continuation<Any?>): Any? {
        val body: suspend () -> Any? = {
            TransferUploader(repository, sourceIds as List<Long>, parts, profileIds as List<String>).run()
        }
        return (body as Function1<Continuation<Any?>, Any?>).invoke(completion)
    }
}
