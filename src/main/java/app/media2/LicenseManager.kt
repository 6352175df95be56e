package app.media2

import common.ErrorFormatter
import app.data.AppDatabase
import app.db.AppQueries
import app.db.MediaQuery
import app.home.HomeClient
import app.media2.ChannelRepository as BinaryMessenger
import java.util.concurrent.CancellationException
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.serialization.json.Json

/**
 * Lizenz der App-Instanz: online die Bescheinigung vom Server (nur für diese
 * Geräte-Kennung), offline die zuletzt gespeicherte; ohne Bescheinigung läuft
 * eine siebentägige Testphase ab dem ersten Start.
 */
@OptIn(ExperimentalEncodingApi::class)
class LicenseManager(
    private val app: AppDatabase,
    private val timeSource: BinaryMessenger?,
    private val licenseConfig: ServerAccess,
    private val clock: () -> Long,
    private val syncService: suspend () -> Unit,
) {
    /**
     * Certificate fields that ProgrammeRecord does not declare are ignored instead of failing the
     * parse.
     */
    private val json = Json { ignoreUnknownKeys = true }

    /** Angenommen, wenn die Lizenz bestätigt wurde oder ein Gerät hinterlegt ist. */
    val isLicenseAccepted: Boolean
        get() = getPreferences().queryByKeyE("license.accepted").value == "1" ||
            getPreferences().queryByKeyE("home.device").value?.isNotEmpty() == true

    fun getPreferences(): AppQueries = app.queries

    /** The setting a queryByKeyE query reads, null when unset. */
    private val MediaQuery.value: String? get() = executeAsOneOrNull() as String?

    /** The certificate's "app" and "box" fields, which ProgrammeRecord holds as name and id. */
    private val ProgrammeRecord.product: String get() = name
    private val ProgrammeRecord.box: String get() = id
    /**
     * Yields the whole box value when it is shorter than eight characters.
     */
    fun getShortId(): String = licenseConfig.box.take(8)

    /** Where the sibling apps read this app's licence (FamilyDeviceProvider: state, trial_ends, code); the start sets it. */
    @Volatile var family: android.content.SharedPreferences? = null

    /** The licence state as checkLicense finds it, kept where the sibling apps read it. */
    internal suspend fun checkLicense(): LicenseStatus = computeLicense().also { status ->
        family?.edit()?.putString("state", status.state.name.lowercase(java.util.Locale.ROOT))
            ?.putLong("trial_ends", status.trialEndsAt ?: 0L)?.putString("code", status.code)?.apply()
    }

    /** Ermittelt den aktuellen Lizenzstatus, online wenn möglich, sonst aus dem Gespeicherten. */
    private suspend fun computeLicense(): LicenseStatus {
        val last = getPreferences().queryByKeyE("license.lastSeen").value?.toLongOrNull() ?: 0L
        // Never earlier than the stored lastSeen, so setting the device clock back cannot move
        // trial or expiry checks backwards.
        val now = maxOf(clock(), last)
        if (now > last) getPreferences().putSetting("license.lastSeen", now.toString())

        if (!isLicenseAccepted) {
            // Vor der Bestätigung läuft keine Frist (sieben Tage ab jetzt).
            val endsAt = now + 604_800_000L
            return LicenseStatus(LicenseState.TRIAL, null, null, endsAt,
                endsAt, false, getShortId(), null, null)
        }
        // The first start is recorded only after acceptance and is written once, so the trial
        // window starts there.
        val firstStart = getPreferences().queryByKeyE("license.firstStart").value?.toLongOrNull()
            ?: now.also { getPreferences().putSetting("license.firstStart", it.toString()) }

        // Skipped entirely when there is no timeSource or no license key; the cached or trial path
        // then applies.
        val remote = timeSource?.takeIf { licenseConfig.licenseKey.isNotBlank() }?.let {
            try {
                // Any failure here, including a failed cast, is caught below and falls back to the
                // offline path.
                val raw = (it.homeManager as HomeClient).fetchLicense(firstStart)
                    ?: throw WrappedFailureException("Keine Bescheinigung", null)
                val fresh = parseCertificate(raw)
                    ?: throw WrappedFailureException("Bescheinigung ungültig", null)
                // Ändert sich das Logo gegenüber der gespeicherten Bescheinigung, wird neu synchronisiert.
                val oldLogo = getPreferences().queryByKeyE("home.license").value?.let(::parseCertificate)?.logo
                // Stored before the sync, so the new certificate persists even if the sync fails.
                getPreferences().putSetting("home.license", raw)
                // Syncs only when both logos are known and differ; sync errors are swallowed, but
                // cancellation is not.
                if (oldLogo != null && fresh.logo != null && oldLogo != fresh.logo) {
                    try {
                        syncService()
                    } catch (ex: CancellationException) {
                        throw ex
                    } catch (_: Exception) {
                    }
                }
                getPreferences().putSetting("license.lastSeen", fresh.updatedAt.toString())
                // The online status is judged at the certificate's updatedAt, not at the local
                // clock.
                buildStatus(fresh, fresh.updatedAt, online = true)
            } catch (ex: CancellationException) {
                throw ex
            } catch (_: Exception) {
                null
            }
        }
        if (remote != null) return remote

        // Offline: zuletzt gespeicherte Bescheinigung, sonst Testphase ab dem ersten Start.
        val cached = getPreferences().queryByKeyE("home.license").value?.let(::parseCertificate)
        if (cached != null) return buildStatus(cached, now, online = false)
        val trialEndsAt = firstStart + 604_800_000L
        return LicenseStatus(
            if (now >= trialEndsAt) LicenseState.EXPIRED else LicenseState.TRIAL,
            null, null,
            trialEndsAt, trialEndsAt, false, getShortId(),
            null, null,
        )
    }

    /** Bildet eine Bescheinigung auf den Lizenzstatus zum Zeitpunkt [now] ab. */
    internal fun buildStatus(record: ProgrammeRecord, now: Long, online: Boolean): LicenseStatus {
        // Unknown slugs count as expired; trial and licensed expire once endTime is not after now.
        val state = when (record.slug) {
            "blocked" -> LicenseState.BLOCKED
            "trial" -> if (record.endTime > now) LicenseState.TRIAL else LicenseState.EXPIRED
            "licensed" -> if (record.endTime > now) LicenseState.LICENSED else LicenseState.EXPIRED
            else -> LicenseState.EXPIRED
        }
        return LicenseStatus(
            state,
            if (state == LicenseState.LICENSED) record.description else null,
            record.lastSeen,
            record.startTime, record.endTime,
            online, getShortId(),
            if (record.slug == "blocked") record.subtitle else null,
            record.logo,
        )
    }

    /** Prüft eine Bescheinigung „Nutzdaten.Signatur“ gegen den hinterlegten Schlüssel
     *  und liefert sie nur für dieses Produkt und Gerät. */
    fun parseCertificate(raw: String): ProgrammeRecord? {
        val boxBeing = licenseConfig.box
        return try {
            val key = licenseConfig.licenseKey.takeIf { it.isNotBlank() } ?: return null
            val parts = raw.split('.')
            // Exactly one dot is required; for example, "a.b.c" is rejected.
            if (parts.size != 2) return null
            val payload = tokenCodec.decode(parts[0])
            val sig = tokenCodec.decode(parts[1])
            val pub = Base64.decode(key.trim())
            // The signature is checked over the raw payload bytes before any JSON is parsed.
            if (!ErrorFormatter.verify(pub, payload, sig)) return null
            val r = json.decodeFromString(ProgrammeRecord.serializer(), payload.decodeToString())
            when {
                r.product != "zap" -> null
                // Mit bekannter Geräte-Kennung gelten nur eigene oder „dev:“-Bescheinigungen.
                boxBeing.isNotEmpty() && r.box != boxBeing && !r.box.startsWith("dev:") -> null
                else -> r
            }
        } catch (_: Throwable) { null }
    }

    companion object {
        /**
         * Base64url, with trailing padding accepted but not required.
         */
        private val tokenCodec = Base64.UrlSafe.withPadding(Base64.PaddingOption.ABSENT_OPTIONAL)
    }
}
