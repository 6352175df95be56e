/*
 * Fetches podcast and source addresses through the ChannelHandler client and turns them into
 * catalog results. loadPodcast sends archive.org metadata addresses to loadArchivePodcast, which
 * reads JSON and builds episodes from the MP3 files it lists. Every other address is streamed
 * through an RSS parser. load streams a source once through a SniffingHandler, which reports a
 * detected format with each chunk; the chunk goes to the matching collector or text buffer, or the
 * stream is stopped. Afterwards the last detected format decides how the collected data becomes a
 * SourceResult, and OPML lists reuse loadPodcast for each listed feed.
 */
package app.feed

import app.catalog.CatalogChannel
import app.catalog.CatalogPodcast
import app.catalog.CatalogPodcastEpisode
import app.catalog.CatalogSeries
import app.catalog.CatalogSerializers
import app.catalog.SourceResult
import app.i18n.formatTemplate
import app.media2.ApiException
import app.media2.ChannelNames
import app.media4.ChannelHandler
import app.net.BodyConsumer
import app.net.StreamStopped
import app.opml.OpmlCollector
import app.playlist.M3uCollector
import app.rss.RssChunkHandler
import app.media2.ProgressSink
import app.text.TextBuffer
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import java.net.URLEncoder
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

/**
 * Lädt Podcasts (RSS oder archive.org) und erkennt das Format einer
 * Quellen-Adresse (Katalog, Playlist, Radiosender, OPML, Einzelstream).
 */
class FeedResolver(private val client: ChannelHandler) {

    /**
     * Lädt einen Podcast. Metadaten-Adressen von archive.org
     * (`https://archive.org/metadata/{id}`) werden als JSON gelesen,
     * alles andere als RSS-Feed.
     */
    suspend fun loadPodcast(url: String, userAgent: String?): CatalogPodcast {
        // The prefix check is exact and case-sensitive. Any other address, including other
        // archive.org pages, is treated as RSS.
        if (!url.startsWith("https://archive.org/metadata/")) {
            val parser = RssPodcastParser()
            // The RSS body is parsed chunk by chunk while it streams. If build yields null
            // afterwards, no podcast was recognised and the RSS error is thrown.
            client.stream(url, userAgent, BodyConsumer(RssChunkHandler(parser)), null)
            return parser.build(url)
                ?: throw ApiException(formatTemplate("Unter der Adresse liegt kein Podcast (RSS)."))
        }
        return loadArchivePodcast(url, userAgent)
    }

    /** Lädt einen Podcast aus den Metadaten von archive.org (`https://archive.org/metadata/{id}`). */
    suspend fun loadArchivePodcast(url: String, userAgent: String?): CatalogPodcast {
        val body = client.fetchText(url, userAgent)
        // Invalid JSON or a non-object root becomes null instead of an exception. The
        // missing-metadata check below then reports it with the same RSS message.
        val root = runCatching { ArchiveOrg.json.parseToJsonElement(body) as? JsonObject }.getOrNull()
        val metadata = root?.get("metadata") as? JsonObject
            ?: throw ApiException(formatTemplate("Unter der Adresse liegt kein Podcast (RSS)."))

        // Ohne "identifier" wird er aus der Adresse abgeleitet.
        val identifier = ArchiveOrg.string(metadata, "identifier")
            ?: url.substringAfter("https://archive.org/metadata/").substringBefore('/').substringBefore('?')

        // A missing "files" array gives no episodes, and array entries that are not objects are
        // skipped.
        val files = ((root["files"] as? JsonArray) ?: emptyList<JsonElement>())
            .mapNotNull { it as? JsonObject }
        // Only entries whose name ends in .mp3, in any letter case, can become episodes.
        val mp3Files = files.filter {
            ArchiveOrg.string(it, "name")?.endsWith(".mp3", ignoreCase = true) == true
        }
        // Erstes bevorzugtes Format, das unter den MP3-Dateien vorkommt.
        val format = ArchiveOrg.preferredFormats.firstOrNull { preferred ->
            mp3Files.any { ArchiveOrg.string(it, "format") == preferred }
        }
        // If no preferred format occurs among the MP3 files, format is null and every MP3 file is
        // kept. The list is sorted case-insensitively by name, so that order also sets the episode
        // numbers.
        val chosen = mp3Files
            .filter { format == null || ArchiveOrg.string(it, "format") == format }
            .sortedWith(compareBy(String.CASE_INSENSITIVE_ORDER) { ArchiveOrg.string(it, "name").orEmpty() })

        // A space between date and time is replaced with 'T' before ISO parsing. All episodes
        // share this one publication time.
        val publishedAt = ArchiveOrg.string(metadata, "publicdate")
            ?.let { Parsing.isoDateMillis(it.replace(' ', 'T')) }
        val cover = "https://archive.org/services/img/" + identifier

        // The index gives 1-based episode numbers: the first sorted file is episode 1.
        val episodes = chosen.mapIndexed { index, file ->
            val name = ArchiveOrg.string(file, "name")!!
            val title = ArchiveOrg.string(file, "title") ?: name.substringBeforeLast('.')
            // Each path segment is encoded on its own so the slashes stay. The '+' that URLEncoder
            // writes for a space becomes %20, so "a b/c d.mp3" becomes "a%20b/c%20d.mp3".
            val episodeUrl = "https://archive.org/download/" + identifier + "/" +
                name.split('/').joinToString("/") { URLEncoder.encode(it, "UTF-8").replace("+", "%20") }
            // The value from Parsing.durationMillis is divided by 1000, so 90500 becomes 90.
            // Results of 0, such as from 999, are dropped as null.
            val duration = ArchiveOrg.string(file, "length")
                ?.let { Parsing.durationMillis(it) }
                ?.let { it / 1000 }
                ?.takeIf { it > 0L }
            CatalogPodcastEpisode(
                name, title, episodeUrl, "audio/mpeg", null, null,
                duration, publishedAt, null, index + 1, emptyList(),
            )
        }
        // This also covers archive items that have no MP3 files at all.
        if (episodes.isEmpty()) {
            throw ApiException(formatTemplate("Zu diesem Podcast liefert der Feed keine Folgen."))
        }

        val title = ArchiveOrg.string(metadata, "title") ?: identifier
        val author = ArchiveOrg.string(metadata, "creator")
        // Only the description is HTML-unescaped; title and creator are used as given.
        val description = ArchiveOrg.string(metadata, "description")?.let { HtmlText.unescapeHtml(it) }
        val link = "https://archive.org/details/" + identifier
        // Sprachangabe auf einen Zwei-Buchstaben-Code bringen.
        val language = ArchiveOrg.string(metadata, "language")?.let { raw ->
            when (raw.lowercase(Locale.ROOT)) {
                "english", "en", "eng" -> "en"
                "german", "de", "deu", "ger" -> "de"
                else -> raw.take(2).lowercase(Locale.ROOT)
            }
        }

        // complete = true and fromArchive = true mark a result built from the full metadata file
        // rather than from an RSS feed.
        return CatalogPodcast(
            url, title, author, description, cover, link, language,
            episodes = episodes,
            complete = true,
            fromArchive = true,
        )
    }

    /**
     * Lädt die Adresse einer Quelle, erkennt ihr Format anhand des Inhalts
     * und liefert die enthaltenen Sender, Serien oder Podcasts.
     */
    suspend fun load(
        url: String,
        userAgent: String?,
        name: String?,
        progress: ProgressSink,
    ): SourceResult {
        // The callback overwrites format on every chunk, so the value used after streaming is the
        // last one the SniffingHandler detected.
        var format = SourceFormat.UNKNOWN
        val catalogCollector = CatalogJsonCollector(progress)
        val rawText = TextBuffer(16384)
        val m3u = M3uCollector()
        val rss = RssPodcastParser()
        val opml = OpmlCollector()
        val stations = ArrayList<CatalogChannel>()
        val appendText: (String) -> Unit = { rawText.append(it) }
        // Each format gets its own sink: the catalog collector, the text buffer, or the M3U, RSS
        // or OPML parser. Any other format throws StreamStopped to end the download after
        // detection.
        val handler = SniffingHandler { detected, chunk ->
            format = detected
            when (detected) {
                SourceFormat.JSON_CATALOG -> catalogCollector.feed(chunk)
                SourceFormat.STREAM_CATALOG, SourceFormat.PLS -> appendText(chunk)
                SourceFormat.RADIO_JSON -> appendText(chunk)
                SourceFormat.M3U -> m3u.feed(chunk)
                SourceFormat.RSS -> rss.feed(chunk)
                SourceFormat.OPML -> opml.feed(chunk)
                else -> throw StreamStopped()
            }
        }

        try {
            // StreamStopped is the intended way to end the download early. Other exceptions from
            // stream reach the caller unchanged.
            client.stream(url, userAgent, BodyConsumer(handler), null)
        } catch (e: StreamStopped) {
            // Lesen wurde vorzeitig beendet; das erkannte Format reicht.
        }

        // Each branch turns what was collected into a SourceResult or throws an ApiException with
        // a user-facing message.
        return when (format) {
            SourceFormat.JSON_CATALOG -> {
                // Series drafts collected during streaming are turned into CatalogSeries here,
                // after the whole body has been read.
                val result = SourceResult(
                    groups = catalogCollector.groups.items,
                    channels = catalogCollector.channels,
                    movies = catalogCollector.movies,
                    series = catalogCollector.series.values.map { draft ->
                        CatalogSeries(draft.id, draft.name, draft.cover, draft.plot, episodes = draft.episodes)
                    },
                )
                if (result.isEmpty()) {
                    throw ApiException(formatTemplate("Die Playlist enth\u00e4lt keine Eintr\u00e4ge."))
                }
                result
            }

            SourceFormat.STREAM_CATALOG -> {
                val text = rawText.text()
                // A decoding failure and a wrong format or version both end in the same error.
                // Version 1 and lower are accepted.
                val catalog = runCatching {
                    CatalogSerializers.json.decodeFromString(SourceResult.serializer(), text)
                }.getOrNull()
                    ?.takeIf { it.format == "stream-catalog" && it.version <= 1 }
                    ?: throw ApiException(formatTemplate("Unter der Adresse liegt JSON, aber kein Stream-Katalog."))
                if (catalog.isEmpty()) {
                    throw ApiException(formatTemplate("Der Katalog enth\u00e4lt keine Eintr\u00e4ge."))
                }
                catalog
            }

            // RadioJson parses the whole buffered text at once, after streaming has finished.
            SourceFormat.RADIO_JSON -> { stations.addAll(RadioJson.stations(rawText.text()))
                if (stations.isEmpty()) {
                    throw ApiException(formatTemplate("Unter der Adresse liegt eine JSON-Liste, aber keine Radiosender."))
                }
                SourceResult(channels = stations)
            }

            SourceFormat.PLS -> {
                val fileEntries = HashMap<Int, String>()
                val titleEntries = HashMap<Int, String>()
                // Lines without '=' or with '=' first are skipped. A key with no digits after its
                // letters, such as "NumberOfEntries=3", gives an empty number and is skipped too.
                for (line in rawText.text().lineSequence()) {
                    val entry = line.trim()
                    val eq = entry.indexOf('=')
                    if (eq > 0) {
                        val key = entry.substring(0, eq).trim().lowercase(Locale.ROOT)
                        val value = entry.substring(eq + 1).trim()
                        // "File1", "Title1" usw.: die Nummer folgt den Buchstaben.
                        val number = key.dropWhile { it.isLetter() }.toIntOrNull() ?: continue
                        // "File2=…" stores the stream under 2 and "Title2=…" its title. A repeated
                        // number keeps the last value.
                        if (key.startsWith("file")) {
                            fileEntries[number] = value
                        } else if (key.startsWith("title")) {
                            titleEntries[number] = value
                        }
                    }
                }
                // Entries are sorted by number, so File1 comes before File2. Titles without a
                // matching File entry are ignored.
                val channels = fileEntries.entries.sortedBy { it.key }.map { (number, streamUrl) ->
                    val title = titleEntries[number]
                        ?: streamUrl.substringAfter("://", streamUrl).substringBefore('/').substringBefore(':')
                            .ifEmpty { streamUrl }
                    // The id joins number and address, so the same stream under two numbers gives
                    // two channels.
                    CatalogChannel(
                        "pls|$number|$streamUrl", ChannelNames.clean(title), streamUrl,
                        logoUrl = null,
                        groups = listOf("Radio"),
                        radio = true,
                    )
                }
                val result = SourceResult(channels = channels)
                if (result.isEmpty()) {
                    throw ApiException(formatTemplate("Die Playlist enth\u00e4lt keine Eintr\u00e4ge."))
                }
                result
            }

            SourceFormat.M3U -> {
                val result = SourceResult(channels = m3u.channels)
                if (result.isEmpty()) {
                    throw ApiException(formatTemplate("Die Playlist enth\u00e4lt keine Eintr\u00e4ge."))
                }
                result
            }

            SourceFormat.RSS -> {
                val podcast = rss.build(url)
                    ?: throw ApiException(formatTemplate("Unter der Adresse liegt kein Podcast (RSS)."))
                SourceResult(podcasts = listOf(podcast))
            }

            SourceFormat.OPML -> {
                if (opml.feeds.isEmpty()) {
                    throw ApiException(formatTemplate("Die OPML-Liste nennt keine Podcasts."))
                }
                // Progress is reset to 0 and then raised by one for each finished feed, successful
                // or not.
                progress(0L)
                // A separate FeedResolver with the same client loads each listed feed as a
                // podcast.
                val loader = FeedResolver(client)
                val feeds = opml.feeds
                // Höchstens vier Feeds gleichzeitig laden.
                val semaphore = Semaphore(4)
                // The counter is shared by parallel coroutines, so it is atomic.
                val done = AtomicInteger(0)
                val podcasts = coroutineScope {
                    feeds.map { feed ->
                        async {
                            semaphore.withPermit {
                                // A feed that fails to load becomes null and is dropped by
                                // filterNotNull. An OPML list where every feed fails still returns
                                // an empty podcast list rather than an error.
                                runCatching { loader.loadPodcast(feed, userAgent) }.getOrNull()
                                    .also { progress(done.incrementAndGet().toLong()) }
                            }
                        }
                    }.awaitAll().filterNotNull()
                }
                SourceResult(podcasts = podcasts)
            }

            // XMLTV, HTML, STREAM and UNKNOWN reach this point after the handler stopped the
            // download, so nothing was collected for them.
            SourceFormat.XMLTV -> throw ApiException(
                formatTemplate("Unter der Adresse liegen Programmdaten (XMLTV), keine Senderliste. Trage sie bei einer Quelle als Adresse der Programmdaten ein.")
            )

            SourceFormat.HTML -> throw ApiException(
                formatTemplate("Unter der Adresse liegt eine Webseite, keine Senderliste.")
            )

            // A single stream becomes one radio channel; its id is derived only from the address.
            SourceFormat.STREAM -> {
                val id = "single|$url"
                // Ohne Namen dient der Host der Adresse als Sendername.
                val title = name?.takeIf { !it.isBlank() }
                    ?: url.substringAfter("://", url).substringBefore('/').substringBefore(':')
                        .ifEmpty { url }
                SourceResult(
                    channels = listOf(
                        CatalogChannel(
                            id, ChannelNames.clean(title), url,
                            logoUrl = null,
                            groups = listOf("Radio"),
                            radio = true,
                        )
                    )
                )
            }

            // UNKNOWN is also the result when the handler never reported a format, since format
            // keeps its initial value.
            SourceFormat.UNKNOWN -> throw ApiException(
                formatTemplate("Das Format unter dieser Adresse kennt Zap nicht.")
            )
        }
    }
}
