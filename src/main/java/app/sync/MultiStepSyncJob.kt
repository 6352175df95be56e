/*
 * Packs eight suspendable background tasks into one SuspendLambda, each reading its inputs from
 * the four untyped slots owner, firstArg, secondArg and thirdArg. The secondary constructors fix
 * how a caller's typed arguments map onto those slots, and create rebuilds an instance with the
 * same mapping so that invoke runs a fresh copy. invokeSuspend branches on caseId and then on
 * resumeLabel. At label 0 a branch starts its work, saves anything needed later into the mutable
 * slots, sets the label and returns COROUTINE_SUSPENDED if the callee suspended. A resume
 * re-enters with the callee's Result and continues from that saved state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.sync

import app.backup.BackupCodec
import app.backup.BackupKey
import app.backup.TransferResult
import app.backup.TransferTicket
import app.catalog.CatalogCollector
import app.i18n.translate
import app.media2.ChannelRepository
import app.media2.ChannelRequestTask
import app.media2.MediaKind as ContentType
import app.media2.CreateTransferTask
import app.db.mediaQueries
import app.media4.download
import io.ktor.server.engine.internal.executeModuleFunction
import app.media2.UserMessageException
import iptv.xtream.ApiRequest
import io.ktor.server.application.Application as PluginSpec
import io.ktor.server.engine.EmbeddedServer as RuntimeContext
import app.xtream.XtreamClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.backup.TransferOffer

// One class serves several background tasks; caseId selects which one runs.
class MultiStepSyncJob(
    var owner: Any?,
    var firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    completion: Continuation<*>?,
    val caseId: Int,
) : SuspendLambda(1, completion as Continuation<Any?>?),
    Function1<Continuation<Any?>, Any?> {
    /**
     * 0 means not started; 1 or 2 marks which suspension point a branch reached; any value a
     * branch does not expect throws IllegalStateException.
     */
    var resumeLabel = 0

    /**
     * Used by case 5: the repository goes to owner and the list to firstArg, leaving secondArg and
     * thirdArg for the search string and flag.
     */
    constructor(
        owner: ChannelRepository?,
        secondArg: String?,
        thirdArg: Boolean?,
        firstArg: List<*>?,
        completion: Continuation<*>?,
    ) : this(owner, firstArg, secondArg, thirdArg, completion, 5)

    /**
     * Used by case 1: owner starts null and receives the repository once the request is sent, so
     * the resume path can read it.
     */
    constructor(
        firstArg: Repository?,
        secondArg: String?,
        thirdArg: String?,
        completion: Continuation<*>?,
    ) : this(null, firstArg, secondArg, thirdArg, completion, 1)

    /**
     * Used by cases 3 and 4, which need only two inputs; owner and firstArg start null and act as
     * scratch slots across suspension.
     */
    constructor(
        secondArg: Any?,
        thirdArg: Any?,
        completion: Continuation<*>?,
        caseId: Int,
    ) : this(null, null, secondArg, thirdArg, completion, caseId)

    override fun invoke(completion: Continuation<Any?>): Any? {
        return (create(completion) as MultiStepSyncJob).invokeSuspend(Result.success(Unit))
    }

    /**
     * Cases 1, 3, 4 and 5 go back through their secondary constructors, which reset owner or
     * firstArg the way those constructors do; the other cases copy all four slots unchanged.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return when (caseId) {
            0 -> MultiStepSyncJob(owner, firstArg, secondArg, thirdArg, completion, 0)
            1 -> MultiStepSyncJob(firstArg as Repository?, secondArg as String?, thirdArg as String?, completion)
            2 -> MultiStepSyncJob(owner, firstArg, secondArg, thirdArg, completion, 2)
            3 -> MultiStepSyncJob(secondArg, thirdArg, completion, 3)
            4 -> MultiStepSyncJob(secondArg, thirdArg, completion, 4)
            5 -> MultiStepSyncJob(owner as ChannelRepository?, secondArg as String?, thirdArg as Boolean?, firstArg as List<*>?, completion)
            6 -> MultiStepSyncJob(owner, firstArg, secondArg, thirdArg, completion, 6)
            else -> MultiStepSyncJob(owner, firstArg, secondArg, thirdArg, completion, 7)
        } as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            // Has the background task create a transfer from three lists, converting the second
            // through Repository.toItemList, and wraps the resulting ticket's expiry and code in a
            // TransferOffer.
            0 -> {
                val value: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val channelRepository = (owner as Repository).channelRepository
                    val items = firstArg as List<*>
                    val converted = Repository.toItemList(secondArg as List<*>)
                    val extra = thirdArg as List<*>
                    resumeLabel = 1
                    value = ChannelRepository.runInBackground(
                        CreateTransferTask(channelRepository, items, converted, extra, null),
                        this,
                    )
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The ticket comes either straight from runInBackground or from result after a
                // resume.
                val ticket = value as TransferTicket
                return TransferOffer(ticket.expiresAt, ticket.code)
            }
            // Sends a ChannelRequestTask built from the two string slots and hands the background
            // TransferResult to Repository.applyResult.
            1 -> {
                val repository: Repository
                val value: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    repository = owner as Repository
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    repository = firstArg as Repository
                    val channelRepository = repository.channelRepository
                    // The resume branch reads the repository from owner, so it is stored there
                    // before suspending.
                    owner = repository
                    resumeLabel = 1
                    value = ChannelRepository.runInBackground(
                        ChannelRequestTask(channelRepository, secondArg as String, thirdArg as String, null, 4),
                        this,
                    )
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Repository.applyResult(repository, value as TransferResult)
            }
            // Records a SyncEvent of kind "mailed" built from the three string slots; the
            // tracker's own return value is not used.
            2 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val eventTracker = (owner as Repository).eventTracker
                    val event = SyncEvent(
                        "mailed",
                        target = firstArg as String,
                        label = secondArg as String,
                        detail = thirdArg as String,
                    )
                    resumeLabel = 1
                    if (eventTracker.track(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Restores a backup fetched from the transfer server by an eight-digit code.
            3 -> {
                val channelRepository = thirdArg as ChannelRepository
                val code: String
                val key: BackupKey
                val value: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    key = firstArg as BackupKey
                    code = owner as String
                    value = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Only digits are kept, so "1234-5678" becomes "12345678" and passes, while
                    // "1234 567" gives seven digits and fails.
                    code = (secondArg as String).filter { it.isDigit() }
                    if (code.length != 8) {
                        throw UserMessageException(translate("Der Code hat acht Ziffern."))
                    }
                    // Without a transferServer on the repository there is nowhere to fetch from,
                    // so the user gets an error before any key work.
                    val server = channelRepository.transferServer
                        ?: throw UserMessageException(
                            translate("Daf\u00fcr braucht es den Zap-Server \u2014 diese Fassung kennt keinen.")
                        )
                    // Only the key's transferId is sent; the code itself stays local and is passed
                    // on to restoreBackup together with the key.
                    key = BackupCodec.deriveKey(150000, code, BackupCodec.DEFAULT_PARAMS)
                    val body = buildJsonObject { put("id", key.transferId()) }.toString()
                    // Code and key are parked in owner and firstArg because the resume branch
                    // reads them from there.
                    owner = code
                    firstArg = key
                    resumeLabel = 1
                    // The reply is read below as a Pair of numeric status and body string.
                    value = ChannelRepository.postJson(channelRepository, server, "/api/v1/transfer/fetch", body, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val response = value as Pair<*, *>
                val status = (response.first as Number).toInt()
                val payload = response.second as String
                // 404 and 429 get their own messages; any other non-200 status is shown by number,
                // so 500 yields the message with 500 in it.
                if (status != 200) {
                    if (status == 404) {
                        throw UserMessageException(
                            translate("Unter diesem Code liegt nichts. Stimmt er, und ist er noch keine 30 Minuten alt? Jeder Code gilt nur ein Mal.")
                        )
                    }
                    if (status == 429) {
                        throw UserMessageException(translate("Zu viele Versuche \u2014 in zehn Minuten noch einmal."))
                    }
                    throw UserMessageException(
                        translate("Der Zap-Server antwortet nicht wie erwartet ({status}).", "status" to status)
                    )
                }
                // A parse failure or a non-primitive "data" value throws inside runCatching, and
                // it is turned into null, as a missing "data" field is; all of these become the
                // damaged-backup error.
                val backup = runCatching {
                    Json.parseToJsonElement(payload).jsonObject["data"]?.jsonPrimitive?.content
                }.getOrNull()
                    ?: throw UserMessageException(translate("Die Sicherung ist besch\u00e4digt."))
                return channelRepository.restoreBackup(backup, code, key)
            }
            // Returns an image for key, preferring an episode still and falling back to a movie
            // poster; when only a URL is stored it downloads the image and saves it to the
            // database. Label 1 marks the episode download and label 2 the movie download.
            4 -> {
                var key = thirdArg as String
                var channelRepository = secondArg as ChannelRepository
                val still: Any?
                when (resumeLabel) {
                    0 -> {
                        result.getOrThrow()
                        val handler = channelRepository.handler
                        val episode = channelRepository.database.mediaQueries.selectEpisodeImage(key).executeAsOneOrNull()
                        if (episode == null) {
                            // No episode with this key: fall back to the movie poster.
                            val movie = channelRepository.database.mediaQueries.selectMovieImage(key).executeAsOneOrNull()
                                ?: return null
                            if (movie.poster != null) {
                                return movie.poster
                            }
                            // With no URL there is nothing to download, so null is returned and
                            // the database is left as is.
                            val url = movie.url ?: return null
                            owner = null
                            // Label 2 needs no parked state because key and repository are re-read
                            // from thirdArg and secondArg on every entry.
                            resumeLabel = 2
                            val poster = handler.download(url, this)
                            if (poster === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            // A null download result means nothing is saved.
                            if (poster == null) {
                                return null
                            }
                            channelRepository.database.mediaQueries.updateMoviePoster(poster as String, key)
                            return poster
                        }
                        if (episode.still != null) {
                            return episode.still
                        }
                        val url = episode.url ?: return null
                        // Repository and key are parked for label 1, where they are read back from
                        // owner and firstArg.
                        owner = channelRepository
                        firstArg = key
                        resumeLabel = 1
                        still = handler.download(url, this)
                        if (still === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        key = firstArg as String
                        channelRepository = owner as ChannelRepository
                        still = result.getOrThrow()
                    }
                    2 -> {
                        val poster = result.getOrThrow()
                        if (poster == null) {
                            return null
                        }
                        channelRepository.database.mediaQueries.updateMoviePoster(poster as String, key)
                        return poster
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Shared end of the episode path, reached either directly or after a label 1
                // resume.
                if (still == null) {
                    return null
                }
                channelRepository.database.mediaQueries.updateEpisodeStill(still as String, key)
                return still
            }
            // The search's return value, COROUTINE_SUSPENDED included, is returned as is; after a
            // suspension, label 1 just hands back the resumed result.
            5 -> {
                if (resumeLabel != 0) {
                    if (resumeLabel == 1) {
                        return result.getOrThrow()
                    }
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                val catalog = (owner as ChannelRepository).catalog
                resumeLabel = 1
                return catalog.search(secondArg as String, thirdArg as Boolean?, firstArg as List<*>, this)
            }
            // Two network steps: fetch the series categories, then stream "get_series" through a
            // CatalogCollector; label 2 means the second step has finished.
            6 -> {
                val request = secondArg as ApiRequest
                val client = firstArg as XtreamClient
                val progress = owner as (ContentType, Long) -> Any?
                val categories: Any?
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        if (resumeLabel == 2) {
                            result.getOrThrow()
                            return Unit
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    categories = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Progress is first reported as SERIES at 0 before any request goes out.
                    progress(ContentType.SERIES, 0L)
                    resumeLabel = 1
                    categories = client.requestMap(request, "get_series_categories", this)
                    if (categories === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The collector receives the category map, the list from thirdArg and the same
                // progress callback.
                val collector = CatalogCollector(categories as Map<*, *>, thirdArg as ArrayList<*>, progress, 4)
                // Set before the second call, so its resume only checks the result and returns
                // Unit.
                resumeLabel = 2
                if (client.requestEach(request, "get_series", collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            else -> {
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val classLoader = owner as ClassLoader
                    val name = firstArg as String
                    val spec = secondArg as PluginSpec
                    val host = (thirdArg as RuntimeContext<*, *>).moduleInjector
                    resumeLabel = 1
                    // startCoroutineUninterceptedOrReturn starts the lambda without dispatching;
                    // it either finishes now or returns COROUTINE_SUSPENDED and later resumes this
                    // job at label 1.
                    if (suspend { executeModuleFunction(classLoader, name, spec, host) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
