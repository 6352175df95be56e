/*
 * Builds movie and series catalogs from the client's search results plus an optional extra feed.
 * fetchTopMovies pages through recent entries of each known channel and merges in feed entries
 * whose channel and topic are still new. It then takes long entries with film words in their topic
 * as movies, adds more from keyword searches, and collapses them to one per channel, title and
 * language. The remaining entries go to groupByTopic, which calls toEntries to drop duplicate
 * variants and assign season and episode numbers; search and searchByChannel reuse those two
 * steps, and partial reflects only the latest fetchTopMovies run.
 */
package app.fenviza

import app.sellelio.SellelioClient
import app.catalog.CatalogEpisode
import app.catalog.CatalogMovie
import app.catalog.CatalogSeries
import app.catalog.SourceResult
import app.catalog.YesNo
import app.media2.ApiException
import app.media2.LanguageCodes
import app.media2.MediaKind
import app.media2.SortComparator2 as QueryRelevance
import app.media2.ResolutionParser
import app.media2.ForwardingFunction as ResultCallback
import app.media2.SortComparator
import app.category.TextMatcher
import app.sync2.SyncComparator as KeyComparator
import app.fenviza.ScheduleEntry as MovieCandidate
import app.i18n.formatTemplate as uiText
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * clock must return epoch milliseconds, because fetchTopMovies divides it by 1000 to compare with
 * entry timestamps, which are in seconds and are multiplied by 1000 for the catalog.
 */
class SellelioRepository(
    private val client: SellelioClient,
    private val clock: () -> Long,
    private val feedLoader: (suspend () -> String?)?
) {
    /** Set when the feed was requested but failed or delivered nothing usable. */
    var partial = false

    /**
     * Keys records by the lowercased title, after any numbering is cut out, plus whole minutes of
     * duration, so entries of 44:30 and 44:59 with the same title collide on key "title|44" and
     * only one survives.
     */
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
            // The matched numbering is cut from the title and leftover separators are trimmed; if
            // nothing remains, the uncut title is kept instead of an empty one. The folge/staffel
            // pattern takes its season from group 2, the other two from group 1.
            val numbering = match?.let { (seasonText, episodeText, range) ->
                val rest = title.removeRange(range).trim().trim('-', '\u2013', '|', '\u00b7', ':', ',', ' ')
                Triple(seasonText.toInt(), episodeText.toInt(), rest.ifEmpty { title })
            }

            if (numbering != null) {
                title = numbering.third
            }

            val topicSeason = SellelioCatalog.parseSeason(entry.topic).second
            // Season comes from title numbering first, then from the topic, and defaults to 1.
            val season = numbering?.first ?: topicSeason ?: 1
            val key = title.lowercase(Locale.ROOT) + "|" + entry.durationSecs / 60
            val existing = records[key]
            // In SortComparator(11) order the first entry for a key stays, unless the stored
            // record has isLive set and the new entry is no variant, or both agree on that flag
            // and only the new one carries an episode number.
            if (existing != null) {
                // prefer the plain version, then the one with an episode number
                val replace = (existing.isLive && !isVariant) ||
                    (existing.isLive == isVariant && existing.seasonNumber == null && numbering != null)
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

        // Example: 6 records with 3 flagged isRepeat gives 3*2 >= 6, so the other 3 are rebuilt
        // with 0 and no number; with only 2 flagged they stay as they are.
        val numberedCount = records.values.count { it.isRepeat }
        // when most entries are numbered, the unnumbered ones go to season 0
        val normalized: Collection<ProgramRecord> = if (numberedCount > 0 && numberedCount * 2 >= records.size) {
            records.values.map {
                if (it.isRepeat) it else ProgramRecord(it.channel, it.title, it.isLive, 0, null, false)
            }
        } else {
            records.values
        }

        val episodes = ArrayList<CatalogEpisode>(records.size)
        for ((season, group) in normalized.groupBy { it.durationMinutes }) {
            // Records without an explicit number are numbered after the highest explicit one in
            // their group, in SortComparator(10) order: explicit 1, 2 and 5 plus two unnumbered
            // records yield 6 and 7.
            var lastEpisode = group.mapNotNull { it.seasonNumber }.maxOrNull() ?: 0

            for (record in group.sortedWith(SortComparator(10))) {
                val entry = record.channel
                val url = entry.url
                val episode = record.seasonNumber ?: (lastEpisode + 1).also { lastEpisode = it }
                episodes.add(
                    CatalogEpisode(
                        "" + entry.id,
                        season,
                        episode,
                        record.title,
                        url,
                        entry.description,
                        entry.durationSecs, null,
                        entry.timestamp * 1000,
                        entry.page,
                        entry.subtitle,
                        ResolutionParser.parseHeight(url), 0
                    )
                )
            }
        }

        return episodes
    }

    /**
     * An unknown channel yields "null" before the bar; the topic part has its season text removed,
     * so entries from different seasons of one show share a key.
     */
    private fun dedupKey(entry: MvwEntry): String {
        val channel = SellelioCatalog.channelsById[entry.channel]
        return "${channel?.id}|${SellelioCatalog.parseSeason(entry.topic).first.lowercase(Locale.ROOT)}"
    }

    /**
     * An entry counts as a movie only if its channel is known, it runs at least an hour, its topic
     * does not end with "- Serien", contains no exclusion text, and has a space-separated word
     * listed in filmKeywords.
     */
    private fun isMovie(entry: MvwEntry): Boolean {
        if (!SellelioCatalog.channelsById.containsKey(entry.channel) || entry.durationSecs < 3600L) {
            return false
        }

        val topic = entry.topic
        if (topic.trimEnd().endsWith("- Serien")) {
            return false
        }

        val normalized = TextMatcher.normalize(topic)
        if (SellelioCatalog.titleExclusions.any { normalized.contains(it) }) {
            return false
        }

        return normalized.split(' ').any { it in SellelioCatalog.filmKeywords }
    }

    /**
     * Groups keep first-seen order and are keyed by the Channel object and the season-free topic,
     * falling back to the entry title when that topic is empty; entries of unknown channels are
     * dropped.
     */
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
                val words = TextMatcher.normalize(topic).trim().split(' ').filter { it.isNotEmpty() }
                if (words.any { it !in SellelioCatalog.genericTopics && it.length > 2 }) YesNo.YES else YesNo.NEVER
            } else {
                YesNo.NEVER
            }

            // Several raw ids can map to the same Channel, so one group may list more than one id
            // here.
            val channelIds = group.map { it.channel }.distinct()
            series.add(
                CatalogSeries(
                    id,
                    topic,
                    channel.logoKey, channel.name, null, null, null,
                    episodes, null, null, null, null,
                    searchable,
                    channelIds,
                    null, 0
                )
            )
        }

        return series
    }

    /**
     * The callback receives a kind and a running count as progress. An ApiException is thrown when
     * neither movies nor series came out.
     */
    @Throws(ApiException::class)
    suspend fun fetchTopMovies(callback: ResultCallback): SourceResult {
        // only entries from the last 60 days
        val since = clock() / 1000 - 5184000L
        val series = LinkedHashMap<String, MvwEntry>()
        callback(MediaKind.SERIES, 0L)

        for (channelId in SellelioCatalog.channelsById.keys) {
            var offset = 0
            // Pages hold up to 1000 entries and the offset cap allows at most 10 requests per
            // channel; a short page or a page whose last entry is older than the cutoff ends the
            // loop. Entries are keyed by id, so repeats overwrite.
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

        // CancellationException is rethrown so a cancelled coroutine stops instead of being
        // recorded as a feed failure; any other exception becomes a failed Result.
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

        // Text that cannot be parsed counts the same as no entries.
        val fromFeed = feed.getOrNull()?.let { text ->
            runCatching { client.parseFeed(text) }.getOrNull()
        } ?: emptyList()
        // A loader returning null without error leaves partial false; a failure, or text that
        // produced no entries, sets it.
        partial = feedLoader != null && (feed.isFailure || (feed.getOrNull() != null && fromFeed.isEmpty()))

        if (fromFeed.isNotEmpty()) {
            // Prefilling seen with the searched entries means a feed entry is added only for a new
            // channel and topic pair; seen.add also lets just the first feed entry of each pair
            // through.
            val seen = HashSet<String>()
            for (entry in series.values) {
                seen.add(dedupKey(entry))
            }

            for (entry in fromFeed) {
                if (SellelioCatalog.channelsById.containsKey(entry.channel) && entry.durationSecs >= 600L && seen.add(dedupKey(entry))) {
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

        // These keyword searches have no 60-day cutoff, and their hits are added to movies without
        // entering series.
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
        // The key is channel id, lowercased title and normalized language code or an empty string.
        // A later entry takes a key only when the stored candidate has hasSubtitles set and the
        // new entry is not a variant.
        for (entry in movies.values.sortedWith(SortComparator(12))) {
            val channel = SellelioCatalog.channelsById[entry.channel] ?: continue
            val (rawTitle, isVariant) = SellelioCatalog.parseTitle(entry.title)
            val trimmed = rawTitle.trim()

            val languageMatch = SellelioCatalog.languageSuffixPattern.find(trimmed)
            val (baseTitle, language) = if (languageMatch == null) {
                Pair(trimmed, null)
            } else {
                Pair(
                    trimmed.substring(0, languageMatch.range.first).trimEnd(),
                    LanguageCodes.normalizeLanguageCode(languageMatch.groupValues[1])
                )
            }

            val titleMatch = SellelioCatalog.filmYearPattern.find(baseTitle)
            val (title, subtitle) = if (titleMatch == null) {
                Pair(baseTitle, null)
            } else {
                Pair(titleMatch.groupValues[1].trim(), titleMatch.groupValues[2])
            }

            val key = "${channel.id}|${title.lowercase(Locale.ROOT)}|${language ?: ""}"
            val existing = candidates[key]
            if (existing != null && (!existing.hasSubtitles || isVariant)) {
                continue
            }

            candidates[key] = MovieCandidate(entry, title, subtitle, isVariant, language)
        }

        val movieList = candidates.values.map { candidate ->
            val entry = candidate.channel
            val url = entry.url
            // getValue cannot fail here, because every candidate came from an entry whose channel
            // was found in the loop above.
            val channel = SellelioCatalog.channelsById.getValue(entry.channel)
            CatalogMovie(
                "" + entry.id,
                candidate.programId,
                url,
                channel.logoKey,
                channel.name,
                candidate.description, null,
                entry.description, null, null,
                entry.durationSecs, null, null, null,
                entry.timestamp * 1000,
                entry.page,
                entry.subtitle,
                candidate.imageUrl,
                ResolutionParser.parseHeight(url), 0
            )
        }

        // Entries taken as movies are removed so they do not also appear as series episodes.
        val seriesList = groupByTopic(series.values.filter { !movies.containsKey(it.id) })
        if (movieList.isEmpty() && seriesList.isEmpty()) {
            throw ApiException(uiText("Die Sellelio hat nichts geliefert."))
        }

        return SourceResult(movies = movieList, series = seriesList)
    }

    /**
     * Makes one request at offset 0, keeps non-movie entries of known channels, and drops series
     * marked NEVER before ranking them against the trimmed, lowercased query.
     */
    suspend fun search(query: String): List<CatalogSeries> {
        val results = client.search(minDuration = 600L, offset = 0, query = query)
        val shows = results.filter { SellelioCatalog.channelsById.containsKey(it.channel) && !isMovie(it) }
        val needle = query.trim().lowercase(Locale.ROOT)

        return groupByTopic(shows)
            .filter { it.show != YesNo.NEVER }
            .sortedWith(KeyComparator(8, QueryRelevance(needle, 2)))
    }

    suspend fun searchByChannel(channel: Channel, topic: String): List<CatalogEpisode> {
        // Collects every raw id that maps to an equal Channel, so entries filed under any of them
        // match.
        val channelIds = SellelioCatalog.channelsById.filterValues { it == channel }.keys.toList().toSet()
        val found = LinkedHashMap<String, MvwEntry>()
        var offset = 0

        // At most three pages of 1000 are read; an entry must also match the topic exactly,
        // ignoring case, once its season text is removed.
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
        /**
         * fetchTopMovies runs one paged topic search for each of these words.
         */
        private val movieKeywords: List<String> = listOf(
            "filme", "film", "spielfilm", "fernsehfilm", "fernsehspiel", "kino"
        )
    }
}
