package app.sync

import app.media2.ChannelRepository
import kotlin.coroutines.Continuation

/**
 * The name PageLoadCoroutine gives the transfer fetch: MultiStepSyncJob case 3 fetches the backup
 * stored under an eight-digit code from the Zap server and opens it into its preview.
 */
fun ScheduleRow(code: String, repository: ChannelRepository, completion: Continuation<*>?, kind: Int): MultiStepSyncJob =
    MultiStepSyncJob(code, repository, completion, kind)
