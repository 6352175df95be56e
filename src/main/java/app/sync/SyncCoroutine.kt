/*
 * Provides two suspend tasks and the shared helpers behind them for the catalog repository. Built
 * with a view model, an instance mails a backup: sendBackupMail normalizes the source ids and
 * hands sendToServer to CatalogIndex.runInBackground. Built with a repository and a feed address,
 * an instance keeps a found podcast instead. sendToServer encodes the chosen parts, posts them
 * with language and day to the server's mail endpoint, turns failing statuses into translated
 * ApiExceptions and records the backup. The companion also resumes pending items, streams Xtream
 * movies into a writer and posts JSON requests through the bridge's Ktor client.
 */
package app.sync

import a.Conversions
import iptv.xtream.XtreamAccount
import app.media2.ApiException
import app.media2.AppLanguage
import app.media2.CatalogIndex
import app.media2.SyncStage
import app.xtream.XtreamApi
import app.catalog.CatalogWriter
import app.xtream.fetchCategories
import app.xtream.streamItems
import io.ktor.client.HttpClient
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.content.TextContent
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import app.media4.NativeBridge
import app.i18n.Strings

/**
 * Only the podcast form sets repository and id, and only the mail form sets mail; invoke relies on
 * that split.
 */
class SyncCoroutine private constructor(
    private val repository: CatalogIndex?,
    private val id: String?,
    private val mail: (suspend () -> String)?,
) : suspend () -> Any? {

    /** The task form PageFetchContinuation runs: keeps the podcast found under this feed address (keepFoundPodcast). */
    constructor(repository: CatalogIndex, id: String, completion: kotlin.coroutines.Continuation<*>?) : this(repository, id, mail = null)

    /**
     * The backupToMail form FetchPagesTask runs: mails the backup of these parts, sources and
     * profiles, encrypted with [password], and hands back the address it went to. The parts go on
     * as BackupKind values, as encodeRequest and the backup history take them.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(viewModel: BackupViewModel, parts: List<Any?>, sourceIds: List<Any?>, password: String, profileIds: List<Any?>) : this(
        null, null,
        { sendBackupMail(viewModel, AppRepository.toItemList(parts) as List<String>, sourceIds as List<String>, password, profileIds as List<String>) },
    )

    /**
     * When mail is set, the mail job runs. Otherwise repository and id are asserted non-null, so
     * an instance with neither would throw.
     */
    override suspend fun invoke(): Any? = mail?.invoke() ?: keepFoundPodcast(repository!!, id!!)

    companion object {

    suspend fun sendBackupMail(
        viewModel: BackupViewModel,
        selected: List<String>,
        extra: List<String>,
        password: String,
        existing: List<String>
    ): String {
        val repository = viewModel.repository
        // The source ids are normalized before the job leaves this coroutine, so sendToServer
        // receives them already normalized.
        val entries = BackupViewModel.normalize(extra)
        return CatalogIndex.runInBackground { sendToServer(repository, password, selected, entries, existing) }
    }

    // Sends the backup to the server, which mails it; returns the address it went to.
    suspend fun sendToServer(
        repository: CatalogIndex,
        password: String,
        selected: List<String>,
        extra: List<String>,
        existing: List<String>
    ): String {
        // The password check runs before anything is encoded or sent, so a rejected password never
        // reaches the server.
        CatalogIndex.checkPasswordLength(password, true)
        // A repository with no server fails at once with a translated ApiException.
        val server = repository.server
            ?: throw ApiException(Strings.translate("Dafür braucht es den Zap-Server — diese Fassung kennt keinen."))
        val payload = repository.encodeRequest(selected, extra, password, existing)

        val body = buildJsonObject {
            put("data", payload)
            put("lang", AppLanguage.code)
            val day = Conversions.formatDateTime(repository.clock())
            // Keeps the text before the first space, or the whole formatted string when it
            // contains no space.
            put("day", day.substringBefore(' ', day))
        }
        val (status, text) = repository.connectToServer(server, "/api/v1/backup/mail", body.toString())
        // Any status other than 200 throws. Statuses 429, 503, 409 and 413 get their own
        // translated messages, and any other status is named in a generic one.
        if (status != 200) {
            throw ApiException(
                when (status) {
                    429 -> Strings.translate("Heute gingen von diesem Gerät schon viele Sicherungen per E-Mail hinaus — morgen geht es wieder.")
                    503 -> Strings.translate("Der Zap-Server kann gerade keine E-Mails verschicken.")
                    409 -> Strings.translate("Die Sicherung per E-Mail geht an die bestätigte Adresse deines Profils — leg dafür erst ein Profil an.")
                    413 -> Strings.translate("Die Sicherung ist zu groß für eine E-Mail — nimm sie aufs Handy oder den USB-Stick.")
                    else -> Strings.format("Der Zap-Server antwortet nicht wie erwartet ({status}).", "status" to status)
                },
            )
        }
        // Falls back to the active profile's address when the reply names none.
        val address = runCatching {
            // runCatching turns malformed JSON or a reply that is not an object into null. A blank
            // email counts as missing too, and the active profile's address is used instead, or an
            // empty string if that is null.
            Json.parseToJsonElement(text).jsonObject["email"]?.jsonPrimitive?.content
        }.getOrNull()
            .takeUnless { it.isNullOrBlank() }
            ?: repository.profiles.let { it.emailOf(it.manager.activeProfileId()) }
                .orEmpty()
        // Only a successful send reaches this line, and it logs the backup with kind "mail" and
        // the parts it held.
        repository.recordBackup("mail", address, selected, extra, existing)
        return address
    }

    /**
     * Keeps a podcast of the directory (podcastFind) by its feed address: the feed is loaded and the
     * podcast stored under the podcasts source, as that source's import stores its podcasts. False
     * while there is no podcasts source; a podcast kept before stays as it is.
     */
    suspend fun keepFoundPodcast(repository: CatalogIndex, feedUrl: String): Boolean {
        val store = repository.store
        // With no source row keyed "podcasts", the call returns false before any feed is loaded.
        val sourceId = store.queries.queryByKeyC("podcasts").executeAsOneOrNull() as Long? ?: return false
        val key = app.util.AppUtils.normalizeUrl(feedUrl)
        val kept = repository.listPodcasts(false) + repository.listPodcasts(true)
        // Feed addresses are compared in normalized form against both podcast lists. A match
        // returns true without loading the feed again.
        if (kept.any { (it as app.media2.LargeRecord).key == key }) return true
        val podcast = app.feed.FeedResolver(repository.channelHandler).loadPodcast(feedUrl, null)
        // The import runs inside a store transaction. kept.size, the number of podcasts already
        // kept, is passed along with the new podcast.
        store.transaction { _: Any? -> app.media2.PodcastImporter.importPodcast(store, repository.channelHandler, sourceId, kept.size, podcast) }
        return true
    }

    suspend fun resumePending(repository: CatalogIndex, id: String): Boolean {
        // An item the library already finds as current counts as resumed, so the pending map is
        // not consulted.
        if (repository.app.library.find(id).current() != null) {
            return true
        }
        // The pending map is read under pendingLock. An id with no pending entry gives false, and
        // a found item is handed to Strings.runOnMain for repository.resume.
        val item = repository.pendingLock.withLock { repository.pending[id] } ?: return false
        Strings.runOnMain(repository.app) { repository.resume(item) }
        return true
    }

    suspend fun loadMovies(
        progress: (SyncStage, Long) -> Unit,
        api: XtreamApi,
        account: XtreamAccount,
        movies: ArrayList<Any?>,
        writer: CatalogWriter
    ) {
        // Progress is reported at 0 for the MOVIES stage before any request. Categories are then
        // fetched once and shared by every streamed item passed to addMovie.
        progress(SyncStage.MOVIES, 0L)
        val categories = api.fetchCategories(account, "get_vod_categories")
        api.streamItems(account, "get_vod_streams") { stream ->
            writer.addMovie(stream, categories, movies, account, progress)
        }
    }

    suspend fun postRequest(
        bridge: NativeBridge,
        address: String,
        headers: Map<String, String>,
        body: String,
        handler: suspend (HttpResponse) -> Unit
    ) {
        val client = bridge.client as HttpClient
        client.prepareRequest {
            method = HttpMethod.Post
            url(address)
            header("User-Agent", "Zap/0.1.0")
            for ((key, value) in headers) {
                header(key, value)
            }
            setBody(TextContent(body, ContentType.Application.Json))
        }.execute { response -> handler(response) }
    }
}
}
