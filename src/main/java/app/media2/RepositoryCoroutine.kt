/*
 * Runs one of many unrelated suspending operations against a ChannelRepository, each driven by a
 * single string key; invoke dispatches on caseIndex and returns that branch's value, or Unit for
 * branches that only cause side effects. Callers pick one of four constructors, which differ only
 * in argument order and whether label is set, and then call invoke. label serves as the numeric
 * argument where a branch needs one: a row limit for latest entries, the value passed to
 * fetchSeries, and the result limit for search. The cancel and status branches share
 * repository.transferIds, so a cancel after status polling reuses the id that polling created.
 */
package app.media2

import app.cloud.RemoveConnectionRequest
import app.home.json
import app.home.pairingState
import app.home.post
import app.peer.deleteSetting
import app.peer.deleteSyncPeers
import app.peer.request
import app.peer.remove
import c3.CatalogItem as BatchTask
import app.media2.ChannelMapper as HitSelector
import app.display.DisplayMode
import app.genres.Genres
import app.ids.IdGenerator
import app.profile.EmailRequest
import app.media2.Localizer as I18n
import app.support.Support
import app.media2.ApiException as UserMessageException
import app.media2.ValueMapper as NameSelector
import app.media2.ListOrderComparator as KeyOrder
import app.tasks.RepositoryTask
import java.util.concurrent.CancellationException
import kotlinx.serialization.builtins.ListSerializer
import app.media2.ConfigEntry as TeletextEntry
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/** Suspending repository operations on a single key; [caseIndex] selects the operation. */
@Suppress("UNCHECKED_CAST")
class RepositoryCoroutine {
  /**
   * Chooses the branch in invoke; any value not handled by a numbered branch, negatives included,
   * falls to the final loadStatus call.
   */
  val caseIndex: Int
  val repository: ChannelRepository
  val key: String
  /**
   * Stays 0 unless the second or fourth constructor sets it, so a search built through the first
   * constructor keeps no programme hits, because take(0) is empty.
   */
  var label: Int = 0

  constructor(repository: ChannelRepository, key: String, caseIndex: Int) {
    this.caseIndex = caseIndex
    this.repository = repository
    this.key = key
  }

  /**
   * Always selects branch 13, the search, with label as the result limit.
   */
  constructor(key: String, repository: ChannelRepository, label: Int) {
    this.caseIndex = 13
    this.repository = repository
    this.key = key
    this.label = label
  }

  /** The task callers' form: the completion argument is unused, as invoke runs in the caller's coroutine. */
  constructor(repository: ChannelRepository, key: String, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(repository, key, caseIndex)

  constructor(label: Int, caseIndex: Int, repository: ChannelRepository, key: String) {
    this.caseIndex = caseIndex
    this.repository = repository
    this.key = key
    this.label = label
  }

  /**
   * Each branch reads only key, label and repository, so one instance can be invoked again with
   * the same effect on the same inputs.
   */
  suspend operator fun invoke(): Any? {
    return when (this.caseIndex) {
      0 -> {
        // With no transfer peer there is nothing to cancel, and transferIds is left untouched.
        val peer = repository.transferPeer ?: return Unit
        // Removing the stored id means the next status poll for this key starts with a freshly
        // generated id; when nothing was stored, an id is generated from the key just for this
        // request.
        val transferId = repository.transferIds.remove(key) ?: IdGenerator.create(150000, key, IdGenerator.DEFAULT).text()
        try {
          val body = buildJsonObject { put("id", transferId) }.toString()
          repository.postTransfer(peer, "/api/v1/transfer/cancel", body)
        } catch (e: CancellationException) {
          throw e
        } catch (e: Throwable) {
          // failures are ignored
        }
        Unit
      }
      1 -> {
        val client = repository.apiClient
        val json = client.json
        // The address is trimmed of surrounding whitespace and sent together with the current
        // I18n.language.
        client.post(
          "/api/v1/profile/email",
          json.encodeToString(EmailRequest.serializer(), EmailRequest(key.trim(), I18n.language)),
          null,
        )
      }
      2 -> repository.recordingsRepo.fetchSeries(key, label)
      3 -> {
        // Unknown ids fall back to ART, so a key of "xyz" still selects a mode rather than
        // failing.
        val mode = DisplayMode.entries.firstOrNull { it.id == key } ?: DisplayMode.ART
        repository.displayModeStore.select(mode)
      }
      4 -> {
        // The load comes first so the lookup sees current entries; the branch returns whether the
        // key resolves.
        repository.teletext.load()
        repository.teletext.lookup(key) != null
      }
      5 -> {
        // An unresolvable key yields an empty list without running the query.
        val sourceKey = repository.resolveSourceKey(key)
        if (sourceKey == null) {
          emptyList()
        } else {
          repository.database.queries.latestEntries(sourceKey, label.toLong()).executeAsList().map { row ->
            var category = row.category ?: "other"
            val labelKey = Genres.labels[category]
            if (labelKey != null) {
              category = I18n.format(labelKey, emptyMap())
            }
            LatestEntry(row.key, row.name, row.updated, row.poster, row.plot, row.link, category)
          }
        }
      }
      6 -> {
        // A stored cover wins. Otherwise the cover source is looked up, with null when there is
        // none, and a cover fetched through runIo is written back so the next call takes the
        // stored path.
        val stored = repository.database.queries.seriesByKey(key).executeAsOneOrNull()?.cover
        if (stored != null) return stored
        val source = repository.database.queries.seriesCoverSource(key).executeAsOneOrNull() ?: return null
        val fetched = ChannelRepository.runIo(RepositoryTask(repository, source, 4)) as String?
        if (fetched != null) {
          repository.database.queries.updateSeriesCover(fetched, key)
          return fetched
        }
        null
      }
      7 -> {
        val database = repository.database
        val stored = database.queries.movieByKey(key).executeAsOneOrNull() ?: return null
        // details are loaded once when they were never fetched
        if (stored.details_fetched == 0L) {
          val detailsUrl = stored.details_url
          if (detailsUrl != null) {
            repository.movieDetails.load(key, stored.source_id, detailsUrl)
          }
        }
        // Re-read after the detail load so the returned details include whatever that load wrote.
        val movie = database.queries.movieByKey(key).executeAsOneOrNull() ?: return null
        val movieKey = movie.key
        val index = repository.variantIndex()
        val groupMembers = index.groupMembers as HashMap<String, List<MovieVariant>>
        val group = (index.keyGroups as HashMap<String, String>)[movieKey]
        val variants: List<VariantOption> = if (group != null) {
          // distinctBy keeps the first entry for each (source, detail) pair, so the preceding sort
          // decides which key represents a duplicate.
          val unique = (groupMembers[group] ?: emptyList())
            .sortedWith(KeyComparator(movieKey, 0))
            .distinctBy { Pair(it.source, it.detail) }
          // A group with fewer than two distinct variants offers no options at all.
          if (unique.size >= 2) {
            // sources offered more than once get their detail appended to the label
            val sharedSources = unique.groupingBy { it.source }.eachCount().filter { it.value > 1 }.keys
            unique.sortedWith(Ordering.by(RepositorySelector(repository, 2), KeySelector(movieKey, 0))).map {
              VariantOption(
                it.key,
                it.source,
                SourceNames.label(it.source) + (if (sharedSources.contains(it.source)) " \u00b7 " + it.detail else ""),
                it.detail,
              )
            }
          } else {
            emptyList()
          }
        } else {
          emptyList()
        }
        MovieDetails(
          movie.key,
          movie.name,
          movie.poster,
          movie.backdrop,
          movie.plot,
          movie.genre,
          movie.director,
          movie.year,
          movie.actors,
          ChannelRepository.ratingOf(movie.rating, movie.votes, movie.rating_source),
          movie.url,
          movie.container,
          movie.lang,
          movie.tag,
          movie.duration?.let { Durations.format(it) },
          movie.added,
          movie.country,
          movie.trailer,
          variants,
          movie.tmdb_id?.toInt(),
        )
      }
      8 -> repository.catalog.status(key)
      9 -> {
        val removal = runCatching {
          val api = repository.api()
          val json = api.json
          api.post(
            "/api/v1/connect/remove",
            json.encodeToString(RemoveConnectionRequest.serializer(), RemoveConnectionRequest(key)),
          )
        }
        // Any failure of the remote removal ends here with a localized message, before any local
        // link settings, peers or sync state are changed.
        if (removal.exceptionOrNull() != null) {
          throw UserMessageException(Support.tr("Unser Server ist gerade nicht erreichbar. Bitte gleich noch einmal."))
        }
        val sync = repository.sync
        // The three link settings for the key are deleted, then its sync peer rows and in-memory
        // peer, and only then is the change published and pushed.
        for (prefix in listOf("link.give.", "link.gets.", "link.alias.")) {
          sync.queries().deleteSetting(prefix + key)
        }
        sync.queries().deleteSyncPeers(key)
        sync.peers.remove(key)
        sync.publish()
        sync.push(true)
        Unit
      }
      10 -> {
        val teletext = repository.teletext
        // Falls back to the raw key when it does not resolve; the whole own-entry list is
        // rewritten without that entry, or rewritten unchanged when no entry matches.
        val ownKey = teletext.resolveKey(key) ?: key
        val queries = teletext.database.queries
        val json = teletext.json
        val remaining = teletext.ownEntries().values.filter { it.key != ownKey }
        queries.putSetting("teletext.own", json.encodeToString(ListSerializer(TeletextEntry.serializer()), remaining))
        Unit
      }
      11 -> {
        try {
          repository.sync.request(key, "join")
        } catch (e: CancellationException) {
          throw e
        } catch (e: Exception) {
          // Other failures reach the user with their own message, or with a localized default when
          // the message is null.
          throw UserMessageException(e.message ?: Support.tr("Das Ger\u00e4t antwortet nicht."))
        }
      }
      12 -> repository.api().pairingState(key)
      13 -> {
        val words = SearchMatcher.words(key)
        // No usable words yields an empty result in all five parts without touching the database.
        if (words.isEmpty()) {
          SearchResult(emptyList<Any?>(), emptyList<Any?>(), emptyList<Any?>(), emptyMap<String, String>(), emptyList<Any?>())
        } else {
          val database = repository.database
          val channelRows = database.queries.searchChannelNames().executeAsList()
          val movieRows = database.queries.searchMovieNames().executeAsList()
          val seriesRows = database.queries.searchSeriesNames().executeAsList()
          val channelKeys = SearchMatcher.match(channelRows, words, label, NameSelector(1), NameSelector(2))
          val movieKeys = SearchMatcher.match(movieRows, words, label, NameSelector(3), NameSelector(4))
          val seriesKeys = SearchMatcher.match(seriesRows, words, label, NameSelector(5), NameSelector(6))
          // Reasons are computed only for hidden rows whose key actually matched, with the kind
          // prefix c:, m: or s: passed to reasonFor.
          val hiddenReasons = HashMap<String, String>()
          val matched = (channelKeys + movieKeys + seriesKeys).toHashSet()
          for (row in channelRows) {
            if (row.hidden != 0L && matched.contains(row.key)) {
              hiddenReasons[row.key] = repository.visibility.reasonFor("c:" + row.key, null, null, row.lang, row.tag)
            }
          }
          for (row in movieRows) {
            if (row.hidden != 0L && matched.contains(row.key)) {
              hiddenReasons[row.key] =
                repository.visibility.reasonFor("m:" + row.key, row.source_id, row.group_title, row.lang, row.tag)
            }
          }
          for (row in seriesRows) {
            if (row.hidden != 0L && matched.contains(row.key)) {
              hiddenReasons[row.key] =
                repository.visibility.reasonFor("s:" + row.key, row.source_id, row.group_title, row.lang, row.tag)
            }
          }
          // Each kind skips its query when no keys matched, and the rows are sorted with KeyOrder
          // against the matched key list.
          val channels = if (channelKeys.isEmpty()) {
            emptyList()
          } else {
            database.queries.channelsByKeys(channelKeys, repository::toChannel).executeAsList()
              .sortedWith(KeyOrder(0, channelKeys))
          }
          val movies = if (movieKeys.isEmpty()) {
            emptyList()
          } else {
            database.queries.moviesByKeys(movieKeys, repository::toMovie).executeAsList()
              .sortedWith(KeyOrder(1, movieKeys))
          }
          val series = if (seriesKeys.isEmpty()) {
            emptyList()
          } else {
            database.queries.seriesByKeys(seriesKeys, repository::toSeries).executeAsList()
              .sortedWith(KeyOrder(2, seriesKeys))
          }
          // programmes get their search words filled in batches, once per repository
          if (!repository.wordsIndexed) {
            // The flag is set before the loop, so later searches skip indexing even if a batch
            // throws; the loop runs until the query returns no rows, and each batch is written in
            // one transaction.
            repository.wordsIndexed = true
            while (true) {
              val batch = database.queries.programmesWithoutWords().executeAsList()
              if (batch.isEmpty()) {
                break
              }
              Support.transaction(database, BatchTask(4, batch, repository))
            }
          }
          // The longest word narrows the SQL pattern, and each row must then contain every word.
          // Example: words "news" and "bbc" give the pattern "%news%", and a row stays only if its
          // words include "bbc" as well.
          val longest = words.maxBy { it.length }
          val hits = ArrayList<ProgrammeHit>()
          val now = repository.clock()
          val pattern = "%" + longest + "%"
          for (row in database.queries.searchProgrammes(now, pattern).executeAsList()) {
            val text = " " + row.words
            if (!words.all { text.contains(it, false) }) {
              continue
            }
            // A hit counts as in-title when matchScore returns any non-null score.
            val inTitle = TitleMatcher.matchScore(row.title, words) != null
            val programme = repository.toProgramme(
              row.start, row.stop, row.title, row.subtitle, row.description, row.category,
            )
            val channel = repository.toChannel(row.key, row.number, row.name, row.logo, row.country, row.streamCount, row.area, row.fav)
            hits.add(ProgrammeHit(channel, programme, inTitle))
          }
          // Sorted before take(label), so the limit keeps the first hits in that order.
          val topHits = hits.sortedWith(Ordering.by(HitSelector(23), HitSelector(24))).take(label)
          SearchResult(channels, movies, series, hiddenReasons, topHits)
        }
      }
      14 -> {
        // A missing peer reports "gone" without creating an id.
        val peer = repository.transferPeer ?: return "gone"
        // getOrPut keeps one id per key across polls until the cancel branch removes it.
        val transferId = repository.transferIds.getOrPut(key) {
          IdGenerator.create(150000, key, IdGenerator.DEFAULT).text()
        }
        val response = runCatching {
          val body = buildJsonObject { put("id", transferId) }.toString()
          repository.postTransfer(peer, "/api/v1/transfer/status", body)
        }
        // Stays "waiting" on a failed request, a non-200 status or a body with no state field;
        // otherwise it takes the captured word, so a body containing "state":"done" yields "done".
        var state = "waiting"
        if (response.exceptionOrNull() == null) {
          val (status, text) = response.getOrThrow()
          if (status == 200) {
            val match = Regex("\"state\"\\s*:\\s*\"(\\w+)\"").find(text)
            if (match != null) {
              state = match.groupValues[1]
            }
          }
        }
        state
      }
      15 -> repository.apiClient.loadProfile(key)
      16 -> repository.sources.loadSource(key)
      else -> repository.sources.loadStatus(key)
    }
  }
}
