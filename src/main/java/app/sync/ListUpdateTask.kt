package app.sync

import kotlin.coroutines.Continuation

/**
 * The backupToBox call as ResumableTask case 3 hands it to runTask: the chosen parts, sources and
 * profiles go up for another box; the result is the code and its expiry.
 */
class ListUpdateTask(
    private val repository: AppRepository,
    private val parts: List<*>,
    private val sourceIds: List<*>,
    private val profileIds: List<*>,
    completion: Continuation<*>?,
    private val variant: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? = repository.backupToBox(parts as List<String>, sourceIds as List<Long>, profileIds as List<Long>)
}
