package app.zap

import app.catalog.CatalogEpisode
import app.catalog.CatalogPodcast
import app.data.AppDatabase
import app.i18n.formatTemplate
import app.media2.FavoriteEntry
import app.media4.ChannelHandler
import app.photos.upload.SetupPage
import io.ktor.http.ContentType
import java.io.File

/**
 * Catalogue services of one database (HTTP client, clock, the optional directory lookups) and the
 * small phone servers built on them: the rating form and the photo upload behind a token link.
 * Callers keep their state in the public fields; a stop clears the server and its listener.
 */
class ZapHandler(
    /** The AppDatabase for the catalogue work; the form kind ("profile" or a comment) for the rating form; the photo folder for the photo upload. */
    @JvmField var context: Any?,
    @JvmField val httpClient: ChannelHandler,
    /** Clock handed on to the Sellelio repository. */
    @JvmField val sellelioSettings: () -> Long,
    @JvmField val variant: Int,
) {
    /** The link token of the rating form; the cached ambient place of the catalogue. */
    @JvmField var buffer: Any? = null

    /** Token in the photo upload link. */
    @JvmField var token: String? = null

    /** Title the rating comment form names. */
    @JvmField var source: Any? = null

    /** Content type of the rating form pages. */
    @JvmField var values: Any? = null

    /** Running rating-form server and the listener it hands the form to. */
    @JvmField var sender: Any? = null
    @JvmField var listener: Any? = null

    /** Running photo server and the callback told when photos were saved. */
    @JvmField var target: Any? = null
    @JvmField var cache: Any? = null

    /** FeedSyncer that imports the podcasts of a source. */
    @JvmField var feedSyncer: Any? = null

    /** Feed loader handed on to the Sellelio repository, null when there is none. */
    @JvmField var sellelioListener: (suspend () -> String?)? = null

    /** Podcast directory and radio plays of the Zap server; null in a build that has none. */
    @JvmField var podcastSearch: (suspend (String) -> List<CatalogPodcast>)? = null
    @JvmField var radioPlays: (suspend (String) -> List<CatalogPodcast>)? = null

    /** Measured video heights by item key ("sourceId:itemId"). */
    fun loadVideoHeights(): LinkedHashMap<String, Long> {
        val heights = LinkedHashMap<String, Long>()
        (context as AppDatabase).queries.driver.getDatabase().query("SELECT key, height FROM video_height").use { cursor ->
            while (cursor.moveToNext()) heights[cursor.getString(0)] = cursor.getLong(1)
        }
        return heights
    }

    /**
     * Inserts the episodes of series [seriesId] under the keys "sourceId:episodeId". A measured
     * height in [heights] wins over the one the source gave.
     */
    fun saveEpisodes(sourceId: Long, seriesId: Long, episodes: List<CatalogEpisode>, heights: Map<String, Long>) {
        val queries = (context as AppDatabase).queries
        val database = queries.driver.getDatabase()
        for (episode in episodes) {
            val key = "$sourceId:${episode.id}"
            val height = heights[key] ?: episode.height?.toLong()
            database.execSQL(
                "INSERT INTO episode (series_id, key, season, number, title, url, plot, duration_secs, still, aired, page_url, subtitle_url, height)\n" +
                    "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                arrayOf<Any?>(
                    seriesId, key, episode.season.toLong(), episode.number.toLong(), episode.title, episode.url,
                    episode.plot, episode.durationSecs, episode.still, episode.aired, episode.page, episode.subtitle, height,
                ),
            )
        }
        queries.notifyQueries(EPISODES_CHANGED) { emit -> (emit as (String) -> Unit)("episode") }
    }

    /** Content type of the photo upload page. */
    @JvmField val contentType: ContentType = ContentType.parse("text/html; charset=utf-8")

    /** The photo upload page: [lines] as paragraphs (class "err" when [error]), then the form. */
    fun render(lines: List<String>, error: Boolean): String {
        val messages = lines.joinToString("") { FavoriteEntry(error, this).invoke(it) as String }
        return SetupPage.htmlHead(formatTemplate("Fotos")) + messages +
            "\n<form method=\"post\" enctype=\"multipart/form-data\">\n" +
            "<label class=\"file\">${escape(formatTemplate("Bitte Fotos ausw\u00e4hlen."))}" +
            "<input type=\"file\" name=\"photos\" accept=\"image/jpeg,image/png,image/webp\" multiple required></label>\n" +
            "<button class=\"p\" type=\"submit\">${escape(formatTemplate("An den Fernseher senden"))}</button>\n" +
            "</form></main></body></html>"
    }

    /** Number of photos in the photo folder. */
    fun photoCount(): Int = (context as File).listFiles()?.count { it.isFile } ?: 0

    /** Writes one photo under a fresh name; false when it could not be written. */
    fun savePhoto(photo: ByteArray, kind: String): Boolean {
        val dir = context as File
        return try {
            dir.mkdirs()
            File(dir, "${System.currentTimeMillis()}-${photo.contentHashCode().toUInt()}.$kind").writeBytes(photo)
            true
        } catch (e: java.io.IOException) {
            false
        }
    }

    /** Tells the app that the photos changed. */
    @Suppress("UNCHECKED_CAST")
    fun onPhotosSaved() {
        (cache as? () -> Unit)?.invoke()
    }

    companion object {
        private const val EPISODES_CHANGED = 0x5a417045

        @JvmStatic
        fun escapeHtml(text: String?): String = SetupPage.escapeHtml(text)

        @JvmStatic
        fun escape(text: String?): String = SetupPage.escapeHtml(text)

        /** A whole page around [body], in the style of the other phone pages. */
        @JvmStatic
        fun renderIndexPage(handler: ZapHandler, body: String): String =
            SetupPage.htmlHead("Zap") + body + "</main></body></html>"
    }
}
