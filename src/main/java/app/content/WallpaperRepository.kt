/*
 * Supplies wallpaper images from three kinds of sources: the newest NASA EPIC Earth image, pages
 * of the ESA/ESO top-100 archives, and Wikimedia Commons categories or searches. nextWallpaper is
 * the entry point and runs under a mutex, so the unsynchronised queues and counters below are
 * touched by one caller at a time. For SPACE it first asks nextSourceImage and only then falls
 * back to the Commons path. On the Commons path, loadCategoryImages first refills a per-source
 * queue of file titles and then turns batches of up to ten titles into images in a per-source
 * result queue.
 */
package app.content

import app.i18n.normalizeWhitespace
import app.media4.ChannelHandler
import json.getString
import json.objectParam
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import text.encodeUrlComponent
import util2.JsonFactory
import java.util.concurrent.CancellationException

/**
 * Fetches wallpaper metadata from NASA EPIC, the ESA/ESO top-100 archives and
 * Wikimedia Commons and keeps per-source queues of pending images.
 */
class WallpaperRepository(
    private val httpClient: ChannelHandler,
) {
    private val jsonParser = JsonFactory.create { ignoreUnknownKeys = true }
    private val mutex = Mutex()

    // SPACE source: images parsed from the top-100 archive pages
    private var pendingQueue: ArrayDeque<WallpaperImage>? = null
    /**
     * Set before the EPIC request is made, so EPIC is tried at most once per repository instance,
     * even if that request fails or yields nothing.
     */
    private var epicRequested = false
    /**
     * Counts archive-queue calls after the EPIC attempt. nextSourceImage uses its value modulo 3
     * to pick which calls skip the archives.
     */
    private var requestCounter = 0

    // Per-source queues of pending Commons file titles and of loaded images
    private val categoryQueues = HashMap<DataSource, ArrayDeque<String>>()
    /**
     * Holds images whose metadata is already loaded. nextWallpaper drains this queue before asking
     * for more.
     */
    private val resultQueues = HashMap<DataSource, ArrayDeque<WallpaperImage>>()

    /**
     * Only the last element of the returned array is used. A non-array response or a missing
     * "image" or "date" field gives null, while network and parse errors propagate. The first ten
     * characters of the date, "YYYY-MM-DD", become the path segment "YYYY/MM/DD".
     */
    suspend fun fetchEpicImage(): WallpaperImage? {
        val raw = httpClient.fetchMetadata(
            "https://epic.gsfc.nasa.gov/api/natural",
            "Zap/1.0 ( https://zap.example ; support@zap.example )",
        )
        val item = (jsonParser.parseToJsonElement(raw) as? JsonArray)?.lastOrNull() as? JsonObject ?: return null
        val image = item.getString("image") ?: return null
        val date = item.getString("date") ?: return null
        val datePath = date.take(10).replace('-', '/')
        val imageUrl = "https://epic.gsfc.nasa.gov/archive/natural/$datePath/jpg/$image.jpg"
        val thumbUrl = "https://epic.gsfc.nasa.gov/archive/natural/$datePath/thumbs/$image.jpg"
        return WallpaperImage(
            imageUrl,
            thumbUrl,
            "Die ganze Erde, heute aus 1,5 Millionen Kilometern",
            "NASA EPIC · DSCOVR · ${date.take(10)} · Public domain",
        )
    }

    /**
     * For SPACE, a non-cancellation error from the archive path is swallowed and the Commons queue
     * is used instead. Cancellation is always rethrown.
     */
    suspend fun nextWallpaper(source: DataSource): WallpaperImage? = mutex.withLock {
        // SPACE: try EPIC and the top-100 archives first
        if (source == DataSource.SPACE) {
            try {
                nextSourceImage()?.let { return it }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // fall through to the Commons queue
            }
        }
        // Up to four refill attempts are made, because one batch can be filtered down to zero
        // images. Any load error ends the call with null. Whatever the fourth load produced is
        // taken by the final removeFirstOrNull.
        repeat(4) {
            val queue = resultQueues[source]
            if (queue?.isNotEmpty() == true) return queue.removeFirst()
            try {
                loadCategoryImages(source)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                return null
            }
        }
        return resultQueues[source]?.removeFirstOrNull()
    }

    // ── Internal helpers ─────────────────────────────────────────────────────

    private suspend fun nextSourceImage(): WallpaperImage? {
        if (!epicRequested) {
            epicRequested = true
            fetchEpicImage()?.let { return it }
        }
        // With n = 0, 1, 2, 3, … the call with n = 2 returns null, so every third call lets the
        // caller fall through to Commons.
        val n = requestCounter++
        if (n % 3 == 2) return null // every third call skips the archive queue

        // The archive queue is built only once. A source whose fetch or parse fails is dropped by
        // mapNotNull, and the pages that succeed are merged and shuffled.
        val queue = pendingQueue ?: run {
            val pages = esaTop100Sources.mapNotNull { source ->
                try {
                    val html = httpClient.fetchMetadata(
                        source.baseUrl,
                        "Zap/1.0 ( https://zap.example ; support@zap.example )",
                    )
                    WallpaperParser.extractWallpapers(html, source)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }.flatten().toMutableList().also { it.shuffle() }
            ArrayDeque(pages as List<WallpaperImage>).also { pendingQueue = it }
        }
        // The image taken from the front is appended again, so the queue cycles through the same
        // images instead of running out.
        return queue.removeFirstOrNull()?.also { queue.addLast(it) }
    }

    private suspend fun loadCategoryImages(source: DataSource) {
        // Titles are refetched only when the queue for this source is empty. A single category,
        // picked at random, supplies up to 500 files per refill.
        val queue = categoryQueues.getOrPut(source) { ArrayDeque() }
        if (queue.isEmpty()) {
            // deepSearch sources use full-text search with deepcat, which reaches subcategories
            // and asks for random order. Other sources list the direct file members of one
            // category and shuffle them here.
            if (source.deepSearch) {
                val searchUrl = "https://commons.wikimedia.org/w/api.php" +
                    "?action=query&list=search&srnamespace=6&srlimit=500&srsort=random" +
                    "&format=json&srsearch=" +
                    "deepcat:\"${source.categories.random()}\"".encodeUrlComponent(false)
                val json = jsonParser.parseToJsonElement(
                    httpClient.fetchMetadata(searchUrl, "Zap/1.0 ( https://zap.example ; support@zap.example )")
                )
                extractTitles(json, "search")
                    .filter { it.contains(imageFilePattern) }
                    .let { queue.addAll(it) }
            } else {
                val cats = "Category:${source.categories.random()}"
                val catsUrl = "https://commons.wikimedia.org/w/api.php" +
                    "?action=query&list=categorymembers&cmtype=file&cmlimit=500&format=json" +
                    "&cmtitle=" + cats.encodeUrlComponent(false)
                val json = jsonParser.parseToJsonElement(
                    httpClient.fetchMetadata(catsUrl, "Zap/1.0 ( https://zap.example ; support@zap.example )")
                )
                val titles = extractTitles(json, "categorymembers")
                    .filter { it.contains(imageFilePattern) }
                queue.addAll(titles.shuffled())
            }
        }
        // At most ten titles are removed per call. They are joined with "|" into one titles
        // parameter, so one request covers the whole batch.
        val batch = (0 until minOf(10, queue.size)).map { queue.removeFirst() }
        if (batch.isEmpty()) return

        val infoUrl = "https://commons.wikimedia.org/w/api.php" +
            "?action=query&prop=imageinfo&iiprop=url%7Csize%7Cextmetadata" +
            "&iiurlwidth=1920&iiurlheight=1080&format=json" +
            "&iiextmetadatafilter=Artist%7CLicenseShortName%7CDateTimeOriginal%7CObjectName" +
            "&titles=" + batch.joinToString("|").encodeUrlComponent(false)
        val json = jsonParser.parseToJsonElement(
            httpClient.fetchMetadata(infoUrl, "Zap/1.0 ( https://zap.example ; support@zap.example )")
        )
        // If the response has no query.pages object, the titles already taken from the queue are
        // consumed without producing results.
        val pages = (json as? JsonObject)
            ?.objectParam("query")
            ?.objectParam("pages") ?: return

        val results = resultQueues.getOrPut(source) { ArrayDeque() }
        pages.values.shuffled().forEach { pageEntry ->
            val page = pageEntry as? JsonObject ?: return@forEach
            val info = (page["imageinfo"] as? JsonArray)?.firstOrNull() as? JsonObject ?: return@forEach
            val thumbUrl = info.getString("thumburl") ?: return@forEach
            val width = info["width"]?.jsonPrimitive?.intOrNull ?: 0
            val height = info["height"]?.jsonPrimitive?.intOrNull ?: 0
            // The longer side must be at least 1200 and the aspect ratio no wider than 3:1. For
            // example, 4000x1000 is rejected because 4000 > 3000. A missing width or height counts
            // as 0 and is rejected.
            if (maxOf(width, height) < 1200 || width > height * 3 || height > width * 3) return@forEach
            val ext = info.objectParam("extmetadata") ?: return@forEach
            // Images without a non-blank license are skipped. The license is always the last part
            // of the credit line.
            val license = ext.objectParam("LicenseShortName")?.getString("value")
                ?.normalizeWhitespace() ?: return@forEach
            if (license.isBlank()) return@forEach
            val artist = ext.objectParam("Artist")?.getString("value")
                ?.normalizeWhitespace()?.take(60)?.takeIf { it.isNotBlank() }
            // Keeps only the first four-digit year from 1000 to 2099 found in the date text.
            val dateTaken = ext.objectParam("DateTimeOriginal")?.getString("value")
                ?.let { Regex("\\b(1[0-9]{3}|20[0-9]{2})\\b").find(it)?.value }

            // Titel aus dem Dateinamen (Dateiendung entfernen, Unterstriche durch Leerzeichen)
            // und heuristisch filtern: Teile mit dem Namen des Urhebers, reine Zahlen/Auflösungen
            // und Kameradateinamen (DSC, IMG) werden übersprungen.
            val title = page.getString("title") ?: ""
            // Turns the width prefix of the thumbnail path, such as "/1920px-", into "/120px-" for
            // a small preview.
            val smallThumb = thumbUrl.replace(Regex("/\\d+px-"), "/120px-")
            val df = title.removePrefix("File:").substringBeforeLast('.').replace('_', ' ')
            // Only artist words longer than three characters are used, so short particles do not
            // knock out title parts.
            val artistWords = artist?.lowercase()?.split(' ', '-')?.filter { it.length > 3 } ?: emptyList()
            // "File:Old_harbour_-_Some_Painter.jpg" becomes "Old harbour - Some Painter" and
            // splits into two parts. The first part that survives the filters becomes the
            // subtitle, after a leading year is stripped and the text is cut to 90 characters. If
            // no part survives, the subtitle is null.
            val subtitle = df.split(" - ", " – ", ", ")
                .map { it.trim().trimEnd('.', ',') }
                .firstOrNull { t ->
                    val tl = t.lowercase()
                    tl.length > 2 &&
                    artistWords.none { tl.contains(it) } &&
                    !tl.matches(Regex("[0-9 ()x-]+")) &&
                    !tl.contains(Regex("^(dsc|img|p)[_ ]?\\d+", RegexOption.IGNORE_CASE))
                }
                ?.replace(Regex("^(1[0-9]{3}|20[0-9]{2})\\s+"), "")?.trim()
                ?.takeIf { it.length > 2 }
                ?.take(90)
            // The full-size URL is the 1920x1080-bounded thumbnail, not the original file. The
            // credit line joins artist, year and license with " · ", leaving out missing parts.
            results.addLast(WallpaperImage(thumbUrl, smallThumb, subtitle,
                listOfNotNull(artist, dateTaken, license).joinToString(" · ")))
        }
    }

    /**
     * Any unexpected shape, such as a non-object root, a missing query or a non-array list, gives
     * an empty list instead of an error.
     */
    private fun extractTitles(json: kotlinx.serialization.json.JsonElement, listKey: String): List<String> =
        (json as? JsonObject)?.objectParam("query")
            ?.get(listKey)?.let { (it as? JsonArray) }
            ?.mapNotNull { (it as? JsonObject)?.getString("title") }
            ?: emptyList()

    companion object {
        // Matches only lowercase extensions at the end of the title.
        val imageFilePattern = Regex("\\.(jpe?g|png|webp)$")

        // Each archive page is fetched and parsed by WallpaperParser together with its
        // ImageSource, and the credit string there applies to the images from that page.
        val esaTop100Sources: List<ImageSource> = listOf(
            ImageSource("https://esawebb.org/images/archive/top100/",      "ESA/Webb, NASA & CSA · CC BY 4.0"),
            ImageSource("https://esahubble.org/images/archive/top100/",    "ESA/Hubble & NASA · CC BY 4.0"),
            ImageSource("https://www.eso.org/public/images/archive/top100/", "ESO · CC BY 4.0"),
        )
    }
}
