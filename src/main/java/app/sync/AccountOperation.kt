/*
 * Runs one of three account operations, chosen by the private variant code that each public
 * constructor fixes: a restore finished through SessionFinishContinuation, a recipient update of a
 * share in the easy store, or a profile signup POST. The seven untyped fields mean different
 * things per variant, and each runner casts them back. The channel repository sits in items for
 * variant 1 but in source for variant 2. Callers build the object once and call run, which
 * dispatches on variant.
 */
package app.sync

import app.easy.EasyItem
import app.i18n.formatTemplate
import app.media2.ApiException
import app.media2.ChannelRepository
import app.media2.now
import app.media2.ClientInfo
import app.media2.RepositoryOperation
import app.media2.SessionFinishContinuation
import app.backup.RestoreResult
import app.profile.ProfileOptions
import app.profile.SignupRequest

class AccountOperation private constructor(
    private val variant: Int,
    private val email: String,
    private val flag: Boolean,
    private val source: Any?,
    private val items: Any?,
    private val secondary: Any?,
    private val extra: Any?,
) {
    /**
     * Variant 0: items and secondary are lists of maps and extra is a list of strings; secondary
     * goes through Repository.toRequestItems before use.
     */
    constructor(repository: Repository, email: String, items: List<*>, secondary: List<*>, flag: Boolean, extra: List<*>) : this(
        variant = 0,
        email = email,
        flag = flag,
        source = repository,
        items = items,
        secondary = secondary,
        extra = extra,
    )

    /**
     * Variant 1: the channel repository goes into items and source stays null; secondary is passed
     * to resolveShareId and updateShare, and extra is the recipient being edited.
     */
    constructor(channels: ChannelRepository, email: String, secondary: String, extra: String, flag: Boolean) : this(
        variant = 1,
        email = email,
        flag = flag,
        source = null,
        items = channels,
        secondary = secondary,
        extra = extra,
    )

    /** The easySetShared form SessionConnectTask builds: category, title, recipient, and whether to share. */
    constructor(repository: Repository, url: String, key: String, route: String, refresh: Boolean) : this(repository.api, url, key, route, refresh)

    /**
     * Variant 2: channels go into source, items holds requested option names, and secondary and
     * extra are signup strings.
     */
    constructor(channels: ChannelRepository, email: String, secondary: String, flag: Boolean, items: List<String>, extra: String) : this(
        variant = 2,
        email = email,
        flag = flag,
        source = channels,
        items = items,
        secondary = secondary,
        extra = extra,
    )

    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any? {
        // Any variant other than 0 or 1 falls to else, so variant 2 runs the signup there.
        return when (variant) {
            0 -> run0()
            1 -> run1()
            else -> run2()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run0(): Any? {
        val repository = source as Repository
        val result = ChannelRepository.withDispatcher(
            SessionFinishContinuation(
                repository.api,
                email,
                extra as List<String>,
                items as List<Map<String, Any>>,
                Repository.toRequestItems(secondary as List<Map<String, Any>>),
                flag,
                null,
            ),
        ) as RestoreResult
        val files = result.files
        val total = result.total
        val ids = result.entries.map { it.id }
        return RestoreResultData(
            files,
            total,
            ids,
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run1(): Any? {
        val r = items as ChannelRepository
        val s = secondary as String
        var t = extra as String
        val i = emptyList<String>()
        val key = ChannelRepository.accountKey(email)
        // A null share id aborts before the store is read or written.
        val shareId = r.resolveShareId(key, s)
            ?: throw ApiException(formatTemplate("Das l\u00e4sst sich gerade nicht freigeben."))
        val shareKey = ChannelRepository.shareKey(key, shareId)
        val existing: EasyItem? = r.easyStore.find(shareKey)
        // An e: target is resolved through the alias resolver; when it returns null the unresolved
        // value is kept, and the e: prefix is put back in both cases.
        if (t.startsWith("e:")) {
            val resolved = r.aliases.resolver().resolve(t.removePrefix("e:"))
            t = "e:" + (resolved ?: t.removePrefix("e:"))
        }
        // Without the flag the recipient is removed; with it, it is added unless "all" already covers it.
        val list: List<String> = if (!flag) {
            (existing?.recipients ?: i) - t
        } else if (t == "all") {
            // Adding all replaces every existing recipient with the single entry all.
            listOf("all")
        } else {
            val current = existing?.recipients
            // If all is already present, the list stays unchanged; otherwise the new recipient is
            // appended and toSet drops duplicates in first-seen order, so [a, b] plus c gives [a,
            // b, c] and [a, b] plus a stays [a, b].
            if (current != null && current.contains("all")) {
                current
            } else {
                ((existing?.recipients ?: i) + t).toSet().toList()
            }
        }
        if (list.isEmpty()) {
            // No recipients left: drop the stored share.
            r.easyStore.dao().delete("easy", shareKey)
        } else {
            val updated = r.updateShare(key, s, shareId, list, existing)
                ?: throw ApiException(formatTemplate("Das l\u00e4sst sich gerade nicht freigeben."))
            // createdAt of an existing entry is kept; only a new entry is stamped with the clock's
            // current time.
            r.easyStore.save(
                updated.copy(createdAt = existing?.createdAt ?: (r.clock.now() as Number).toLong()),
            )
        }
        // Notification comes after the save or delete, then a RepositoryOperation with mode 1 runs
        // and its result is what run returns.
        ChannelRepository.notifyChanged(r)
        return ChannelRepository.withDispatcher(
            RepositoryOperation(
                r,
                email,
                s,
                null,
                1,
            ),
        )
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun run2(): Any? {
        val repo = source as ChannelRepository
        val http = repo.http
        val json = http.json
        // Email and secondary are trimmed, and option names not in ProfileOptions.SUPPORTED are
        // dropped silently before the request is JSON-encoded.
        val request = SignupRequest(
            email.trim(),
            (secondary as String).trim(),
            ClientInfo.ID,
            extra as String,
            (items as List<String>).filter { ProfileOptions.SUPPORTED.contains(it) },
            flag,
        )
        return http.post(
            "/api/v1/profile/signup",
            json.encodeToString(SignupRequest.serializer(), request),
            null,
        )
    }
}
