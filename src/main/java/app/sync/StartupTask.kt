package app.sync

import android.content.Context
import app.media2.CatalogIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import l3.BackgroundWork
import kotlin.coroutines.Continuation

class StartupTask private constructor(
    private val context: Context,
    private val repository: CatalogIndex,
    private val watch: Boolean,
) : suspend (CoroutineScope) -> Unit {

    /** AppBootstrap's shape for following the settings: the service first. */
    constructor(repository: CatalogIndex, context: Context, completion: Continuation<*>?) : this(context, repository, true)

    /** AppBootstrap's shape for the delayed backup hand-over: the context first. */
    constructor(context: Context, repository: CatalogIndex, completion: Continuation<*>?) : this(context, repository, false)

    override suspend fun invoke(scope: CoroutineScope) =
        if (watch) watchSettings(repository, context) else scheduleBackup(context, repository)

    // Waits a few seconds after start before handing the backup job to the background worker.
    suspend fun scheduleBackup(context: Context, repository: CatalogIndex) {
        // If the calling scope is cancelled during these 5000 ms, the backup job is never handed
        // over.
        delay(5000L)
        BackgroundWork.run(context) { repository.runBackup() }
    }

    suspend fun watchSettings(repository: CatalogIndex, context: Context) {
        combine(repository.settings.values, repository.sync.status) { settings, status -> settings to status }
            .distinctUntilChanged()
            .collect { state -> BackgroundWork.update(context, state) }
    }
}
