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

    /** Status the rating form pages are answered with. */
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

    /**
     * Inserts [series] of the source at [position] under the key "sourceId:seriesId", then its
     * episodes. As for movies, genres and cover fall back to the TMDB match ("tv|" key), a series
     * without a group is filed under "Ohne Gruppe" and a measured height wins over the source's.
     */
    /** [saveSeries] under the name the series import (SyncItemAction) calls, with a long position. */
    fun addSeries(sourceId: Long, position: Long, series: app.catalog.CatalogSeries, tmdbMatches: app.media2.StreamIndex, heights: Map<String, Long>) =
        saveSeries(sourceId, position.toInt(), series, tmdbMatches, heights)

    fun saveSeries(sourceId: Long, position: Int, series: app.catalog.CatalogSeries, tmdbMatches: app.media2.StreamIndex, heights: Map<String, Long>) {
        val queries = (context as AppDatabase).queries
        val database = queries.driver.getDatabase()
        val name = series.title
        val group: String? = series.group
        val year = series.year ?: app.media2.MediaKeys.extractYear(name)
        val match = tmdbMatches.entries[common.CommonFunctions.lookupKey(app.media2.MediaType.SERIES, name, year, series.tmdbId)] as app.db.AllTmdbMatches?
        val detected = app.media2.GenreCatalog.detectGenres(group, series.genre)
        val genres = if (detected.isEmpty()) match?.tvGenres ?: match?.genres ?: "" else detected
        val country = app.media2.MediaKeys.countryCode(series.country) ?: group?.let { app.media2.MediaKeys.countryFromGroup(it) }
        val tag = app.media2.LanguageCodes.extractCountryCode(name, group)
        val adult = series.adult || (group != null && app.media2.MediaKeys.adultFilter.containsMatchIn(group))
        val stations = (series.stations ?: emptyList<Any?>()).joinToString(",")
        val key = "$sourceId:${series.id}"
        database.execSQL(
            "INSERT INTO series (source_id, key, position, name, cover, group_title, plot, year, rating, xtream_series_id, genre, country, adult,\n" +
                "    genres, provider, tmdb_id, subgenres, show, stations, tag, lang, height)\n" +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                sourceId, key, position.toLong(), name, series.cover ?: match?.poster, group ?: "Ohne Gruppe", series.plot, year,
                series.rating, series.xtreamSeriesId, series.genre, country, if (adult) 1L else 0L, genres,
                app.media2.GenreCatalog.findProviderId(group), series.tmdbId,
                app.media2.GenreCatalog.filterSubgenres(genres, match?.keywords), series.show.ordinal.toLong(),
                stations.ifEmpty { null }, tag, app.media2.LanguageCodes.resolveLanguage(tag, null, country),
                heights[key] ?: series.height?.toLong(),
            ),
        )
        val seriesId = queries.rawQuery().executeAsOne() as Long
        @Suppress("UNCHECKED_CAST")
        saveEpisodes(sourceId, seriesId, series.episodes as List<CatalogEpisode>, heights)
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

    /** Place search of the weather (query, language); the service sets it. */
    @JvmField var placeSearch: (suspend (String, String) -> List<app.content.WeatherPlace>)? = null

    /** The places matching the query, in the language given; none without a weather provider. */
    suspend fun searchPlaces(query: String?, language: String?): List<app.content.WeatherPlace> =
        placeSearch?.invoke(query ?: "", language ?: "") ?: emptyList()

    /** Forecast of a place (the stored "lat|lon|name" of ambient.place); the service sets it. */
    @JvmField var forecastLoader: (suspend (String) -> app.content.WeatherForecast?)? = null

    /** The hourly forecast of the place, else of the ambient place; none without a place (weatherForecast). */
    suspend fun fetchForecast(place: String?): app.content.WeatherForecast? =
        resolveAmbientPlace(place)?.let { forecastLoader?.invoke("${it.latitude}|${it.longitude}|${it.name}") }

    /**
     * The place [place] names ("lat|lon|name"), else the stored ambient.place, which [buffer] keeps
     * until setWeatherPlace clears it; null when there is none.
     */
    suspend fun resolveAmbientPlace(place: String?): app.content.WeatherPlace? {
        if (place.isNullOrEmpty()) (buffer as? app.content.WeatherPlace)?.let { return it }
        val text = place?.ifEmpty { null } ?: kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            (context as AppDatabase).queries.queryByKeyE("ambient.place").executeAsOneOrNull() as String?
        } ?: return null
        val parts = text.split('|', limit = 3)
        val resolved = app.content.WeatherPlace(parts.getOrNull(2) ?: return null,
            parts[0].toDoubleOrNull() ?: return null, parts[1].toDoubleOrNull() ?: return null)
        if (place.isNullOrEmpty()) buffer = resolved
        return resolved
    }

    /**
     * Imports an XMLTV guide as the programmes and guide channels of a source and returns how many
     * programmes it stored; content is unzipped when the file name ends in ".gz". Programmes from a
     * day back to two weeks ahead go in under a staging id in batches and replace the source's
     * guide in one transaction at the end, so a failed import leaves the old guide.
     */
    suspend fun importXmltv(sourceId: Long, fileName: () -> String, content: () -> ByteArray): Long =
        kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
            val database = context as AppDatabase
            val raw = content()
            val bytes = if (fileName().endsWith(".gz")) java.util.zip.GZIPInputStream(raw.inputStream()).readBytes() else raw
            val now = sellelioSettings()
            val day = 86_400_000L
            val channels = ArrayList<Any?>()
            val pending = ArrayList<Any?>()
            val stagingId = -sourceId
            var count = 0L
            fun flush() {
                if (pending.isEmpty()) return
                val db = database.queries.driver.getDatabase()
                database.transaction { _: Any? ->
                    for (item in pending) {
                        val p = item as app.xmltv.XmltvProgramme
                        db.execSQL(
                            "INSERT INTO programme (source_id, epg_id, start, stop, title, subtitle, description, category, words)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                            arrayOf<Any?>(stagingId, p.channel, p.start, p.stop, p.title, p.subtitle, p.description, p.category,
                                app.media2.TitleMatcher.joinTitleParts(p.title, p.subtitle, p.description)),
                        )
                    }
                }
                count += pending.size
                pending.clear()
            }
            val parser = app.rss.RssChunkHandler(app.xmltv.XmltvHandler(range.TimeWindow(now - day, now + 14 * day),
                app.media2.ChannelCollector(1, channels), app.media2.ChannelCollector(2, pending)))
            database.queries.deleteProgrammesBySource(stagingId)
            val text = String(bytes, Charsets.UTF_8)
            var start = 0
            while (start < text.length) {
                val end = minOf(text.length, start + 65_536)
                parser(text.substring(start, end))
                start = end
                if (pending.size >= 500) flush()
            }
            parser("")
            flush()
            database.transaction(app.media2.EpgChannelReplace(this@ZapHandler, sourceId, stagingId, channels))
            count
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
