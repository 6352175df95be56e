package app.sync

import app.easy.EasyConflict
import app.media2.StationSearch
import kotlin.coroutines.Continuation

/**
 * The Easy calls of SafeCallRunner: variant 0 lists what the media (key, kind, detail) would
 * conflict with on the target TVs at startAt, or now without one (easyConflicts); variant 1 plays
 * it there now or plans it for startAt, handing back the conflicts that stopped the plan (easyPlay).
 */
class ReleaseRequestJob(
    private val repository: AppRepository,
    private val key: String,
    private val kind: String,
    private val detail: String?,
    private val targets: List<String>,
    private val startAt: Long?,
    completion: Continuation<*>?,
    private val variant: Int,
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): List<EasyConflictData> {
        val api = repository.api
        val conflicts = if (variant == 0) {
            val media = api.loadMedia(key, kind, detail)
            // As when playing: a source id counts only when a detail was given.
            val sourceId = if (detail == null) null else (media.entries.firstOrNull() as app.easy.EasyEntry?)?.key
            api.dispatcher.findConflicts(targets, startAt, api.estimateDuration(media, sourceId), { id: String -> api.easyName(id) }, null)
        } else {
            StationSearch(api, startAt, key, kind, detail, targets).invoke() as List<*>
        }
        return conflicts.map { (it as EasyConflict).let { c -> EasyConflictData(c.device, c.deviceName, c.title, c.from, c.to, c.running) } }
    }
}
