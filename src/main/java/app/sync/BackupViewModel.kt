package app.sync

import app.i18n.Strings
import app.media2.ChannelRepository
import app.media2.Download
import app.profile.ProfileManager
import app.recording.DownloadManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

/** The repository, as the backup tasks (mail, background download) name the object they work for. */
typealias BackupViewModel = AppRepository

/** The source ids of a backup call once each, in the order given. */
fun AppRepository.Companion.normalize(ids: List<String>): List<String> = ids.distinct()

// The calls SyncCoroutine makes on the service.

/** The profiles: their rating addresses (emailOf) and the profile manager. */
internal val ChannelRepository.profiles: ChannelRepository get() = this

/** The confirmed rating-profile address of a profile, or null. */
internal fun ChannelRepository.emailOf(profileId: Long): String? = cacheStore.memberEmail(profileId)

internal val ChannelRepository.manager: ProfileManager get() = prefs

internal fun ProfileManager.activeProfileId(): Long = getActiveProfileId()

/** The service whose download library and main thread resumePending uses. */
internal val ChannelRepository.app: ChannelRepository get() = this

/** The download stored under [key], read when current() is called. */
internal fun DownloadManager.find(key: String): () -> Download? = { downloadOf(key) }

internal fun <T> (() -> T).current(): T = this()

/** The lock the download queue is worked under. */
internal val ChannelRepository.pendingLock: Mutex get() = downloadQueue.lock

/** The queued or loading downloads, by key. */
internal val ChannelRepository.pending: Map<String, Download> get() = downloadQueue.pending().associateBy { it.key }

/** Works the download queue again, so the pending [item] goes on. */
@Suppress("UNUSED_PARAMETER")
internal fun ChannelRepository.resume(item: Download) = downloadQueue.resume()

/** Runs [block] on the main thread. */
@Suppress("UNUSED_PARAMETER")
internal suspend fun Strings.runOnMain(owner: Any?, block: () -> Unit) = withContext(Dispatchers.Main) { block() }

// What restoreBackup (AccountOperation variant 0) reads of the restore result.

/** The ids of the sources the restore added. */
internal val app.backup.RestoreResult.files: java.util.ArrayList<*> get() = newSourceIds

/** How many sources the backup held. */
internal val app.backup.RestoreResult.total: Long get() = sources.toLong()

/** The parts that were restored. */
@Suppress("UNCHECKED_CAST")
internal val app.backup.RestoreResult.entries: List<app.backup.BackupKind> get() = parts as List<app.backup.BackupKind>

/** A backup part as the Dart side names it (lower case). */
internal val app.backup.BackupKind.id: String get() = name.lowercase(java.util.Locale.ROOT)
