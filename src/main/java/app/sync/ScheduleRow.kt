package app.sync

import app.backup.BackupPreview
import app.media2.ChannelRepository
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A backup file opened in the task shape PageLoadCoroutine hands to request: kind 3 reads the file at path, without a password, into its preview. */
class ScheduleRow(
    private val path: String,
    private val repository: ChannelRepository,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function1<Continuation<Any?>, Any?> {

    override fun invoke(completion: Continuation<Any?>): Any? = this::run.startCoroutineUninterceptedOrReturn(completion)

    suspend fun run(): BackupPreview = when (kind) {
        3 -> repository.parseBackup(ChannelRepository.readFileText(repository, path), null, null)
        else -> throw IllegalArgumentException("ScheduleRow kind $kind")
    }
}
