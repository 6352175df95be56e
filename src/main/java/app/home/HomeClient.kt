/*
 * Wraps the Home service's HTTP API: device registration, connection requests, licenses, passes
 * and crash reports. Nearly every call goes through sendAuthorized, which gets a device identity
 * from ensureDevice, posts via postRequest and turns each non-200 status into a
 * WrappedFailureException. Device identity ("home.device") and pass ("home.pass") are cached as
 * settings in appContext, and each has its own mutex so concurrent renewals happen one at a time.
 * registerDevice and reportCrash authenticate with the shared home key instead, because they run
 * when no identity exists or it was refused.
 */
package app.home

import androidx.annotation.Keep
import app.data.AppDatabase
import app.db.LambdaDispatch
import app.media2.ActionRunner
import app.media2.ApiException
import app.media2.ServerAccess
import app.media2.WrappedFailureException
import app.net.LicenseHttpClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.Serializable
import java.util.concurrent.TimeUnit
import kotlin.io.encoding.Base64
import util2.JsonFactory

/**
 * Spricht mit dem Home-Dienst: Geräte-Anmeldung, Verbindungen, Lizenzen und Absturzberichte.
 */
class HomeClient(private val httpClient: LicenseHttpClient,
                  @JvmField val appContext: AppDatabase,
                  private val config: ServerAccess,
                  private val deviceName: ActionRunner,
                  private val deviceType: ActionRunner,
                  private val clock: () -> Any?,
                  private val trialActive: ActionRunner) {

    val baseUrl: String = config.homeUrl.trim().trimEnd('/')
    private val jsonCodec = JsonFactory.create(LambdaDispatch(26))

    // Nur über https oder die lokale Loopback-Adresse, und nur mit Home-Schlüssel und Box-Nummer
    private val secureAddress = baseUrl.startsWith("https://") || baseUrl.startsWith("http://127.0.0.1:")
    /**
     * sendAuthorized requires this flag and fails through check() when it is false. reportCrash
     * needs only secureAddress.
     */
    val secureTransport: Boolean = secureAddress && HOME_KEY.isNotBlank() && config.box.isNotBlank()

    // Serialisiert das Erneuern des Ausweises bzw. der Geräte-Identität
    private val passMutex = Mutex()
    /**
     * ensurePassword can reach ensureDevice through fetchPass and sendAuthorized while holding
     * passMutex. Two separate locks keep that nested path from waiting on itself, since Mutex is
     * not reentrant.
     */
    private val deviceMutex = Mutex()

    /**
     * Schickt eine Anfrage mit dem Geräte-Token an Home. Bei 401 wird die Geräte-Identität
     * einmal erneuert und die Anfrage wiederholt.
     */
    suspend fun sendAuthorized(path: String, body: String): String {
        check(secureTransport)
        // The trial flag is read again on every call, so a trial that ends makes every authorized
        // request fail before anything is sent.
        val registeredFlag = trialActive.invoke() as Boolean
        if (!registeredFlag) throw WrappedFailureException("Probezeit noch nicht begonnen", null)
        var cached: String? = null
        var triedFresh = false
        while (true) {
            // On the first pass cached is null, so any stored identity is used. After a 401,
            // cached holds the refused token, so ensureDevice skips it and registers again.
            val auth = ensureDevice(cached)
            val (status, bodyOut) = postRequest(path, body, mapOf("Authorization" to "Bearer $auth"))
            when (status) {
                200 -> return bodyOut
                401 -> {
                    if (triedFresh) throw WrappedFailureException("Anmeldung abgelehnt", null)
                    // Only one renewal is allowed: if the token that was just registered is also
                    // refused, the second 401 throws instead of looping.
                    triedFresh = true; cached = auth
                }
                // 409 und 404 tragen eine Fehlermeldung im Antworttext
                409, 404 -> throw WrappedFailureException(
                    runCatching { jsonCodec.decodeFromString(ErrorBody.serializer(), bodyOut).message }
                        .getOrNull()?.takeIf { it.isNotBlank() } ?: "Home antwortet $status", null)
                // Statuses 429 and 403 end the call immediately with no retry, just like any other
                // unlisted status.
                429 -> throw WrappedFailureException("Zu viele Anfragen", null)
                403 -> throw WrappedFailureException("Gerät gesperrt", null)
                else -> throw WrappedFailureException("Home antwortet $status", null)
            }
        }
    }

    suspend fun postAnswer(req: String, allow: Boolean): ConnectAnswer {
        val body = jsonCodec.encodeToString(ConnectAnswerRequest.serializer(), ConnectAnswerRequest(req, allow))
        val raw = sendAuthorized("/api/v1/connect/answer", body)
        return runCatching { jsonCodec.decodeFromString(ConnectAnswer.serializer(), raw) }
            .getOrElse { throw WrappedFailureException("Antwort unlesbar", it) }
    }

    suspend fun requestCode(allow: Boolean): ConnectCode {
        val body = jsonCodec.encodeToString(CodeRequest.serializer(), CodeRequest(allow))
        val raw = sendAuthorized("/api/v1/connect/code", body)
        return runCatching { jsonCodec.decodeFromString(ConnectCode.serializer(), raw) }
            .getOrElse { throw WrappedFailureException("Antwort unlesbar", it) }
    }

    suspend fun joinConnection(code: String, token: String): ConnectAnswer {
        val body = jsonCodec.encodeToString(JoinRequest.serializer(), JoinRequest(code, token))
        val raw = sendAuthorized("/api/v1/connect/join", body)
        return runCatching { jsonCodec.decodeFromString(ConnectAnswer.serializer(), raw) }
            .getOrElse { throw WrappedFailureException("Antwort unlesbar", it) }
    }

    /**
     * Returns the items of the decoded ModuleList. "{}" is sent because the endpoint takes no
     * parameters.
     */
    suspend fun fetchPending() =
        sendAuthorized("/api/v1/connect/pending", "{}").let { raw ->
            runCatching { jsonCodec.decodeFromString(ModuleList.serializer(), raw) }
                .getOrElse { throw WrappedFailureException("Antwort unlesbar", it) }.items
        }

    suspend fun fetchState(id: String): ConnectAnswer {
        val body = jsonCodec.encodeToString(StateRequest.serializer(), StateRequest(id))
        val raw = sendAuthorized("/api/v1/connect/state", body)
        return runCatching { jsonCodec.decodeFromString(ConnectAnswer.serializer(), raw) }
            .getOrElse { throw WrappedFailureException("Antwort unlesbar", it) }
    }

    suspend fun fetchList() =
        sendAuthorized("/api/v1/connect/list", "{}").let { raw ->
            runCatching { jsonCodec.decodeFromString(Connections.serializer(), raw) }
                .getOrElse { throw WrappedFailureException("Antwort unlesbar", it) }.connections
        }

    /**
     * Meldet einen Absturz an Home. Mit Geräte-Identität geht die Meldung mit Token, sonst mit dem
     * Home-Schlüssel; wird das Token abgelehnt, wird einmal mit dem Home-Schlüssel wiederholt.
     */
    suspend fun reportCrash(message: String) {
        if (!secureAddress) throw WrappedFailureException("Keine sichere Verbindung zu Home", null)
        // Only the stored identity is read here and ensureDevice is never called, so a crash
        // report never triggers a registration.
        val boxed = if (trialActive.invoke() as Boolean) {
            (appContext.queries.queryByKeyE("home.device").executeAsOneOrNull() as String?)
                ?.takeIf { it.isNotEmpty() }?.let { "Bearer $it" }
        } else null
        val (status, _) = if (boxed != null)
            postRequest("/api/v1/crash", message, mapOf("Authorization" to boxed))
        else
            postRequest("/api/v1/crash", message,
                mapOf("X-Home-Key" to HOME_KEY))
        // The home key is tried only when a bearer token was refused. A 401 that already came from
        // the home key is passed on as the final code.
        val code = if (status == 401 && boxed != null)
            postRequest("/api/v1/crash", message,
                mapOf("X-Home-Key" to HOME_KEY)).first
        else status
        if (code != 200) throw WrappedFailureException("Home antwortet $code", null)
    }

    // --- Geräte-Identität ---

    /**
     * Liefert die gespeicherte Geräte-Identität; ist keine da oder gleicht sie [stale], wird neu angemeldet.
     */
    suspend fun ensureDevice(stale: String?): String {
        deviceMutex.lock()
        try {
            // The stored value counts as missing when it is empty or equals stale. Because of the
            // lock, the second of two callers that both got a 401 with the same token finds the
            // identity the first one registered and reuses it instead of registering a second
            // time.
            val stored = (appContext.queries.queryByKeyE("home.device").executeAsOneOrNull() as String?)
                ?.takeIf { it.isNotEmpty() && it != stale }
            if (stored != null) return stored
            return registerDevice()
        } finally {
            deviceMutex.unlock()
        }
    }

    /**
     * Liefert den gespeicherten Ausweis, solange er noch mehr als zehn Minuten gilt; sonst oder mit
     * [force] wird ein neuer geholt und gespeichert.
     */
    suspend fun ensurePassword(force: Boolean): String? {
        passMutex.lock()
        try {
            // now is compared with parseExpiry's result plus a margin in milliseconds. With now =
            // 1_000_000, the stored pass is reused only if its exp is above 1_600_000.
            val now = clock() as Long
            var stored = (appContext.queries.queryByKeyE("home.pass").executeAsOneOrNull() as String?)?.takeIf { it.isNotEmpty() }
            // An unreadable pass yields an expiry of 0 from parseExpiry, so it is never fresh and
            // is fetched again.
            val fresh = stored != null &&
                parseExpiry(stored) > now + TimeUnit.MINUTES.toMillis(10)
            if (force || !fresh) {
                // fetchPass throws on failure, so the old setting stays in place and is not
                // overwritten.
                stored = fetchPass()
                appContext.queries.putSetting("home.pass", stored)
            }
            return stored
        } finally {
            passMutex.unlock()
        }
    }

    /** The pass for the Zap server (ZapClient's token source): ensurePassword under its caller's name. */
    suspend fun setFlag(force: Boolean): String? = ensurePassword(force)

    private val decoder = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL)

    // Ablaufzeit aus dem Nutzdatenteil des Ausweises; 0 wenn unlesbar
    fun parseExpiry(s: String): Long =
        runCatching {
            // Only the text before the first '.' is decoded; without a dot the whole string is
            // decoded. Padding is accepted but not required.
            val bytes = decoder.decode(s.substringBefore('.'))
            val payload = bytes.decodeToString()
            jsonCodec.decodeFromString(PassExpiry.serializer(), payload).exp
        }.getOrDefault(0L)

    /**
     * Returns the license field of the LicenseGrant response, the same decoding that unlockLicense
     * uses.
     */
    suspend fun joinLicense(code: String) = run {
        val body = jsonCodec.encodeToString(LicenseJoinRequest.serializer(), LicenseJoinRequest(code))
        val raw = sendAuthorized("/api/v1/license/join", body)
        runCatching { jsonCodec.decodeFromString(LicenseGrant.serializer(), raw).license }
            .getOrElse { throw WrappedFailureException("Antwort unlesbar", it) }
    }

    suspend fun leaveLicense(): LicenseInfo {
        val raw = sendAuthorized("/api/v1/license/leave", "{}")
        return parseLicense(raw)
    }

    /**
     * Returns only the certificate field of the response; any decoding error is reported as an
     * unreadable certificate.
     */
    suspend fun fetchLicense(timestamp: Long) = run {
        val body = jsonCodec.encodeToString(LicenseRequest.serializer(), LicenseRequest(timestamp))
        val raw = sendAuthorized("/api/v1/license", body)
        runCatching { jsonCodec.decodeFromString(CertificateResponse.serializer(), raw).certificate }
            .getOrElse { throw WrappedFailureException("Bescheinigung unlesbar", it) }
    }

    suspend fun fetchLicenseDetails(): LicenseInfo {
        val raw = sendAuthorized("/api/v1/license/details", "{}")
        return parseLicense(raw)
    }

    /**
     * Plain delegate: both names post to the same endpoint and return the same parsed LicenseInfo.
     */
    suspend fun fetchLicenseCode(): LicenseInfo = requestLicenseCode()

    suspend fun requestLicenseCode(): LicenseInfo {
        val raw = sendAuthorized("/api/v1/license/code", "{}")
        return parseLicense(raw)
    }

    suspend fun fetchPass(): String {
        val raw = sendAuthorized("/api/v1/pass", "{}")
        return runCatching { jsonCodec.decodeFromString(PassResponse.serializer(), raw).pass }
            .getOrElse { throw WrappedFailureException("Ausweis unlesbar", it) }
    }

    /**
     * Shared by leaveLicense, fetchLicenseDetails, requestLicenseCode and removeLicense, so all
     * four fail with the same "Lizenz unlesbar" message.
     */
    fun parseLicense(raw: String): LicenseInfo =
        runCatching { jsonCodec.decodeFromString(LicenseInfo.serializer(), raw) }
            .getOrElse { throw WrappedFailureException("Lizenz unlesbar", it) }

    /**
     * Field order must match RegisterRequest's constructor: module, model, box from config, then
     * the name and type returned by the two callbacks.
     */
    suspend fun registerDevice(): String {
        val reg = RegisterRequest(
            config.module, config.model, config.box,
            deviceName.invoke() as String, deviceType.invoke() as String,
        )
        val body = jsonCodec.encodeToString(RegisterRequest.serializer(), reg)
        val (status, raw) = postRequest("/api/v1/register", body,
            mapOf("X-Home-Key" to HOME_KEY))
        if (status != 200) throw WrappedFailureException("Anmeldung bei Home: $status", null)
        val d = runCatching { jsonCodec.decodeFromString(Registered.serializer(), raw) }
            .getOrElse { throw WrappedFailureException("Anmeldung unlesbar", it) }
        // The stored identity is device and token joined by '.'. ensureDevice hands out this whole
        // string, and sendAuthorized sends it after "Bearer ".
        val merged = "${d.device}.${d.token}"
        appContext.queries.putSetting("home.device", merged)
        return merged
    }

    /** Authorization-Header mit dem Geräte-Token, oder null wenn keiner verfügbar ist. */
    suspend fun bearerToken(): String? {
        if (!secureTransport || !(trialActive.invoke() as Boolean)) return null
        // Any failure while getting or registering the identity becomes null, so callers only have
        // to handle "no header".
        return runCatching { "Bearer " + ensureDevice(null) }.getOrNull()
    }

    /** Online gemeldete Boxen; bei jedem Fehler eine leere Liste. */
    suspend fun checkOnline(): Any {
        // Every exception inside this block is caught, including a false secureTransport or an
        // expired trial, and the result is then an empty set. On success the boxes are returned as
        // a set, typed Any.
        return runCatching {
            val raw = sendAuthorized("/relay/v1/online", "{}")
            jsonCodec.decodeFromString(RelayOnline.serializer(), raw).boxes.toSet()
        }.getOrDefault(emptySet())
    }

    suspend fun removeLicense(code: String): LicenseInfo {
        val body = jsonCodec.encodeToString(RemoveRequest.serializer(), RemoveRequest(code))
        val raw = sendAuthorized("/api/v1/license/remove", body)
        return parseLicense(raw)
    }

    suspend fun isSameDevice(device: String): String {
        val body = jsonCodec.encodeToString(SameDevice.serializer(), SameDevice(device))
        val raw = sendAuthorized("/api/v1/device/same", body)
        // SameDevice serves as both request and response; only the box field of the reply is
        // returned.
        return runCatching { jsonCodec.decodeFromString(SameDevice.serializer(), raw).box }
            .getOrElse { throw WrappedFailureException("Antwort unlesbar", it) }
    }

    suspend fun unlockLicense(code: String) = run {
        val body = jsonCodec.encodeToString(UnlockRequest.serializer(), UnlockRequest(code))
        val raw = sendAuthorized("/api/v1/license/unlock", body)
        runCatching { jsonCodec.decodeFromString(LicenseGrant.serializer(), raw).license }
            .getOrElse { throw WrappedFailureException("Antwort unlesbar", it) }
    }

    // --- Transport ---

    suspend fun postRequest(
        path: String, body: String, headers: Map<String, String>): Pair<Int, String> {
        // A non-empty header map is copied, so the caller's map is left unchanged, and
        // X-Home-Version overwrites any value of the same name. An empty map becomes a map holding
        // only the version header.
        val withVersion = if (headers.isEmpty()) mapOf("X-Home-Version" to HOME_VERSION)  else LinkedHashMap(headers).apply { put("X-Home-Version", HOME_VERSION) }
        return try {
            // Only ApiException is wrapped; any other exception from the client reaches the caller
            // unchanged.
            httpClient.postRequest("$baseUrl$path", body, withVersion)
        } catch (err: ApiException) {
            // Netzfehler kommen als WrappedFailureException mit der ursprünglichen Meldung weiter
            throw WrappedFailureException(err.message ?: "Home nicht erreichbar", err)
        }
    }

    /**
     * HOME_VERSION goes into every request built by postRequest. HOME_KEY is both part of the
     * secureTransport condition and the header value used for registration and crash reports.
     */
    companion object {
        /** Protokollversion, die im Header X-Home-Version mitgeht. */
        const val HOME_VERSION = "1.1.0"
        /** Gemeinsamer Schlüssel für Aufrufe ohne Geräte-Identität (X-Home-Key). */
        private const val HOME_KEY = "YOUR_HOME_KEY"
    }
}

// --- Wire-Modelle ---

@Keep @Serializable
internal class RegisterRequest(val module: String, val model: String, val box: String, val name: String, val type: String)


/**
 * Request body for removeLicense, which sends the code as its only field.
 */
@Keep @Serializable
private data class RemoveRequest(val code: String)

