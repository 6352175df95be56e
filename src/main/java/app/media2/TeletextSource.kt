/*
 * Manages teletext sources per channel and loads pages from them. addOwnPage fetches the entered
 * address, detects the broadcaster format, derives a base address, checks page 100 of that base
 * and, if every check passes, stores the entry as JSON under the setting "teletext.own". fetchPage
 * resolves a source through findPageSource, which tries the user's own entries first, then the
 * stored server offers, or the built-in defaults when no offers are stored. refreshOffers fills
 * "teletext.offers" from the peer, throttled by the stored "teletext.offersAt" time and by an
 * in-memory timestamp.
 */
package app.media2

import app.media4.ChannelHandler
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonObject
import teletext.*
import app.data.AppDatabase as SettingsStore
import app.media2.ZapClient as Peer
import timing.Clock
import timing.now
import util2.JsonFactory
import java.util.concurrent.CancellationException

/** Lädt Videotextseiten der Sender und verwaltet eigene und übernommene Quellen. */
class TeletextSource(
    private val settings: SettingsStore,
    private val httpClient: ChannelHandler,
    private val config: Peer?,
    private val clock: Clock,
    private val logger: RecordingEventHandler,
) {
    /**
     * In-memory time of the last offers attempt; starting at 0 means the first refreshOffers call
     * in a process is not held back by the hourly limit.
     */
    private var lastOffersCheck = 0L
    private val json = JsonFactory { ignoreUnknownKeys = true }

    /** Fest eingebaute Quellen, solange keine übernommenen gespeichert sind. */
    private val defaultOffers: Map<String, ConfigEntry> by lazy {
        // Built lazily from DEFAULT_OFFER_PAGES, keyed by channel id, keeping each parsed source's
        // format name and base.
        DEFAULT_OFFER_PAGES.associate { (id, url) ->
            id to TeletextParser.parseSource(url)!!.let { ConfigEntry(id, it.format.name, it.base) }
        }
    }

    /** addOwnPage, as the addTeletext task calls it. */
    suspend operator fun invoke(channel: String, label: String, url: String): AddResult = addOwnPage(channel, label, url)

    /** Eigene Quelle des Nutzers eintragen. */
    suspend fun addOwnPage(channel: String, label: String, url: String): AddResult {
        val url = url.trim()
        val content = try {
            // Any failure except cancellation ends here with UNREACHABLE, before any lookup,
            // storage or server report.
            httpClient.fetchMetadata(url, null)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            return AddResult.UNREACHABLE
        }
        val channelId = lookupChannelId(channel)
        val parsed = TeletextParser.parseSource(url)
        val format = when {
            // A directly parsable address wins and the content sniffing below is skipped; the
            // probes run in order SRF JSON, ZDF markers, then generic ARD page detection.
            parsed != null -> null
            JsonHelpers.isEpisodeJson(content) -> Broadcaster.SRF
            "id=\"headline\"" in content && "id=\"row_0\"" in content -> Broadcaster.ZDF
            TeletextPatterns.isTeletextPage(content) -> Broadcaster.ARD
            else -> null
        }
        val source = parsed ?: format?.let { broadcaster ->
            // Basisadresse aus der eingegebenen Adresse ableiten.
            val from = url.substringBefore('#')
            // Base derivation: an ARD path like …/index.php?page=100 keeps only the part before
            // /index.php, otherwise query and last path segment are dropped; ZDF cuts at /seiten/
            // and SRF at /pages/ in the same way.
            val base = when (broadcaster) {
                Broadcaster.ARD ->
                    if ("/index.php" in from) from.substringBefore("/index.php")
                    else from.substringBefore('?').substringBeforeLast('/')
                Broadcaster.ZDF ->
                    if ("/seiten/" in from) from.substringBefore("/seiten/")
                    else from.substringBefore('?').substringBeforeLast('/')
                // Without /pages/, the SRF base is built from the JSON "channel" field; unparsable
                // JSON or a missing field leaves base null, which later yields UNKNOWN_FORMAT.
                Broadcaster.SRF ->
                    if ("/pages/" in from) from.substringBefore("/pages/")
                    else runCatching {
                        (JsonHelpers.lazyValue.parseToJsonElement(content) as? JsonObject)
                            ?.let { JsonHelpers.getString(it, "channel") }
                    }.getOrNull()
                        ?.let { "https://api.teletext.ch/channels/$it" }
            }
            // Trailing slashes are trimmed so pageUrl can append its path cleanly.
            base?.let { teletext.TeletextSource(broadcaster, it.trimEnd('/')) }
        }
        val result = if (source == null) AddResult.UNKNOWN_FORMAT else {
            // Seite 100 selbst lesen und prüfen, bevor die Quelle eingetragen wird.
            val pageUrl = source.pageUrl(100, 1)
            // If the entered address already is page 100 of this source, the content fetched above
            // is reused instead of loading it a second time.
            val page100 = if (pageUrl == url) content
                else try { httpClient.fetchMetadata(pageUrl, null) } catch (e: CancellationException) { throw e } catch (_: Throwable) { null }
            // A failed fetch or unparsable page leaves this null, which gives INVALID.
            val checked = page100?.let { TeletextParser.parsePage(source, it, 100, 1) }
            if (checked == null) AddResult.INVALID else {
                val now = clock.now()
                val problems = buildList {
                    // A valid page must have 24 rows of 40 cells each; every deviation adds one
                    // message.
                    if (checked.rows.size != 24) add("Seite hat ${checked.rows.size} Zeilen statt 24")
                    checked.rows.forEachIndexed { index, row ->
                        if (row.size != 40) add("Zeile $index hat ${row.size} Zellen statt 40")
                    }
                    if (checked.rows.isNotEmpty()) {
                        val header = checked.rows[0].joinToString("") { it.character.toString() }
                        // Die Kopfzeile muss die Seitennummer 100 tragen.
                        val numbers = Regex("\\d+").findAll(header).map { it.value }.toList()
                        if ("100" !in numbers) add("Kopfzeile ohne Seitennummer 100: \u201e${header.trim()}\u201c")
                        // Rows after the header count as blank when they are empty or hold only
                        // spaces with a mosaic value of 0 or less.
                        val blank = checked.rows.drop(1).all { row ->
                            row.isEmpty() || row.all { it.character == ' ' && it.mosaic <= 0 }
                        }
                        if (blank) add("Seite ist leer")
                        val datum = Regex("(\\d{1,2})\\.(\\d{1,2})\\.(\\d{2,4})")
                            .findAll(header).firstOrNull { it.groupValues[3].length != 3 }
                        // Seconds are optional and count as 0 when missing.
                        val zeit = Regex("(\\d{1,2}):(\\d{2})(?::(\\d{2}))?").find(header)
                        if (datum == null) add("Kopfzeile ohne Datum")
                        if (zeit == null) add("Kopfzeile ohne Uhrzeit")
                        if (datum != null && zeit != null) {
                            val day = datum.groupValues[1].toInt()
                            val month = datum.groupValues[2].toInt()
                            // Two-digit years get 2000 added; four-digit years are kept as they
                            // are.
                            val year = datum.groupValues[3].toInt().let { if (it < 100) 2000 + it else it }
                            val hour = zeit.groupValues[1].toInt()
                            val minute = zeit.groupValues[2].toInt()
                            val second = zeit.groupValues[3].ifEmpty { "0" }.toInt()
                            // Only plain ranges are checked, so day 31 passes for every month.
                            val epoch = if (month in 1..12 && day in 1..31 && hour in 0..23
                                && minute in 0..59 && second in 0..60) {
                                // Ortszeit der Kopfzeile: Sommerzeit, wenn sie in deren Zeitraum fällt, sonst Winterzeit.
                                val local = second * 1000L +
                                    ((DateMath.epochDay(year, month, day) * 24 + hour) * 60 + minute) * 60_000
                                val summer = DateMath.dstRange(year)
                                val summerEpoch = local - 7_200_000
                                // The header is read as UTC+2 when the instant two hours earlier
                                // falls within DateMath.dstRange(year), otherwise as UTC+1.
                                if (summerEpoch in summer) summerEpoch else local - 3_600_000
                            } else null
                            when {
                                epoch == null -> add(
                                    "Datum in der Kopfzeile ung\u00fcltig: ${datum.value} ${zeit.value}")
                                else -> {
                                    // For example, a difference of 270,000,000 ms gives 75 hours,
                                    // which exceeds 72 and is reported.
                                    val hours = (now - epoch) / 3_600_000.0
                                    if (hours > 72)
                                        add("Seite ist ${hours.toLong()} Stunden alt (${datum.value} ${zeit.value}), erlaubt 72")
                                    // Up to two hours ahead is tolerated; anything further is
                                    // reported as future.
                                    if (hours < -2) add("Kopfzeile liegt in der Zukunft (${datum.value} ${zeit.value})")
                                }
                            }
                        }
                    }
                }
                if (problems.isEmpty()) {
                    // The copy keeps the stored order, and an existing key is overwritten in
                    // place, so re-adding a channel replaces its entry.
                    val updated = LinkedHashMap(loadOwnPages())
                    // Without a known channel id, the raw input string becomes the key, which
                    // findPageSource also tries first.
                    updated[channelId ?: channel] =
                        ConfigEntry(channelId ?: channel, source.format.name, source.base)
                    settings.queries.putSetting(
                        "teletext.own",
                        json.encodeToString(ListSerializer(ConfigEntry.serializer()), updated.values.toList()),
                    )
                    // Only this path writes settings; every other outcome leaves stored pages
                    // unchanged.
                    AddResult.ADDED
                } else AddResult.INVALID
            }
        }
        // Die Adresse wird dem Server gemeldet, sofern sie nicht als ungültig abgelehnt wurde.
        val peer = config
        // UNREACHABLE already returned earlier, so only ADDED and UNKNOWN_FORMAT results are
        // reported, and only for https addresses of known channels.
        if (channelId != null && peer != null && peer.hasValidUrl && url.startsWith("https://")
            && result != AddResult.INVALID) {
            try {
                peer.reportTeletext(channelId, label, url)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // Server nicht erreichbar: das Ergebnis gilt trotzdem.
            }
        }
        // The peer call's outcome never changes the result.
        return result
    }

    /**
     * Null or unreadable JSON yields an empty map; for duplicate ids the later entry wins but
     * keeps the first one's position.
     */
    fun parsePageMap(anything: String?): LinkedHashMap<String, ConfigEntry> {
        val list = anything?.let {
            try { json.decodeFromString(ListSerializer(ConfigEntry.serializer()), it) } catch (_: Throwable) { null }
        }
        return linkedMapOf<String, ConfigEntry>().apply {
            (list ?: emptyList()).forEach { put(it.id, it) }
        }
    }

    /**
     * Reads the user's own entries from the setting "teletext.own".
     */
    fun loadOwnPages() = parsePageMap(
        settings.queries.queryByKeyE("teletext.own").executeAsOneOrNull() as String?,
    )

    /** Kennung des Senders zur eingegebenen Quellennummer; eine leere Kennung zählt als keine. */
    fun lookupChannelId(channel: String): String? {
        val found = settings.queries.findByUserNumber(channel)
            .executeAsOneOrNull()?.refId
        // A blank reference id counts as no id, so callers fall back to the raw channel string.
        return found?.takeIf { it.isNotBlank() }
    }

    /** Seite nach Nummer und Unterseite holen. Wirft [ApiException] bei Netzfehlern. */
    suspend fun fetchPage(channel: String, pageNumber: Int, subPage: Int): TeletextPage? {
        val source = findPageSource(channel) ?: return null
        val url = source.pageUrl(pageNumber, subPage)
        return try {
            val body = httpClient.fetchMetadata(url, null)
            val page = TeletextParser.parsePage(source, body, pageNumber, subPage)
            // A null page is returned without throwing; only an unreadable page 100 on subpage 0
            // or 1 is logged.
            if (page == null && pageNumber == 100 && subPage <= 1)
                logger.invoke("Videotext ${source.format} $url: Seite 100 nicht lesbar", null)
            page
        } catch (e: ApiException) {
            // Ohne Statuscode wird die Ursachenkette nach einem abgelehnten Zertifikat durchsucht.
            if (e.statusCode == null) {
                // Walks at most eight links of the cause chain and matches exception class names
                // containing SSL, Certificate or CertPath.
                val rejected = generateSequence<Throwable>(e) { it.cause }.take(8)
                    .any { ex ->
                        val n = ex::class.simpleName.orEmpty()
                        "SSL" in n || "Certificate" in n || "CertPath" in n
                    }
                if (rejected) logger.invoke("Videotext ${source.format} $url: Zertifikat abgelehnt", e)
            }
            // The exception is always rethrown; the check only adds a log entry.
            throw e
        }
    }

    /** Eigene Quelle des Nutzers, sonst die übernommene oder fest eingebaute Quelle des Senders. */
    fun findPageSource(channel: String): teletext.TeletextSource? {
        val channelId = lookupChannelId(channel)
        // Eigene Quelle des Nutzers zuerst
        loadOwnPages()[channelId ?: channel]?.let { it.toConfig()?.let { s -> return s } }
        // Offers and defaults are keyed by channel id only, so an unknown channel stops here.
        val id = channelId ?: return null
        val entry = parsePageMap(
            settings.queries.queryByKeyE("teletext.offers").executeAsOneOrNull() as String?,
        )
        // Defaults apply only when the stored offers are missing, unreadable or empty; a non-empty
        // list that lacks this channel gives null.
        return (if (entry.isEmpty()) defaultOffers else entry)[id]?.toConfig()
    }

    /**
     * Übernommene Quellen vom Server holen: höchstens einmal am Tag und nicht öfter
     * als stündlich versucht.
     */
    suspend fun refreshOffers() {
        val peer = config ?: return
        if (!peer.hasValidUrl) return
        // A missing or non-numeric stored time counts as 0, so the daily limit passes.
        val fetched = settings.queries.queryByKeyE("teletext.offersAt")
            .executeAsOneOrNull()?.toString()?.toLongOrNull() ?: 0L
        val now = clock.now()
        // The stored success time enforces at most one successful fetch per 24 hours, across
        // restarts.
        if (now - fetched < 86_400_000L) return
        if (now - lastOffersCheck < 3_600_000L) return
        // Set before the call, so a failed attempt still waits an hour before the next try.
        lastOffersCheck = now
        try {
            val list = peer.listTeletext()
            settings.queries.putSetting(
                "teletext.offers",
                json.encodeToString(ListSerializer(ConfigEntry.serializer()), list),
            )
            // The success time is stored only after the list was written, so a failure leaves both
            // settings unchanged.
            settings.queries.putSetting("teletext.offersAt", clock.now().toString())
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            // Abruf missglückt: die alte Liste bleibt.
        }
    }

    companion object {
        /**
         * Exposes the list to Java as a static field without a getter.
         */
        @JvmField
        val DEFAULT_OFFER_PAGES = listOf(
            "DasErste.de" to "https://www.ard-text.de/index.php?page=100",
            "ZDF.de" to "https://teletext.zdf.de/teletext/zdf/seiten/klassisch/100.html",
            "3sat.de" to "https://teletext.zdf.de/teletext/3sat/seiten/klassisch/100.html",
            "SRF1.ch" to "https://api.teletext.ch/channels/SRF1/pages/100",
            "SRFzwei.ch" to "https://api.teletext.ch/channels/SRFzwei/pages/100",
            "SRFinfo.ch" to "https://api.teletext.ch/channels/SRFInfo/pages/100",
            "RTS1.ch" to "https://api.teletext.ch/channels/RTSUn/pages/100",
            "RTS2.ch" to "https://api.teletext.ch/channels/RTSDeux/pages/100",
            "RSILa1.ch" to "https://api.teletext.ch/channels/RSILA1/pages/100",
            "RSILa2.ch" to "https://api.teletext.ch/channels/RSILA2/pages/100",
        )
    }

    /** The app database, under the name RepositoryCoroutine (case 10) reads it. */
    val database: SettingsStore get() = settings
}
