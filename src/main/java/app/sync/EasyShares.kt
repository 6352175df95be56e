package app.sync

import app.db.AppQueries
import app.easy.EasyItem
import app.easy.EasyRepository
import app.media.MediaBridge
import app.media2.ChannelRepository
import app.sync2.SyncEngine

// The calls easySetShared (AccountOperation variant 1) makes on the service and the Easy store.

/** The category as Easy entries are keyed by it (lower case). */
internal fun ChannelRepository.Companion.accountKey(category: String): String = normalizeCategory(category)

/** The key of the Easy entry of item [id] in [category]. */
internal fun ChannelRepository.Companion.shareKey(category: String, id: String): String = joinKey(category, id)

/** After the Easy entries changed: a sync round with the paired devices. */
internal fun ChannelRepository.Companion.notifyChanged(repository: ChannelRepository) = notifyEasyChanged(repository)

/** The Easy entries and plans. */
internal val ChannelRepository.easyStore: EasyRepository get() = builderFactory

/** The sync state, whose snapshot maps the peers' ids to local ones. */
internal val ChannelRepository.aliases: SyncEngine get() = syncEngine

internal fun SyncEngine.resolver(): MediaBridge = loadSnapshot()

/** The local id of the item [ref] in [category]. */
internal fun ChannelRepository.resolveShareId(category: String, ref: String): String? = resolveTitle(category, ref)

/**
 * The Easy entry of the item with the recipients [parts]: the stored one with the new parts, or a
 * new entry that is not resolved yet (resolvedAt 0), which the plan cleanup fills in with the
 * item's details.
 */
internal fun ChannelRepository.updateShare(category: String, ref: String, id: String, parts: List<String>, existing: EasyItem?): EasyItem? =
    if (existing != null) {
        EasyItem(existing.key, existing.kind, existing.title, existing.ref, parts, existing.image, existing.description,
            existing.year, existing.entries, existing.streams, existing.programmes, existing.addedAt, existing.resolvedAt)
    } else {
        EasyItem(ChannelRepository.shareKey(category, id), category, ref, ref, parts, null, null, null,
            emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), clock(), 0L)
    }

internal fun EasyRepository.find(key: String): EasyItem? = getEntry(key)

internal fun EasyRepository.save(item: EasyItem) = saveEntry(item)

internal fun EasyRepository.dao(): AppQueries = getDatabase()

internal fun AppQueries.delete(scope: String, key: String) = removeEasyValue(scope, key)

/** The devices an Easy entry is shared with: "all", or "e:" and a device id. */
@Suppress("UNCHECKED_CAST")
internal val EasyItem.recipients: List<String> get() = parts as List<String>

/** When the entry was first shared. */
internal val EasyItem.createdAt: Long get() = addedAt

/** The entry with another first-shared time. */
internal fun EasyItem.copy(createdAt: Long): EasyItem =
    EasyItem(key, kind, title, ref, parts, image, description, year, entries, streams, programmes, createdAt, resolvedAt)
