/*
 * ZapClient sends JSON POST requests to one fixed server through httpClient and adds a version
 * header to each one. There are two paths: post(path, body) sends without credentials, while
 * authorizedRequest adds a bearer token and a profile header and, after a 401, retries once with a
 * refreshed token. Both fetchBody and post turn status 200 into the body text, 429 into
 * ServerBusyException and any other status into WrappedFailureException. The typed methods then
 * decode that text with the shared json instance and wrap decode errors the same way.
 */
package app.media2

import app.media4.ChannelHandler
import java.util.Collections
import kotlinx.serialization.builtins.ListSerializer
import timing.Clock
import util2.JsonFactory
import app.media2.AuthInfo as TeletextReport
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * Takes the text first so call sites read json.decode(body, serializer); callers catch and wrap
 * any decode exception.
 */
private fun <T> Json.decode(text: String, serializer: KSerializer<T>): T = decodeFromString(serializer, text)

private fun <T> Json.encode(serializer: KSerializer<T>, value: T): String = encodeToString(serializer, value)

// Verbindet Fernsehzap mit eigenem Server.
class ZapClient(
    private val httpClient: ChannelHandler,
    clock: Clock,
    server: ServerAccess,
    private val profileProvider: ActionRunner,
    private val tokenSource: FlagUpdater?,
) {
    // Dropping a trailing slash keeps baseUrl + path to a single slash, since every path here
    // starts with "/".
    val baseUrl = "https://api.example".trim().trimEnd('/')
    private val json = JsonFactory.create(ChannelMapper(3))
    // Nur nutzbar mit gültiger Adresse und vorhandener Ausweisquelle.
    val hasValidUrl = (baseUrl.startsWith("https://") ||
        baseUrl.startsWith("http://127.0.0.1:")) && tokenSource != null

    /** Liste der Quellen vom Server. */
    suspend fun listSources(): List<FreeSourceOffer> {
        // Uses the credential-free post, so no token or profile header is sent.
        val body = post("/api/v1/sources", "{}")
        return try {
            json.decode(body, ListSerializer(FreeSourceOffer.serializer()))
        } catch (e: Throwable) {
            // Any decode failure, including a response of the wrong shape, becomes
            // WrappedFailureException with the cause attached.
            throw WrappedFailureException("Liste der Quellen unlesbar", e)
        }
    }
    suspend fun lookup(query: String, contexts: ArrayList<Any?>): Any {
        val body = json.encode(EpisodeList.serializer(), EpisodeList(query, contexts))
        // A null profileId makes authorizedRequest take the profile from profileProvider.
        val resp = fetchBody("/api/v1/lookup", body, null)
        return try {
            json.decode(resp, PublicationList.serializer()).items
        } catch (e: Throwable) {
            throw WrappedFailureException("Antwort des Servers unlesbar", e)
        }
    }

    /** Anfrage mit Ausweis; liefert den Text der Antwort bei 200. */
    suspend fun fetchBody(path: String, body: String, profileId: Long?): String {
        val (code, result) = authorizedRequest(path, body, profileId)
        if (code == 200) return result
        // 429 gets its own exception type so callers can tell a busy server from other failures.
        if (code == 429) throw ServerBusyException()
        throw WrappedFailureException("Server antwortet $code", null)
    }

    suspend fun post(path: String, body: String): String {
        // Throws IllegalStateException before any network call when the URL is not accepted or
        // tokenSource is null.
        check(hasValidUrl)
        val (code, result) = send(path, body, emptyMap())
        if (code == 200) return result
        if (code == 429) throw ServerBusyException()
        throw WrappedFailureException("Server antwortet $code", null)
    }

    /** Anfrage mit Ausweis und Profil, wie fetchBody (the name the rating and library callers use). */
    suspend fun post(path: String, body: String, profileId: Long?): String = fetchBody(path, body, profileId)

    suspend fun reportTeletext(sourceId: String, page: String, note: String) {
        val body = json.encode(TeletextReport.serializer(), TeletextReport(sourceId, page, note))
        // The response body is discarded; only a non-200 status raises.
        fetchBody("/api/v1/teletext/report", body, null)
    }

    suspend fun send(path: String, body: String, headers: Map<String, String>): Pair<Int, String> {
        // With no headers, a singleton map is used instead of a copy. Otherwise the caller's map
        // is copied rather than changed, and the version header replaces any caller value under
        // the same key.
        val extra = (if (headers.isEmpty()) Collections.singletonMap("X-Zap-Version", "1.1.0")
            else LinkedHashMap(headers).apply { put("X-Zap-Version", "1.1.0") })
        return try {
            httpClient.postRequest(baseUrl + path, body, extra)
        } catch (e: ApiException) {
            // Only ApiException is wrapped; other exceptions from postRequest reach the caller
            // unchanged.
            throw WrappedFailureException(e.message ?: "Server nicht erreichbar", e)
        }
    }

    // === Videotext ==========================================

    /** Videotext-Übersicht. */
    suspend fun listTeletext(): List<ConfigEntry> {
        val resp = fetchBody("/api/v1/teletext", "{}", null)
        return try {
            json.decode(resp, ListSerializer(ConfigEntry.serializer()))
        } catch (e: Throwable) {
            throw WrappedFailureException("Videotext-Liste unlesbar", e)
        }
    }

    // === Uebersetzen ========================================

    /** Sprachliste fürs Übersetzen. */
    suspend fun listLanguages(): List<Tally> {
        // The language list and language pack go through the credential-free post, unlike
        // translate and lookup.
        val resp = post("/api/v1/l10n/languages", "{}")
        return try {
            json.decode(resp, ListSerializer(Tally.serializer()))
        } catch (e: Throwable) {
            throw WrappedFailureException("Sprachen unlesbar", e)
        }
    }

    /** Übersetzer-Paket für eine Sprache. */
    suspend fun loadLanguagePack(lang: String, quality: String): ContentRequest {
        val body = json.encode(AppSettings.serializer(), AppSettings(lang, quality))
        val resp = post("/api/v1/l10n/pack", body)
        return try {
            json.decode(resp, ContentRequest.serializer())
        } catch (e: Throwable) {
            throw WrappedFailureException("Sprachpaket unlesbar", e)
        }
    }

    /** Übersetzt Begriffe in die Zielsprache. */
    suspend fun translate(targetLang: String, terms: ArrayList<Any?>): Any {
        val body = json.encode(NamedItems.serializer(), NamedItems(targetLang, terms))
        val resp = fetchBody("/api/v1/l10n/translate", body, null)
        return try {
            json.decode(resp, Themes.serializer()).items
        } catch (e: Throwable) {
            throw WrappedFailureException("Übersetzung unlesbar", e)
        }
    }

    /**
     * Sendet mit Ausweis und Profil. Bei 401 wird der Ausweis einmal erneuert
     * und die Anfrage wiederholt; ein zweites 401 bricht ab.
     */
    suspend fun authorizedRequest(path: String, body: String, profileId: Long?): Pair<Int, String> {
        check(hasValidUrl)
        val source = tokenSource
        check(source != null)
        var token = source.getToken(false)
        // Uses the given profileId, otherwise the provider's result cast to Number; a result that
        // is not a Number throws ClassCastException.
        val profile = (profileId ?: (profileProvider.invoke() as Number).toLong()).toString()
        var attempt = 0
        // Trace: attempt 0 gets 401, refreshes the token and sets attempt to 1; if attempt 1 also
        // gets 401, the check below throws.
        while (attempt < 2) {
            val headers = mapOf(
                "Authorization" to "Bearer $token",
                "X-Zap-Profile" to profile,
            )
            val (code, result) = send(path, body, headers)
            // Every status except 401, including 429 or 500, goes back for the caller to
            // interpret.
            if (code != 401) return code to result
            if (attempt != 0) throw WrappedFailureException("Ausweis abgelehnt", null)
            // Passing true asks the source for a fresh token rather than the one it already holds.
            token = source.getToken(true)
            attempt++
        }
        throw WrappedFailureException("Ausweis abgelehnt", null)
    }
}
