/*
 * Runs one repository action chosen by kind. Kind 0 starts pairing and returns its expiry and code
 * as ConnectCodeData. Kind 1 fetches the settings sync version and drops it. Kind 2 clears
 * in-progress state for "downloaded". Any other kind sends the photo count over a messenger
 * channel. All kinds except 0 return Unit.
 */
package app.sync

import app.sellelio.SellelioClient
import kotlinx.coroutines.suspendCancellableCoroutine

class LibraryTermsSelector(
    private val kind: Int,
    private val repository: Repository,
) {
    suspend fun invoke(): Any? {
        when (kind) {
            0 -> {
                val info = repository.api.withDispatcher { startPairing() }
                return ConnectCodeData(info.expiresAt, info.code)
            }
            1 -> {
                repository.api.withDispatcher { getSettingsSyncVersion() }
                return Unit
            }
            2 -> {
                repository.dao.clearInProgress(SyncStateEntity("downloaded"))
                return Unit
            }
            else -> {
                // Sends the current photo count to the Flutter side and waits for its reply.
                val count = repository.photos().size.toLong()
                val dao = repository.dao
                // An empty prefix adds nothing to the channel name; a prefix "a" appends ".a".
                val sep = if (dao.prefix.isEmpty()) "" else ".${dao.prefix}"
                // Suspends until the continuation handed to EventReplyHandler is resumed.
                suspendCancellableCoroutine<Unit> { continuation ->
                    val channel = "dev.flutter.pigeon.zap.CoreEvents.photosChanged$sep"
                    SellelioClient(dao.messenger, channel, CoreEvents.codec, 21)
                        .sendMessage(listOf(count), EventReplyHandler(continuation, channel, 7))
                }
                return Unit
            }
        }
    }
}
