package app.sync

import android.content.Context
import app.media2.CatalogIndex
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import l3.BackgroundWork

object StartupTask {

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
