/*
 * Hands the repository's download of the named item, with its time and alwaysDownload flag, to
 * CatalogIndex.runInBackground.
 */
package app.sync

import app.media2.CatalogIndex

class BackgroundRunner(
    val viewModel: BackupViewModel,
    val name: String,
    val time: Long,
    val alwaysDownload: Boolean
) {

    suspend fun run() {
        val repository = viewModel.repository
        CatalogIndex.runInBackground { repository.download(name, time, alwaysDownload) }
    }
}
