package app.recording

/**
 * Adds nothing beyond calling Dl_Internal_Channel.
 */
internal suspend fun DownloadManager.Dl_Internal_Prepare() {
    Dl_Internal_Channel()
}

internal fun DownloadManager.Dl_Internal_StartSync() {
    Dl_Internal_Buffer()
}
