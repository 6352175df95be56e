package app.fenviza

import app.sellelio.SellelioClient
import app.catalog.CatalogEpisode
import app.catalog.CatalogMovie
import app.catalog.CatalogSeries
import app.catalog.SourceResult
import catalog.YesNo
import core.ApiException
import app.media2.LanguageCodes
import core.MediaKind
import core.QueryRelevance
import app.media2.ResolutionParser
import core.ResultCallback
import app.media2.SortComparator
import app.category.TextMatcher
import sorting.KeyComparator
import ui.uiText
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

class SellelioRepository(
    private val client: SellelioClient,
    private val clock: () -> Long,
    private val feedLoader: (suspend () -> String?)?
) {
    /** Set when the feed was requested but failed or delivered nothing usable. */
    var partial = false

    private fun toEntries(entries: List<MvwEntry>): List<CatalogEpisode> {
        val records = LinkedHashMap<String, ProgramRecord>()

        for (entry in entries.sortedWith(SortComparator(11))) {
            var (title, isVariant) = SellelioCatalog.parseTitle(entry.title)

            // season and episode taken from the title, with the numbering removed from it
            val match = SellelioCatalog.episodePattern.find(title)
                ?.let { Triple(it.groupValues[1], it.groupValues[2], it.range) }
                ?: SellelioCatalog.folgeStaffelPattern.find(title)
                    ?.let { Triple(it.groupValues[2], it.groupValues[1], it.range) }
                ?: SellelioCatalog.staffelFolgePattern.find(title)
                    ?.let { Triple(it.groupValues[1], it.groupValues[2], it.range) }
            val numbering = match?.let { (seasonText, episodeText, range) ->
                val rest = title.removeRange(range).trim().trim('-', '\u2013', '|', '\u00b7', ':', ',', ' ')
                Triple(seasonText.toInt(), episodeText.toInt(), rest.ifEmpty { title })
            }

            if (numbering != null) {
                title = numbering.third
            }

            val topicSeason = SellelioCatalog.parseSeason(entry.topic).second
            val season = numbering?.first ?: topicSeason ?: 1
            val key = title.lowercase(Locale.ROOT) + "|" + entry.duration / 60
            val existing = records[key]
            if (existing != null) {
                // prefer the plain version, then the one with an episode number
                val replace = (existing.isVariant && !isVariant) ||
                    (existing.isVariant == isVariant && existing.episode == null && numbering != null)
                if (!replace) {
                    continue
                }
            }

            records[key] = ProgramRecord(
                entry,
                title,
                isVariant,
                season,
                numbering?.second,
                numbering != null || topicSeason != null
            )
        }

        val numberedCount = records.values.count { it.hasNumbering }
        // when most entries are numbered, the unnumbered ones go to season 0
        val normalized: Collection<ProgramRecord> = if (numberedCount > 0 && numberedCount * 2 >= records.size) {
            records.values.map {
                if (it.hasNumbering) it else ProgramRecord(it.entry, it.title, it.isVariant, 0, null, false)
            }
        } else {
            records.values
        }

        val episodes = ArrayList<CatalogEpisode>(records.size)
        for ((season, group) in normalized.groupBy { it.season }) {
            var lastEpisode = group.mapNotNull { it.episode }.maxOrNull() ?: 0

            for (record in group.sortedWith(SortComparator(10))) {
                val entry = record.entry
                val url = entry.videoUrl
                val episode = record.episode ?: (lastEpisode + 1).also { lastEpisode = it }
                episodes.add(
                    CatalogEpisode(
                        id = "" + entry.id,
                        season = season,
                        episode = episode,
                        title = record.title,
                        videoUrl = url,
                        description = entry.description,
                        durationSeconds = entry.duration,
                        publishedAt = entry.timestamp * 1000,
                        websiteUrl = entry.websiteUrl,
                        subtitleUrl = entry.subtitleUrl,
                        height = ResolutionParser.parseHeight(url)
                    )
                )
            }
        }

        return episodes
    }

    private fun dedupKey(entry: MvwEntry): String {
        val channel = SellelioCatalog.channelsById[entry.channel]
        return "${channel?.id}|${SellelioCatalog.parseSeason(entry.topic).first.lowercase(Locale.ROOT)}"
    }

    private fun isMovie(entry: MvwEntry): Boolean {
        if (!SellelioCatalog.channelsById.containsKey(entry.channel) || entry.duration < 3600L) {
            return false
        }

        val topic = entry.topic
        if (topic.trimEnd().endsWith("- Serien")) {
            return false
        }

        val normalized = TextMatcher.normalize(topic)
        if (SellelioCatalog.ignoredTitleParts.any { normalized.contains(it) }) {
            return false
        }

        return normalized.split(*charArrayOf()).any { it in SellelioCatalog.filmKeywords }
    }

    private fun groupByTopic(entries: List<MvwEntry>): List<CatalogSeries> {
        val groups = LinkedHashMap<Pair<Channel, String>, MutableList<MvwEntry>>()

        for (entry in entries) {
            val channel = SellelioCatalog.channelsById[entry.channel] ?: continue
            val topic = SellelioCatalog.parseSeason(entry.topic).first.ifEmpty { entry.title }
            groups.getOrPut(Pair(channel, topic)) { ArrayList() }.add(entry)
        }

        val series = ArrayList<CatalogSeries>(groups.size)

        for ((key, group) in groups) {
            val (channel, topic) = key
            val id = "" + channel.id + "|" + topic
            val episodes = toEntries(group)

            // a topic is searchable if it has a word that is neither a genre word nor too short
            val searchable = if (!topic.contains(" - ")) {
                val words = TextMatcher.normalize(topic).trim().split(*charArrayOf()).filter { it.isNotEmpty() }
                if (words.any { it !in SellelioCatalog.genreKeywords && it.length > 2 }) YesNo.YES else YesNo.NEVER
            } else {
                YesNo.NEVER
            }

            val channelIds = group.map { it.channel }.distinct()
            series.add(
                CatalogSeries(
                    id = id,
                    title = topic,
                    channelName = channel.name,
                    episodes = episodes,
                    channelLogo = channel.logoUrl,
                    searchable = searchable,
                    channelIds = channelIds
                )
            )
        }

        return series
    }

    @Throws(ApiException::class)
    suspend fun fetchTopMovies(callback: ResultCallback): SourceResult {
        // only entries from the last 60 days
        val since = clock() / 1000 - 5184000L
        val series = LinkedHashMap<String, MvwEntry>()
        callback(MediaKind.SERIES, 0L)

        for (channelId in SellelioCatalog.channelsById.keys) {
            var offset = 0
            while (offset < 10000) {
                val page = client.search(channel = channelId, minDuration = 600L, offset = offset)
                for (entry in page) {
                    if (entry.channel == channelId && entry.timestamp >= since) {
                        series[entry.id] = entry
                    }
                }

                if (page.size < 1000 || page.last().timestamp < since) {
                    break
                }

                offset += 1000
            }

            callback(MediaKind.SERIES, series.size.toLong())
        }

        val feed: Result<String?> = if (feedLoader != null) {
            try {
                Result.success(feedLoader.invoke())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }
        } else {
            Result.success(null)
        }

        val fromFeed = feed.getOrNull()?.let { text ->
            runCatching { client.parseFeed(text) }.getOrNull()
        } ?: emptyList()
        partial = feedLoader != null && (feed.isFailure || (feed.getOrNull() != null && fromFeed.isEmpty()))

        if (fromFeed.isNotEmpty()) {
            val seen = HashSet<String>()
            for (entry in series.values) {
                seen.add(dedupKey(entry))
            }

            for (entry in fromFeed) {
                if (SellelioCatalog.channelsById.containsKey(entry.channel) && entry.duration >= 600L && seen.add(dedupKey(entry))) {
                    series[entry.id] = entry
                }
            }

            callback(MediaKind.SERIES, series.size.toLong())
        }

        callback(MediaKind.MOVIES, 0L)
        val movies = LinkedHashMap<String, MvwEntry>()
        for (entry in series.values) {
            if (isMovie(entry)) {
                movies[entry.id] = entry
            }
        }

        for (topic in movieKeywords) {
            var offset = 0
            while (offset < 10000) {
                val page = client.search(topic = topic, minDuration = 3600L, offset = offset)
                for (entry in page) {
                    if (isMovie(entry)) {
                        movies[entry.id] = entry
                    }
                }

                if (page.size < 1000) {
                    break
                }

                offset += 1000
            }

            callback(MediaKind.MOVIES, movies.size.toLong())
        }

        val candidates = LinkedHashMap<String, MovieCandidate>()
        for (entry in movies.values.sortedWith(SortComparator(12))) {
            val channel = SellelioCatalog.channelsById[entry.channel] ?: continue
            val (rawTitle, isVariant) = SellelioCatalog.parseTitle(entry.title)
            val trimmed = rawTitle.trim()

            val languageMatch = SellelioCatalog.languagePattern.find(trimmed)
            val (baseTitle, language) = if (languageMatch == null) {
                Pair(trimmed, null)
            } else {
                Pair(
                    trimmed.substring(0, languageMatch.range.first).trimEnd(),
                    LanguageCodes.normalize(languageMatch.groupValues[1])
                )
            }

            val titleMatch = SellelioCatalog.subtitlePattern.find(baseTitle)
            val (title, subtitle) = if (titleMatch == null) {
                Pair(baseTitle, null)
            } else {
                Pair(titleMatch.groupValues[1].trim(), titleMatch.groupValues[2])
            }

            val key = "${channel.id}|${title.lowercase(Locale.ROOT)}|${language ?: ""}"
            val existing = candidates[key]
            if (existing != null && (!existing.isVariant || isVariant)) {
                continue
            }

            candidates[key] = MovieCandidate(entry, title, subtitle, isVariant, language)
        }

        val movieList = candidates.values.map { candidate ->
            val entry = candidate.entry
            val url = entry.videoUrl
            val channel = SellelioCatalog.channelsById.getValue(entry.channel)
            CatalogMovie(
                id = "" + entry.id,
                title = candidate.title,
                videoUrl = url,
                channelName = channel.name,
                subtitle = candidate.subtitle,
                description = entry.description,
                durationSeconds = entry.duration,
                channelLogo = channel.logoUrl,
                publishedAt = entry.timestamp * 1000,
                websiteUrl = entry.websiteUrl,
                subtitleUrl = entry.subtitleUrl,
                language = candidate.language,
                height = ResolutionParser.parseHeight(url)
            )
        }

        val seriesList = groupByTopic(series.values.filter { !movies.containsKey(it.id) })
        if (movieList.isEmpty() && seriesList.isEmpty()) {
            throw ApiException(uiText("Die Sellelio hat nichts geliefert."))
        }

        return SourceResult(movies = movieList, series = seriesList)
    }

    suspend fun search(query: String): List<CatalogSeries> {
        val results = client.search(minDuration = 600L, offset = 0, query = query)
        val shows = results.filter { SellelioCatalog.channelsById.containsKey(it.channel) && !isMovie(it) }
        val needle = query.trim().lowercase(Locale.ROOT)

        return groupByTopic(shows)
            .filter { it.searchable != YesNo.NEVER }
            .sortedWith(KeyComparator(8, QueryRelevance(needle, 2)))
    }

    suspend fun searchByChannel(channel: Channel, topic: String): List<CatalogEpisode> {
        val channelIds = SellelioCatalog.channelsById.filterValues { it == channel }.keys.toList().toSet()
        val found = LinkedHashMap<String, MvwEntry>()
        var offset = 0

        while (offset < 3000) {
            val page = client.search(topic = topic, minDuration = 600L, offset = offset)
            for (entry in page) {
                if (entry.channel in channelIds &&
                    SellelioCatalog.parseSeason(entry.topic).first.equals(topic, ignoreCase = true)
                ) {
                    found[entry.id] = entry
                }
            }

            if (page.size < 1000) {
                break
            }

            offset += 1000
        }

        return toEntries(found.values.toList())
    }

    companion object {
        private val movieKeywords: List<String> = listOf(
            "filme", "film", "spielfilm", "fernsehfilm", "fernsehspiel", "kino"
        )
    }
}
