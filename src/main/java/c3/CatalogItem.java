/*
 * Turns one class into many small callbacks: each instance holds a kind and two captured objects,
 * and invoke switches on the kind, casts first and second to what that branch needs, and usually
 * treats the invoke argument as the callback's input. The database branches share one pattern: a
 * raw SQL statement goes through the driver, then notifyQueries is called with the same identifier
 * so the queries watching those tables refresh. The other branches set up request URLs, write out
 * byte buffers, parse stations with progress reports, complete coroutine handles, and wire server
 * pipelines, startup timing and shutdown. Any throwable, checked or not, leaves invoke unchanged
 * through rethrow.
 */
package c3;

import a0.SharedHolder;
import app.category.CountryChannels;
import app.category.DispatchFunction;
import io.ktor.server.response.ApplicationSendPipeline;
import app.dispatch.ServerEngine;
import app.sync.SortComparator;
import app.io.StageStep;
import app.io.StartupStep;
import app.zap.SourceSync;
import c0.PendingTask;
import app.sellelio.SellelioClient;
import app.seed.shuffle.StoreSession;
import io.ktor.util.pipeline.Pipeline;
import io.ktor.util.pipeline.PipelinePhase;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import app.catalog.CatalogChannel;
import app.catalog.CatalogPodcast;
import app.media2.Category;
import app.media2.ChannelArea;
import app.media2.MediaKeys;
import app.media2.TimeSpan;
import app.media2.CatalogIndex;
import app.media2.ChannelNumbering;
import app.media2.SourceDraft;
import io.ktor.client.request.HttpRequestBuilder;
import helpers.CursorHelper;
import io.ktor.client.statement.HttpResponse;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CompletableDeferred;
import app.db.ChannelSlot;
import app.db.ColumnMapper;
import app.db.ContinuationLambda;
import app.db.IdStatementBinder;
import app.db.KeyScopeBinder;
import app.db.ProgrammesWithoutWords;
import app.db.QueryDispatcher2;
import app.db.QueryDispatcher3;
import app.db.RowBinder;
import app.db.RowDecoder;
import app.db.RowMapper;
import app.db.RowMapper2;
import app.db.RowMapper4;
import app.db.RowMapperFactory;
import app.db.StatementBinder;
import app.db.VisMovie;
import app.db.VisSeries;
import app.db.VisStreams;
import io.ktor.client.utils.ClientEventsKt;
import ha.MainDispatcher;
import app.data.AppDatabase;
import io.ktor.http.Url;
import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;
import io.ktor.http.URLProtocol;
import io.ktor.http.URLUtilsKt;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import k1.n_2;
import app.feed.StationParser;
import io.ktor.server.application.ApplicationCallPipeline;
import io.ktor.server.application.Application;
import io.ktor.server.application.DefaultApplicationEventsKt;
import reflect.descriptors.ProtocolSupport;
import app.db.queries.KeyedQuery;
import app.db2.SqlDatabase;
import io.ktor.server.application.ApplicationEnvironment;
import t5.LifecycleStep;
import io.ktor.server.engine.EnginePipeline;
import io.ktor.server.engine.EmbeddedServer;
import runtime.ShutdownHook;
import t5.StartupTimer;
import org.slf4j.Logger;
import io.ktor.client.HttpClient;
import kotlinx.serialization.json.JsonObject;
import app.recording.CompositeTag;
import app.recording.TapeCache;
import io.ktor.server.request.ApplicationReceivePipeline;
import io.ktor.events.Events;
import app.collections.CollectionUtils;
import runtime.Equality;
import app.collections.HashCapacity;

/**
 * The caller picks the behaviour at construction time, and invoke reads everything from the three
 * final fields. One instance can therefore be passed wherever a Function1 is expected, with no
 * per-call setup.
 */
public final class CatalogItem implements Function1 {
   /**
    * Values 0 to 17 each have a branch in invoke. Any other value, including a negative one, falls
    * into the default branch.
    */
   public final int kind;
   /**
    * The type of first is fixed only by kind. The casts in invoke are unchecked until run, so
    * pairing a kind with objects of other types fails with ClassCastException when invoke runs.
    */
   public final Object first;
   public final Object second;

   /**
    * The caller must supply first and second in the order and types the chosen case casts them to.
    */
   public CatalogItem(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * Fixes kind 10, the byte-channel write loop: state receives the byte count of each write and
    * channel is the destination.
    */
   public CatalogItem(ProtocolSupport protocolSupport, Ref.IntRef state, WritableByteChannel channel) {
      this.kind = 10;
      this.first = state;
      this.second = channel;
   }

   /**
    * Fixes kind 11. The progress callback goes into first and the list into second, which is the
    * slot order case 11 reads them back in.
    */
   public CatalogItem(ArrayList entries, Function1 progress) {
      this.kind = 11;
      this.second = entries;
      this.first = progress;
   }

   @Override
   public final Object invoke(Object argument) {
      // The try block exists only so that checked exceptions, such as the IOException from
      // channel.write in case 10, can pass through rethrow without being declared or wrapped.
      try {
         int kind = this.kind;
         Unit unit = Unit.INSTANCE;
         Object second = this.second;
         Object first = this.first;
         switch (kind) {
            // Reconciles channel numbers in this order: a one-time layout migration, preset
            // application, a one-time radio cleanup, the follow check, removal of numbers outside
            // their area's range, numbering of the remaining channels, and finally copying the
            // numbers into the channel table.
            case 0: {
               ChannelNumbering manager = (ChannelNumbering) first;
               ArrayList channels = (ArrayList) second;
               TimeSpan nonstopRange = ChannelNumbering.nonstopCategory;
               TimeSpan radioRange = ChannelNumbering.radioCategory;
               AppDatabase database = manager.store;
               // The layout setting is parsed in base 10, and a missing or non-numeric value
               // counts as version 1. For example, a stored "2" is below 3, so slots above 99 are
               // deleted and "3" is written; the next call sees 3 and skips the migration.
               String layout = (String) database.queries.settingValue("slots.layout").executeAsOneOrNull();
               Integer parsedLayout;
               int layoutVersion;
               if (layout != null && (parsedLayout = StringsKt.toIntOrNull(layout, 10)) != null) {
                  layoutVersion = parsedLayout;
               } else {
                  layoutVersion = 1;
               }
               if (layoutVersion < 3) {
                  StoreSession layoutQueries = database.queries;
                  ((SqlDatabase) layoutQueries.driver).execute(-1164287364, "DELETE FROM channel_slot WHERE number > 99", null);
                  // The raw execute bypasses the generated queries, so the notify with the same
                  // identifier is what tells listeners that the slot table changed.
                  layoutQueries.notifyQueries(-1164287364, new QueryDispatcher2(10));
                  database.queries.putSetting("slots.layout", "3");
               }

               String country = (String) database.queries.settingValue("slots.country").executeAsOneOrNull();
               String preset = (String) database.queries.settingValue("slots.preset").executeAsOneOrNull();
               // Applies the country's preset on first use and records it as the preset, so this
               // branch runs only once. If preset is non-null but empty, neither branch runs, and
               // that also skips the follow check.
               if (preset == null && country != null) {
                  manager.applyPreset(country, channels);
                  database.queries.putSetting("slots.preset", country);
               } else if (preset != null && preset.length() != 0) {
                  // The radioFix flag is written before the cleanup runs, so the cleanup is
                  // attempted at most once, even if the preset has no country entry.
                  if (database.queries.settingValue("slots.radioFix").executeAsOneOrNull() == null) {
                     database.queries.putSetting("slots.radioFix", "1");
                     Map countryChannels = (Map) CountryChannels.codeLookup.getValue();
                     // The country table is keyed in upper case, so the stored preset is
                     // upper-cased before the lookup. A code with no entry skips the whole
                     // cleanup.
                     String countryCode = preset.toUpperCase(Locale.ROOT);
                     Iterable presetKeys = (List) countryChannels.get(countryCode);
                     if (presetKeys != null) {
                        // These are the preset keys in lower case, used below to match a channel's
                        // subtitle regardless of case.
                        ArrayList lowerKeys = new ArrayList<>(CollectionUtils.sizeOrDefault(presetKeys, 10));
                        for (String key : (Iterable<String>) presetKeys) {
                           lowerKeys.add(key.toLowerCase(Locale.ROOT));
                        }
                        HashSet lowerKeySet = CollectionsKt.toHashSet(lowerKeys);
                        ArrayList normalizedKeys = new ArrayList<>();
                        // Each preset key contributes two normalized forms: keyOf of the whole
                        // key, and keyOf of the text before its first dot. For "abc.de" these are
                        // keyOf("abc.de") and keyOf("abc"); a key with no dot yields the same form
                        // twice.
                        Iterator keyIterator = presetKeys.iterator();
                        while (keyIterator.hasNext()) {
                           String[] variants = new String[2];
                           String key = (String) keyIterator.next();
                           variants[0] = MediaKeys.keyOf(key);
                           variants[1] = MediaKeys.keyOf(StringsKt.substringBefore(key, '.', key));
                           CollectionsKt.addAll(normalizedKeys, ArraysKt.asList(variants));
                        }
                        HashSet normalizedKeySet = CollectionsKt.toHashSet(normalizedKeys);
                        int capacity = HashCapacity.mapCapacity(CollectionUtils.sizeOrDefault(channels, 10));
                        // The map is sized from the channel count with a floor of 16 and keyed by
                        // title. If two channels share a title, the later one wins.
                        LinkedHashMap channelsByKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (Object channel : channels) {
                           channelsByKey.put(((Category) channel).title, channel);
                        }
                        Iterable slots = database.queries.allChannelSlots().executeAsList();
                        ArrayList presetSlots = new ArrayList<>();
                        // Numbers up to 99 are the preset block, and only those slots are checked
                        // against the preset.
                        for (Object slot : slots) {
                           if (((ChannelSlot) slot).number <= 99L) {
                              presetSlots.add(slot);
                           }
                        }
                        // Preset slots taken by radio or nonstop channels of the preset country are dropped.
                        ArrayList staleSlots = new ArrayList<>();
                        for (Object slot : presetSlots) {
                           // A slot is kept if its key matches no known channel or if the
                           // channel's area is TV.
                           Category entry = (Category) channelsByKey.get(((ChannelSlot) slot).channelKey);
                           if (entry == null || entry.config == ChannelArea.TV) {
                              continue;
                           }
                           String entryCountry = entry.subtitle;
                           String lowerCountry;
                           if (entryCountry != null) {
                              lowerCountry = entryCountry.toLowerCase(Locale.ROOT);
                           } else {
                              lowerCountry = null;
                           }
                           // A non-TV slot is stale if any one of three tests matches: its
                           // lower-cased subtitle is a preset key, its title is a normalized
                           // preset key, or keyOf of its type is. Otherwise the loop continues and
                           // the slot stays.
                           if (!CollectionsKt.contains(lowerKeySet, lowerCountry) && !normalizedKeySet.contains(entry.title)) {
                              if (!normalizedKeySet.contains(MediaKeys.keyOf(entry.type))) {
                                 continue;
                              }
                           }
                           staleSlots.add(slot);
                        }
                        if (!staleSlots.isEmpty()) {
                           for (ChannelSlot slot : (ArrayList<ChannelSlot>) staleSlots) {
                              database.queries.deleteChannelSlot(slot.channelKey);
                           }
                           // If every preset slot was stale, the preset block is rebuilt from
                           // scratch. A partial removal leaves gaps, which the numbering pass
                           // below fills.
                           if (staleSlots.size() == presetSlots.size()) {
                              manager.applyPreset(preset, channels);
                           }
                        }
                     }
                  }
                  // The follow setting holds a comma-joined snapshot of the preset block. If the
                  // current slots, sorted by SortComparator(3) and rendered through
                  // DispatchFunction(21), no longer match it, the setting is deleted. If they
                  // still match but the first 99 keys the preset now resolves to differ from it,
                  // the preset is applied again.
                  String followed = (String) database.queries.settingValue("slots.follow").executeAsOneOrNull();
                  if (followed != null) {
                     Iterable slots = database.queries.allChannelSlots().executeAsList();
                     ArrayList presetSlots = new ArrayList<>();
                     for (Object slot : slots) {
                        if (((ChannelSlot) slot).number <= 99L) {
                           presetSlots.add(slot);
                        }
                     }
                     if (!CollectionsKt.joinToString(CollectionsKt.sortedWith(presetSlots, new SortComparator(3)), ",", "", "", -1, "...", new DispatchFunction(21))
                           .equals(followed)) {
                        database.queries.deleteSetting("slots.follow");
                     } else if (!CollectionsKt.joinToString(CollectionsKt.take(ChannelNumbering.resolveKeysFrom(preset, channels), 99), ",", "", "", -1, "...", null)
                           .equals(followed)) {
                        manager.applyPreset(preset, channels);
                     }
                  }
               }

               // The slot table is read again here because the steps above may have deleted or
               // rewritten slots. usedNumbers mirrors the values of numberByKey, and the two must
               // be kept in step.
               Iterable allSlots = database.queries.allChannelSlots().executeAsList();
               int slotCapacity = HashCapacity.mapCapacity(CollectionUtils.sizeOrDefault(allSlots, 10));
               Map slotNumbers = new LinkedHashMap<>(slotCapacity < 16 ? 16 : slotCapacity);
               for (ChannelSlot slot : (Iterable<ChannelSlot>) allSlots) {
                  slotNumbers.put(slot.channelKey, slot.number);
               }
               LinkedHashMap numberByKey = new LinkedHashMap<>(slotNumbers);
               HashSet usedNumbers = CollectionsKt.toHashSet(numberByKey.values());
               // Channels numbered in a range that no longer fits their area lose their slot.
               for (Category entry : (ArrayList<Category>) channels) {
                  String key = entry.title;
                  Long number = (Long) numberByKey.get(key);
                  if (number != null) {
                     long value = number;
                     if (value >= 100L && value < 6000L) {
                        boolean inRadioRange = radioRange.startTime <= value && value <= radioRange.endTime;
                        boolean inNonstopRange = nonstopRange.startTime <= value && value <= nonstopRange.endTime;
                        int ordinal = entry.config.ordinal();
                        boolean misplaced;
                        // Ordinal 0 may not sit in the radio or nonstop range, ordinal 1 must sit
                        // in the nonstop range, and ordinal 2 must sit in the radio range. For
                        // example, an ordinal 1 channel numbered inside the radio range fails the
                        // nonstop test, so its slot is deleted and its number freed.
                        if (ordinal == 0) {
                           misplaced = inRadioRange || inNonstopRange;
                        } else if (ordinal == 1) {
                           misplaced = !inNonstopRange;
                        } else if (ordinal == 2) {
                           misplaced = !inRadioRange;
                        } else {
                           // Any other ordinal ends the call with null, which skips the numbering
                           // pass and the final channel update.
                           n_2.p();
                           return null;
                        }
                        if (misplaced) {
                           database.queries.deleteChannelSlot(key);
                           numberByKey.remove(key);
                           usedNumbers.remove(number);
                        }
                     }
                  }
               }

               // Caches, per range, the next number to try, so channels that land in the same
               // range don't each rescan it from its start.
               HashMap nextNumbers = new HashMap<>();
               ArrayList unnumbered = new ArrayList<>();
               for (Object channel : channels) {
                  if (!numberByKey.containsKey(((Category) channel).title)) {
                     unnumbered.add(channel);
                  }
               }
               // Unnumbered channels are taken in SortComparator(4) order, so the numbers assigned
               // depend on that order and not on the order of the incoming list.
               for (Category entry : (List<Category>) CollectionsKt.sortedWith(unnumbered, new SortComparator(4))) {
                  String key = entry.title;
                  ChannelArea area = entry.config;
                  TimeSpan range;
                  // Nonstop and radio channels use their fixed ranges. Any other channel takes the
                  // first category whose tags contain its first item, which is null when items is
                  // empty, and falls back to otherCategory if no category matches.
                  if (area == ChannelArea.NONSTOP) {
                     range = nonstopRange;
                  } else if (area != ChannelArea.RADIO) {
                     Iterator rangeIterator = ChannelNumbering.categories.iterator();
                     Object candidate;
                     do {
                        if (!rangeIterator.hasNext()) {
                           candidate = null;
                           break;
                        }
                        candidate = rangeIterator.next();
                     } while (!CollectionsKt.contains(((TimeSpan) candidate).tags, CollectionsKt.firstOrNull(entry.items)));
                     range = (TimeSpan) candidate;
                     if (range == null) {
                        range = ChannelNumbering.otherCategory;
                     }
                  } else {
                     range = radioRange;
                  }
                  // Starts from the cached number or from the range start, then skips used
                  // numbers. For example, in a range of 100 to 199 with 100 and 101 taken and
                  // nothing cached, the scan moves from 100 to 102, assigns 102 and caches 103.
                  Long next = (Long) nextNumbers.get(range);
                  long number;
                  if (next != null) {
                     number = next;
                  } else {
                     number = range.startTime;
                  }
                  while (usedNumbers.contains(number) && number <= range.endTime) {
                     number += 1L;
                  }
                  // Numbers from 6000 on take the channels whose range is full.
                  if (number > range.endTime) {
                     for (number = 6000L; usedNumbers.contains(number); number += 1L) {
                     }
                  } else {
                     nextNumbers.put(range, number + 1L);
                  }
                  // The new number is saved and also recorded in both maps, so no later channel in
                  // this loop can be given it.
                  database.queries.saveChannelSlot(number, key);
                  numberByKey.put(key, number);
                  usedNumbers.add(number);
               }
               StoreSession numberQueries = database.queries;
               ((SqlDatabase) numberQueries.driver).execute(-2097913827,
                     "UPDATE channel SET number = (SELECT s.number FROM channel_slot s WHERE s.channel_key = channel.key)\nWHERE key IN (SELECT channel_key FROM channel_slot)",
                     null);
               numberQueries.notifyQueries(-2097913827, new RowMapper(13));
               return unit;
            }
            case 1: {
               // Removes this source's podcasts whose key also exists under another enabled
               // source, so a podcast isn't listed twice.
               SourceSync sync = (SourceSync) first;
               Long sourceId = (Long) second;
               StoreSession episodeQueries = ((AppDatabase) sync.target).queries;
               long id = sourceId;
               ((SqlDatabase) episodeQueries.driver).execute(1648121610,
                     "DELETE FROM podcast_episode WHERE podcast_id IN (\n    SELECT p.id FROM podcast p WHERE p.source_id = ? AND p.key IN (\n        SELECT p2.key FROM podcast p2 JOIN source s2 ON s2.id = p2.source_id WHERE p2.source_id != ? AND s2.enabled = 1\n    )\n)",
                     new IdStatementBinder(id, 22));
               episodeQueries.notifyQueries(1648121610, new QueryDispatcher3(24));
               StoreSession podcastQueries = ((AppDatabase) sync.target).queries;
               ((SqlDatabase) podcastQueries.driver).execute(-1081251897,
                     "DELETE FROM podcast WHERE source_id = ? AND key IN (\n    SELECT p2.key FROM podcast p2 JOIN source s2 ON s2.id = p2.source_id WHERE p2.source_id != ? AND s2.enabled = 1\n)",
                     new IdStatementBinder(id, 28));
               podcastQueries.notifyQueries(-1081251897, new QueryDispatcher2(14));
               return unit;
            }
            case 2: {
               SharedHolder holder = (SharedHolder) first;
               SellelioClient filter = (SellelioClient) second;
               // A channel is visible if at least one stream from an enabled source passes the
               // filter under the "c:" scoped key. Once a key is visible, its other streams are
               // skipped.
               HashSet visibleKeys = new HashSet<>();
               AppDatabase database = (AppDatabase) holder.target;
               String[] streamTables = {"stream", "source"};
               for (VisStreams stream : (List<VisStreams>) new KeyedQuery(865378802, streamTables, (SqlDatabase) database.queries.driver, "visStreams",
                     "SELECT s.source_id, s.channel_key, s.group_title, s.lang, s.tag FROM stream s JOIN source src ON src.id = s.source_id WHERE src.enabled = 1",
                     new RowDecoder(1)).executeAsList()) {
                  String channelKey = stream.channelKey;
                  if (!visibleKeys.contains(channelKey)) {
                     String scopedKey = CursorHelper.concat("c:", channelKey);
                     if (filter.isVisible(stream.sourceId, scopedKey, stream.groupTitle, stream.lang, stream.tag)) {
                        visibleKeys.add(channelKey);
                     }
                  }
               }
               StoreSession resetQueries = database.queries;
               ((SqlDatabase) resetQueries.driver).execute(182101877, "UPDATE channel SET hidden = 0", null);
               resetQueries.notifyQueries(182101877, new RowDecoder(6));
               String[] channelTables = {"channel"};
               Iterable channelKeys = new KeyedQuery(-258452747, channelTables, (SqlDatabase) database.queries.driver, "allChannelKeys", "SELECT key FROM channel",
                     new RowDecoder(4)).executeAsList();
               ArrayList hiddenKeys = new ArrayList<>();
               for (Object channelKey : channelKeys) {
                  if (!visibleKeys.contains((String) channelKey)) {
                     hiddenKeys.add(channelKey);
                  }
               }
               // Keys are updated in batches of at most 500, one placeholder per key, which keeps
               // the number of bound parameters in each statement bounded. For example, 1200 keys
               // run as three statements of 500, 500 and 200.
               Iterator chunks = CollectionsKt.chunked(hiddenKeys, 500).iterator();
               while (chunks.hasNext()) {
                  Collection chunk = (List) chunks.next();
                  StoreSession hideQueries = database.queries;
                  String placeholders = StoreSession.placeholders(chunk.size());
                  String sql = "UPDATE channel SET hidden = 1 WHERE key IN ".concat(placeholders);
                  ((SqlDatabase) hideQueries.driver).execute(null, sql, new RowBinder(5, chunk));
                  hideQueries.notifyQueries(1485522097, new RowDecoder(2));
               }
               ArrayList shownMovies = new ArrayList<>();
               ArrayList hiddenMovies = new ArrayList<>();
               String[] movieTables = {"movie"};
               for (VisMovie movie : (List<VisMovie>) new KeyedQuery(-702543260, movieTables, (SqlDatabase) database.queries.driver, "visMovies",
                     "SELECT m.id, m.key, m.source_id, m.group_title, m.lang, m.tag, m.hidden FROM movie m",
                     new ColumnMapper(29)).executeAsList()) {
                  String scopedKey = CursorHelper.concat("m:", movie.key);
                  boolean visible = filter.isVisible(movie.source_id, scopedKey, movie.group_title, movie.lang, movie.tag);
                  // A movie is queued only when its desired state differs from its stored flag. A
                  // visible movie stored as hidden goes to shownMovies, a filtered-out movie
                  // stored as shown goes to hiddenMovies, and unchanged rows cause no writes.
                  if (!visible != (movie.hidden != 0L)) {
                     (!visible ? hiddenMovies : shownMovies).add(movie.id);
                  }
               }
               for (List chunk : (ArrayList<List>) CollectionsKt.chunked(shownMovies, 500)) {
                  database.queries.setMoviesHidden(0L, chunk);
               }
               for (List chunk : (ArrayList<List>) CollectionsKt.chunked(hiddenMovies, 500)) {
                  database.queries.setMoviesHidden(1L, chunk);
               }
               ArrayList shownSeries = new ArrayList<>();
               ArrayList hiddenSeries = new ArrayList<>();
               String[] seriesTables = {"series"};
               for (VisSeries series : (List<VisSeries>) new KeyedQuery(-540122728, seriesTables, (SqlDatabase) database.queries.driver, "visSeries",
                     "SELECT s.id, s.key, s.source_id, s.group_title, s.lang, s.tag, s.hidden FROM series s",
                     new RowDecoder(26)).executeAsList()) {
                  String scopedKey = CursorHelper.concat("s:", series.key);
                  boolean visible = filter.isVisible(series.sourceId, scopedKey, series.groupTitle, series.lang, series.tag);
                  // Series follow the same rule as movies: only rows whose stored flag disagrees
                  // with the filter are updated, and the updates run in batches of 500 for each
                  // target value.
                  if (!visible != (series.hidden != 0L)) {
                     (!visible ? hiddenSeries : shownSeries).add(series.id);
                  }
               }
               for (List chunk : (ArrayList<List>) CollectionsKt.chunked(shownSeries, 500)) {
                  database.queries.setSeriesHidden(0L, chunk);
               }
               for (List chunk : (ArrayList<List>) CollectionsKt.chunked(hiddenSeries, 500)) {
                  database.queries.setSeriesHidden(1L, chunk);
               }
               return unit;
            }
            case 3: {
               // The screen flag tells the caller whether any stream country value was rewritten
               // or filled in.
               CatalogIndex repository = (CatalogIndex) first;
               Ref.BooleanRef screen = (Ref.BooleanRef) second;
               AppDatabase database = repository.database;
               String[] countryTables = {"stream", "movie", "series"};
               for (String country : (List<String>) new KeyedQuery(-1131437608, countryTables, (SqlDatabase) database.queries.driver, "usedCountries",
                     "SELECT country FROM stream WHERE country IS NOT NULL\nUNION SELECT country FROM movie WHERE country IS NOT NULL\nUNION SELECT country FROM series WHERE country IS NOT NULL",
                     new RowMapper2(19)).executeAsList()) {
                  String normalized;
                  // Excluded countries become null, and all others go through normalizeCountry. A
                  // value that comes out unchanged causes no updates.
                  if (MediaKeys.excludedCountries.contains(country)) {
                     normalized = null;
                  } else {
                     normalized = MediaKeys.normalizeCountry(country);
                  }
                  if (!Equality.areEqual(normalized, country)) {
                     // Each differing value is rewritten in all three tables, so one spelling is
                     // replaced everywhere at once.
                     StoreSession streamQueries = database.queries;
                     ((SqlDatabase) streamQueries.driver).execute(null, "UPDATE stream SET country = ? WHERE country = ?",
                           new KeyScopeBinder(5, normalized, country));
                     streamQueries.notifyQueries(-1686356231, new RowDecoder(7));
                     StoreSession movieQueries = database.queries;
                     ((SqlDatabase) movieQueries.driver).execute(null, "UPDATE movie SET country = ? WHERE country = ?",
                           new KeyScopeBinder(8, normalized, country));
                     movieQueries.notifyQueries(1165868771, new ColumnMapper(27));
                     StoreSession seriesQueries = database.queries;
                     ((SqlDatabase) seriesQueries.driver).execute(null, "UPDATE series SET country = ? WHERE country = ?",
                           new KeyScopeBinder(11, normalized, country));
                     seriesQueries.notifyQueries(-1181606878, new RowMapper4(16));
                     screen.element = true;
                  }
               }
               String[] streamTables = {"stream"};
               // This pass must follow the normalization, because countries that were just set to
               // null now match "country IS NULL" and can be filled from their group title.
               for (String group : (List<String>) new KeyedQuery(-233972863, streamTables, (SqlDatabase) database.queries.driver, "streamGroupsWithoutCountry",
                     "SELECT DISTINCT group_title FROM stream WHERE country IS NULL", new RowMapper2(1)).executeAsList()) {
                  String country = MediaKeys.countryFromGroup(group);
                  if (country != null) {
                     StoreSession streamQueries = database.queries;
                     ((SqlDatabase) streamQueries.driver).execute(-1340490573,
                           "UPDATE stream SET country = ? WHERE country IS NULL AND group_title = ?",
                           new KeyScopeBinder(6, country, group));
                     streamQueries.notifyQueries(-1340490573, new ColumnMapper(2));
                     // Only the stream updates set the flag. The movie and series fills below
                     // leave it unchanged.
                     screen.element = true;
                  }
               }
               String[] movieTables = {"movie"};
               for (String group : (List<String>) new KeyedQuery(308560083, movieTables, (SqlDatabase) database.queries.driver, "movieGroupsWithoutCountry",
                     "SELECT DISTINCT group_title FROM movie WHERE country IS NULL", new RowMapper4(2)).executeAsList()) {
                  String country = MediaKeys.countryFromGroup(group);
                  if (country != null) {
                     StoreSession movieQueries = database.queries;
                     ((SqlDatabase) movieQueries.driver).execute(-1732468247,
                           "UPDATE movie SET country = ? WHERE country IS NULL AND group_title = ?",
                           new KeyScopeBinder(9, country, group));
                     movieQueries.notifyQueries(-1732468247, new RowMapper2(9));
                  }
               }
               String[] seriesTables = {"series"};
               for (String group : (List<String>) new KeyedQuery(-1045665544, seriesTables, (SqlDatabase) database.queries.driver, "seriesGroupsWithoutCountry",
                     "SELECT DISTINCT group_title FROM series WHERE country IS NULL", new RowMapper4(17)).executeAsList()) {
                  String country = MediaKeys.countryFromGroup(group);
                  if (country != null) {
                     StoreSession seriesQueries = database.queries;
                     ((SqlDatabase) seriesQueries.driver).execute(-835741220,
                           "UPDATE series SET country = ? WHERE country IS NULL AND group_title = ?",
                           new KeyScopeBinder(10, country, group));
                     seriesQueries.notifyQueries(-835741220, new RowMapper2(16));
                  }
               }
               return unit;
            }
            case 4: {
               List programmes = (List) first;
               CatalogIndex repository = (CatalogIndex) second;
               // Each programme's words column is rebuilt from its title, subtitle and
               // description, with one UPDATE per row addressed by rowid.
               for (ProgrammesWithoutWords programme : (List<ProgrammesWithoutWords>) programmes) {
                  StoreSession queries = repository.database.queries;
                  String words = app.media2.TitleMatcher.joinTitleParts(programme.title, programme.subtitle, programme.description);
                  long rowid = programme.id;
                  ((SqlDatabase) queries.driver).execute(-1385223216, "UPDATE programme SET words = ? WHERE rowid = ?",
                        new StatementBinder(words, rowid, 13));
                  queries.notifyQueries(-1385223216, new RowMapper(12));
               }
               return unit;
            }
            case 5: {
               CatalogIndex repository = (CatalogIndex) first;
               SourceDraft draft = (SourceDraft) second;
               AppDatabase database = repository.database;
               // The insert stamps the source with the repository clock's current time.
               database.queries.insertSource(draft.name, draft.kind.key, draft.url, draft.username, draft.password, draft.epgUrl, draft.userAgent,
                     ((Number) repository.clock.now()).longValue());
               // After the insert, the single long from rawQuery on the same queries object is
               // returned.
               return ((Number) database.queries.rawQuery().executeAsOne()).longValue();
            }
            case 6: {
               CatalogIndex repository = (CatalogIndex) first;
               CatalogPodcast podcast = (CatalogPodcast) second;
               return repository.podcastStore.save(podcast);
            }
            case 7: {
               String url = (String) first;
               ContinuationLambda configure = (ContinuationLambda) second;
               HttpRequestBuilder request = (HttpRequestBuilder) argument;
               URLBuilder urlBuilder = request.getUrl();
               // The protocol is set to HTTPS before takeFrom, so a URL that states its own scheme
               // replaces it. configure runs last, so its changes override both.
               URLProtocol protocol = URLProtocol.Companion.getHTTPS();
               urlBuilder.setProtocol(protocol);
               urlBuilder.setPort(urlBuilder.getPort());
               URLParserKt.takeFrom(urlBuilder, url);
               configure.invoke(request);
               return unit;
            }
            case 8: {
               Url target = (Url) first;
               CatalogItem next = (CatalogItem) second;
               HttpRequestBuilder request = (HttpRequestBuilder) argument;
               // Copies the target URL into the request, then forces the "ws" protocol before
               // handing the same request on to the next CatalogItem.
               URLUtilsKt.takeFrom(request.getUrl(), target);
               URLBuilder urlBuilder = request.getUrl();
               urlBuilder.setProtocol(URLProtocol.Companion.createOrDefault("ws"));
               next.invoke(request);
               return unit;
            }
            case 9: {
               MainDispatcher dispatcher = (MainDispatcher) first;
               PendingTask task = (PendingTask) second;
               // Cancels the pending task by removing it from the dispatcher's handler.
               dispatcher.handler.removeCallbacks(task);
               return unit;
            }
            case 10: {
               Ref.IntRef state = (Ref.IntRef) first;
               WritableByteChannel channel = (WritableByteChannel) second;
               ByteBuffer buffer = (ByteBuffer) argument;
               // The inner loop writes until the buffer is drained or a write accepts no bytes,
               // and state always holds the last write's count. The outer loop keeps retrying
               // while bytes remain, so the call returns only once the whole buffer has been
               // written.
               while (buffer.hasRemaining()) {
                  do {
                     state.element = channel.write(buffer);
                  } while (buffer.hasRemaining() && state.element > 0);
               }
               return unit;
            }
            case 11: {
               ArrayList entries = (ArrayList) second;
               Function1 progress = (Function1) first;
               JsonObject record = (JsonObject) argument;
               // Records the parser rejects, by returning null, are skipped and don't count toward
               // progress.
               CatalogChannel channel = StationParser.parseStation(record);
               if (channel != null) {
                  entries.add(channel);
                  // Reports progress every 500 kept stations, at 500, 1000 and so on, passing the
                  // count as a Long. A final count that isn't a multiple of 500 is not reported
                  // here.
                  if (entries.size() % 500 == 0) {
                     progress.invoke((long) entries.size());
                  }
               }
               return unit;
            }
            case 12: {
               CompletableJob handle = (CompletableJob) first;
               CompletableDeferred result = (CompletableDeferred) second;
               Throwable error = (Throwable) argument;
               // With a null throwable the deferred is left untouched. The job is completed in
               // both cases.
               if (error != null) {
                  result.completeExceptionally(error);
               }
               handle.complete();
               return unit;
            }
            case 13: {
               StartupTimer timer = (StartupTimer) first;
               EnginePipeline config = (EnginePipeline) second;
               Application host = (Application) argument;
               // The config's receive and send pipelines are merged into the application's
               // pipelines before any interceptors are added.
               Pipeline startupPipeline = host.getReceivePipeline();
               Pipeline loadPipeline = host.getSendPipeline();
               // startedAt is set here only after the first start, that is on reloads. Case 14
               // measures elapsed time from this value.
               if (!timer.firstStart) {
                  timer.startedAt = System.currentTimeMillis();
               }
               startupPipeline.merge(config.getReceivePipeline());
               loadPipeline.merge(config.getSendPipeline());
               StartupStep startupStep = new StartupStep(3, null, 6);
               PipelinePhase setupStage = ApplicationReceivePipeline.Phases.getTransform();
               startupPipeline.intercept(setupStage, startupStep);
               // A new phase must be inserted into the pipeline before an interceptor can be
               // attached to it, so each insertPhaseAfter precedes its intercept.
               PipelinePhase afterTransform = new PipelinePhase("AfterTransform");
               startupPipeline.insertPhaseAfter(setupStage, afterTransform);
               startupPipeline.intercept(afterTransform, new StageStep(3, null, 4));
               StageStep renderStep = new StageStep(3, null, 3);
               PipelinePhase renderStage = ApplicationSendPipeline.Phases.getRender();
               loadPipeline.intercept(renderStage, renderStep);
               LifecycleStep startedStep = new LifecycleStep(3, null, 0);
               host.intercept(ApplicationCallPipeline.ApplicationPhase.getFallback(), startedStep);
               LifecycleStep readyStep = new LifecycleStep(3, null, 1);
               host.intercept(ApplicationCallPipeline.ApplicationPhase.getCall(), readyStep);
               PipelinePhase postRender = new PipelinePhase("BodyTransformationCheckPostRender");
               loadPipeline.insertPhaseAfter(renderStage, postRender);
               loadPipeline.intercept(postRender, new StageStep(3, null, 1));
               return unit;
            }
            case 14: {
               StartupTimer timer = (StartupTimer) first;
               ApplicationEnvironment environment = (ApplicationEnvironment) second;
               // Elapsed milliseconds are divided by 1000.0 to give seconds, for example 1500 ms
               // logs as 1.5.
               double seconds = (System.currentTimeMillis() - timer.startedAt) / 1000.0;
               boolean firstStart = timer.firstStart;
               Logger log = environment.getLog();
               // The first call clears firstStart, so every later call logs a reload, and case 13
               // then starts timing at each reload.
               if (firstStart) {
                  log.info("Application started in " + seconds + " seconds.");
                  timer.firstStart = false;
               } else {
                  log.info("Application auto-reloaded in " + seconds + " seconds.");
               }
               return unit;
            }
            case 15: {
               EmbeddedServer runtime = (EmbeddedServer) first;
               ServerEngine engine = (ServerEngine) second;
               // The same hook runs on the ApplicationStopped event and at JVM shutdown, so the
               // engine gets stopped on either path.
               ShutdownHook hook = new ShutdownHook(engine);
               Events events = runtime.getMonitor();
               ContinuationLambda stopHandler = new ContinuationLambda(26, hook);
               events.subscribe(DefaultApplicationEventsKt.getApplicationStopped(), stopHandler);
               Runtime.getRuntime().addShutdownHook(hook);
               return unit;
            }
            case 16: {
               Function1 before = (Function1) first;
               Function1 after = (Function1) second;
               // before is optional and runs first when present. after always runs, with the same
               // argument.
               if (before != null) {
                  before.invoke(argument);
               }
               after.invoke(argument);
               return unit;
            }
            case 17: {
               HttpClient config = (HttpClient) first;
               HttpResponse source = (HttpResponse) second;
               // A non-null throwable means the response ended abnormally, so the client monitor
               // raises the response-cancelled event for that response.
               if ((Throwable) argument != null) {
                  config.getMonitor().raise(ClientEventsKt.getHttpResponseCancelled(), source);
               }
               return unit;
            }
            default: {
               // Any kind not handled above lands here and stores in the holder a CompositeTag
               // built from the cache and the given position.
               Ref.ObjectRef holder = (Ref.ObjectRef) first;
               TapeCache cache = (TapeCache) second;
               Integer position = (Integer) argument;
               holder.element = new CompositeTag(cache, position);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * T is inferred as an unchecked type at the call site, and the cast to T is erased, so the
    * original throwable is thrown unwrapped. The method never returns; its return type only lets
    * callers write "throw rethrow(...)" as a statement that ends the block.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
