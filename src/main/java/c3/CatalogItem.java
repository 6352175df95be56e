package c3;

import a0.SharedHolder;
import app.category.CountryChannels;
import app.category.DispatchFunction;
import a6.LoadPhases;
import app.dispatch.ServerEngine;
import app.sync.SortComparator;
import app.io.StageStep;
import app.io.StartupStep;
import app.zap.SourceSync;
import c0.PendingTask;
import app.sellelio.SellelioClient;
import app.seed.shuffle.StoreSession;
import ca.IntParsing;
import ca.StringOps;
import app.catalog.CatalogChannel;
import app.catalog.CatalogPodcast;
import f5.RequestBuilder;
import f7.UnaryFunction;
import g.TextUtil;
import http.DeviceInfoSource;
import g7.ChannelState;
import g7.CloseableHolder;
import g7.Equality;
import g7.HostScreen;
import ga.CompletionHandle;
import ga.ResultChannel;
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
import h5.ClientEvents;
import ha.MainDispatcher;
import i3.AppDatabase;
import j5.Url;
import j5.UrlBuilder;
import j5.UrlParsing;
import j5.UrlProtocol;
import j6.PhasedPipeline;
import j6.PipelineStage;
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
import k1.Fallback;
import app.feed.StationParser;
import p5.AppEvents;
import p5.AppHost;
import p5.ServerEvents;
import p6.UnitResult;
import reflect.descriptors.ProtocolSupport;
import q6.CollectionOps;
import q6.CollectionUtils;
import q6.HashCapacity;
import q6.Lists;
import q6.MutableCollectionOps;
import app.db.queries.KeyedQuery;
import app.db2.SqlDatabase;
import t5.EngineEnvironment;
import t5.LifecycleStep;
import t5.PipelineConfig;
import t5.ServerRuntime;
import t5.ShutdownHook;
import t5.StartupTimer;
import ub.LogSink;
import v4.ClientConfig;
import ya.JsonRecord;
import app.recording.CompositeTag;
import app.recording.TapeCache;
import z5.StartupPhases;

/**
 * One function object whose behaviour is picked by kind. first and second hold the values each
 * kind captured, and each case casts them to its own types, so a kind must always be built with
 * the matching pair. Any kind not listed below falls to the default case.
 */
public final class CatalogItem implements UnaryFunction {
   public final int kind;
   public final Object first;
   public final Object second;

   public CatalogItem(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   /**
    * This constructor always builds kind 10, which writes a whole buffer to the channel.
    */
   public CatalogItem(ProtocolSupport protocolSupport, ChannelState state, WritableByteChannel channel) {
      this.kind = 10;
      this.first = state;
      this.second = channel;
   }

   /**
    * Kind 11 reads the list from second and the progress callback from first, matching this
    * assignment.
    */
   public CatalogItem(ArrayList entries, UnaryFunction progress) {
      this.kind = 11;
      this.second = entries;
      this.first = progress;
   }

   @Override
   public final Object invoke(Object argument) {
      // Every case runs inside this try, so checked exceptions such as an IOException from a
      // channel write reach the caller as they are, not wrapped.
      try {
         int kind = this.kind;
         UnitResult unit = UnitResult.INSTANCE;
         Object second = this.second;
         Object first = this.first;
         switch (kind) {
            case 0: {
               ChannelSlotManager manager = (ChannelSlotManager) first;
               ArrayList channels = (ArrayList) second;
               TimeSpan nonstopRange = ChannelSlotManager.nonstopRange;
               TimeSpan radioRange = ChannelSlotManager.radioRange;
               AppDatabase database = manager.database;
               String layout = (String) database.queries.settingValue("slots.layout").executeAsOneOrNull();
               Integer parsedLayout;
               int layoutVersion;
               // A missing or non-numeric layout setting counts as version 1.
               if (layout != null && (parsedLayout = IntParsing.toIntOrNull(layout, 10)) != null) {
                  layoutVersion = parsedLayout;
               } else {
                  layoutVersion = 1;
               }
               // Runs only while the stored layout is below 3. Storing "3" afterwards makes this
               // cleanup of slots above 99 a one-time step.
               if (layoutVersion < 3) {
                  StoreSession layoutQueries = database.queries;
                  ((SqlDatabase) layoutQueries.driver).execute(-1164287364, "DELETE FROM channel_slot WHERE number > 99", null);
                  layoutQueries.notifyQueries(-1164287364, new QueryDispatcher2(10));
                  database.queries.putSetting("slots.layout", "3");
               }

               String country = (String) database.queries.settingValue("slots.country").executeAsOneOrNull();
               String preset = (String) database.queries.settingValue("slots.preset").executeAsOneOrNull();
               // On the first run with a country but no preset, the country's preset is applied
               // and stored as the preset.
               if (preset == null && country != null) {
                  manager.applyPreset(country, channels);
                  database.queries.putSetting("slots.preset", country);
               } else if (preset != null && preset.length() != 0) {
                  // The radioFix marker is written before the cleanup, so the cleanup runs at most
                  // once per database.
                  if (database.queries.settingValue("slots.radioFix").executeAsOneOrNull() == null) {
                     database.queries.putSetting("slots.radioFix", "1");
                     Map countryChannels = (Map) CountryChannels.byCountry.getValue();
                     String countryCode = preset.toUpperCase(Locale.ROOT);
                     Iterable presetKeys = (List) countryChannels.get(countryCode);
                     if (presetKeys != null) {
                        ArrayList lowerKeys = new ArrayList<>(CollectionUtils.sizeOrDefault(presetKeys, 10));
                        for (String key : (Iterable<String>) presetKeys) {
                           lowerKeys.add(key.toLowerCase(Locale.ROOT));
                        }
                        HashSet lowerKeySet = CollectionOps.toHashSet(lowerKeys);
                        ArrayList normalizedKeys = new ArrayList<>();
                        Iterator keyIterator = presetKeys.iterator();
                        while (keyIterator.hasNext()) {
                           // Each preset key adds two normalized forms: the whole key, and the
                           // part before its first '.'. A key with no '.' adds the same form
                           // twice. Example: "abc.de" adds keyOf("abc.de") and keyOf("abc").
                           String[] variants = new String[2];
                           String key = (String) keyIterator.next();
                           variants[0] = MediaKeys.keyOf(key);
                           variants[1] = MediaKeys.keyOf(StringOps.substringBefore('.', key, key));
                           MutableCollectionOps.addAll(normalizedKeys, Lists.asList(variants));
                        }
                        HashSet normalizedKeySet = CollectionOps.toHashSet(normalizedKeys);
                        int capacity = HashCapacity.mapCapacity(CollectionUtils.sizeOrDefault(channels, 10));
                        // Capacity is never below 16.
                        LinkedHashMap channelsByKey = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                        for (Object channel : channels) {
                           channelsByKey.put(((CatalogEntry) channel).key, channel);
                        }
                        Iterable slots = database.queries.allChannelSlots().executeAsList();
                        ArrayList presetSlots = new ArrayList<>();
                        for (Object slot : slots) {
                           // Slots numbered 99 or lower are the preset slots.
                           if (((ChannelSlot) slot).number <= 99L) {
                              presetSlots.add(slot);
                           }
                        }
                        // Preset slots taken by radio or nonstop channels of the preset country are dropped.
                        ArrayList staleSlots = new ArrayList<>();
                        for (Object slot : presetSlots) {
                           CatalogEntry entry = (CatalogEntry) channelsByKey.get(((ChannelSlot) slot).channelKey);
                           // Slots whose channel is unknown or in the TV area are never treated as
                           // stale.
                           if (entry == null || entry.kind == ChannelArea.TV) {
                              continue;
                           }
                           String entryCountry = entry.country;
                           String lowerCountry;
                           if (entryCountry != null) {
                              lowerCountry = entryCountry.toLowerCase(Locale.ROOT);
                           } else {
                              lowerCountry = null;
                           }
                           // A slot is stale when the channel's lowercased country is one of the
                           // preset keys, or when its key or its normalized name matches a
                           // normalized preset key.
                           if (!CollectionOps.contains(lowerKeySet, lowerCountry) && !normalizedKeySet.contains(entry.key)) {
                              if (!normalizedKeySet.contains(MediaKeys.keyOf(entry.name))) {
                                 continue;
                              }
                           }
                           staleSlots.add(slot);
                        }
                        if (!staleSlots.isEmpty()) {
                           for (ChannelSlot slot : (ArrayList<ChannelSlot>) staleSlots) {
                              database.queries.deleteChannelSlot(slot.channelKey);
                           }
                           // If every preset slot was stale, the whole preset is applied again
                           // instead of leaving the preset range empty.
                           if (staleSlots.size() == presetSlots.size()) {
                              manager.applyPreset(preset, channels);
                           }
                        }
                     }
                  }
                  // slots.follow holds the preset slots joined with commas. If the current slots
                  // no longer give that same string, they were changed, and following stops. If
                  // they still match but the first 99 of the preset's current order differ, the
                  // preset is applied again.
                  String followed = (String) database.queries.settingValue("slots.follow").executeAsOneOrNull();
                  if (followed != null) {
                     Iterable slots = database.queries.allChannelSlots().executeAsList();
                     ArrayList presetSlots = new ArrayList<>();
                     for (Object slot : slots) {
                        if (((ChannelSlot) slot).number <= 99L) {
                           presetSlots.add(slot);
                        }
                     }
                     if (!CollectionOps.joinToString(CollectionOps.sortedWith(presetSlots, new SortComparator(3)), ",", null, null, new DispatchFunction(21), 30)
                           .equals(followed)) {
                        database.queries.deleteSetting("slots.follow");
                     } else if (!CollectionOps.joinToString(CollectionOps.take(ChannelSlotManager.presetOrder(preset, channels), 99), ",", null, null, null, 62)
                           .equals(followed)) {
                        manager.applyPreset(preset, channels);
                     }
                  }
               }

               Iterable allSlots = database.queries.allChannelSlots().executeAsList();
               int slotCapacity = HashCapacity.mapCapacity(CollectionUtils.sizeOrDefault(allSlots, 10));
               Map slotNumbers = new LinkedHashMap<>(slotCapacity < 16 ? 16 : slotCapacity);
               for (ChannelSlot slot : (Iterable<ChannelSlot>) allSlots) {
                  slotNumbers.put(slot.channelKey, slot.number);
               }
               // This is a working copy. Removals and new numbers below change it without touching
               // slotNumbers, and usedNumbers tracks the same numbers for the free-number search.
               LinkedHashMap numberByKey = new LinkedHashMap<>(slotNumbers);
               HashSet usedNumbers = CollectionOps.toHashSet(numberByKey.values());
               // Channels numbered in a range that no longer fits their area lose their slot.
               for (CatalogEntry entry : (ArrayList<CatalogEntry>) channels) {
                  String key = entry.key;
                  Long number = (Long) numberByKey.get(key);
                  if (number != null) {
                     long value = number;
                     // Only numbers 100 to 5999 are checked. Preset slots (99 and below) and
                     // overflow slots (6000 and up) keep their number whatever the area.
                     if (value >= 100L && value < 6000L) {
                        boolean inRadioRange = radioRange.start <= value && value <= radioRange.end;
                        boolean inNonstopRange = nonstopRange.start <= value && value <= nonstopRange.end;
                        // Ordinal 0 must sit outside both the radio and nonstop ranges. Ordinal 1
                        // must sit inside the nonstop range and ordinal 2 inside the radio range.
                        int ordinal = entry.kind.ordinal();
                        boolean misplaced;
                        if (ordinal == 0) {
                           misplaced = inRadioRange || inNonstopRange;
                        } else if (ordinal == 1) {
                           misplaced = !inNonstopRange;
                        } else if (ordinal == 2) {
                           misplaced = !inRadioRange;
                        } else {
                           // Any other ordinal ends the whole pass with null. Slots deleted
                           // earlier in this loop stay deleted.
                           Fallback.noWhenBranchMatched();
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

               HashMap nextNumbers = new HashMap<>();
               ArrayList unnumbered = new ArrayList<>();
               for (Object channel : channels) {
                  if (!numberByKey.containsKey(((CatalogEntry) channel).key)) {
                     unnumbered.add(channel);
                  }
               }
               // Channels without a slot are numbered in this comparator's order, so the order
               // decides who gets the low numbers in each range.
               for (CatalogEntry entry : (List<CatalogEntry>) CollectionOps.sortedWith(unnumbered, new SortComparator(4))) {
                  String key = entry.key;
                  ChannelArea area = entry.kind;
                  TimeSpan range;
                  if (area == ChannelArea.NONSTOP) {
                     range = nonstopRange;
                  } else if (area != ChannelArea.RADIO) {
                     // Other areas use the first range whose groups contain the channel's first
                     // group. If nothing matches, including a channel with no groups, they fall
                     // back to defaultRange.
                     Iterator rangeIterator = ChannelSlotManager.ranges.iterator();
                     Object candidate;
                     do {
                        if (!rangeIterator.hasNext()) {
                           candidate = null;
                           break;
                        }
                        candidate = rangeIterator.next();
                     } while (!CollectionOps.contains(((TimeSpan) candidate).groups, CollectionOps.firstOrNull(entry.groups)));
                     range = (TimeSpan) candidate;
                     if (range == null) {
                        range = ChannelSlotManager.defaultRange;
                     }
                  } else {
                     range = radioRange;
                  }
                  // nextNumbers keeps, per range, the number after the last one handed out, so
                  // later channels resume the scan there. Example: a range starting at 100 with
                  // 100 and 101 taken gives 102 and caches 103.
                  Long next = (Long) nextNumbers.get(range);
                  long number;
                  if (next != null) {
                     number = next;
                  } else {
                     number = range.start;
                  }
                  // Scans upward from the cached start to the first free number. The loop stops at
                  // range.end + 1 when every number in the range is taken.
                  while (usedNumbers.contains(number) && number <= range.end) {
                     number += 1L;
                  }
                  // Numbers from 6000 on take the channels whose range is full.
                  if (number > range.end) {
                     // Overflow numbers start at 6000 and take the first free one. No cache is
                     // stored here, so a full range is scanned again for each later channel that
                     // maps to it.
                     for (number = 6000L; usedNumbers.contains(number); number += 1L) {
                     }
                  } else {
                     nextNumbers.put(range, number + 1L);
                  }
                  database.queries.insertChannelSlot(number, key);
                  numberByKey.put(key, number);
                  usedNumbers.add(number);
               }
               // Copies slot numbers into the channel rows. Channels with no slot row are left out
               // by the WHERE clause and keep their current number.
               StoreSession numberQueries = database.queries;
               ((SqlDatabase) numberQueries.driver).execute(-2097913827,
                     "UPDATE channel SET number = (SELECT s.number FROM channel_slot s WHERE s.channel_key = channel.key)\nWHERE key IN (SELECT channel_key FROM channel_slot)",
                     null);
               numberQueries.notifyQueries(-2097913827, new RowMapperFactory(22));
               return unit;
            }
            case 1: {
               // Removes this source's podcasts whose key also exists in another enabled source.
               // Episodes go first: their statement finds podcast ids through the podcast rows
               // that the second statement deletes.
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
               // A channel is visible if any stream from an enabled source passes the filter. Keys
               // already found visible skip further filter calls.
               HashSet visibleKeys = new HashSet<>();
               AppDatabase database = (AppDatabase) holder.target;
               String[] streamTables = {"stream", "source"};
               for (VisStreams stream : (List<VisStreams>) new KeyedQuery(865378802, streamTables, (SqlDatabase) database.queries.driver, "visStreams",
                     "SELECT s.source_id, s.channel_key, s.group_title, s.lang, s.tag FROM stream s JOIN source src ON src.id = s.source_id WHERE src.enabled = 1",
                     new RowMapper(1)).executeAsList()) {
                  String channelKey = stream.channelKey;
                  if (!visibleKeys.contains(channelKey)) {
                     // The filter sees keys scoped by type: "c:" for channels, "m:" for movies and
                     // "s:" for series.
                     String scopedKey = TextUtil.concat("c:", channelKey);
                     if (filter.isVisible(stream.sourceId, scopedKey, stream.groupTitle, stream.lang, stream.tag)) {
                        visibleKeys.add(channelKey);
                     }
                  }
               }
               // Every channel is shown first. Then channels with no visible stream are hidden in
               // chunks, which keeps each IN list bounded. This includes channels with no stream
               // at all.
               StoreSession resetQueries = database.queries;
               ((SqlDatabase) resetQueries.driver).execute(182101877, "UPDATE channel SET hidden = 0", null);
               resetQueries.notifyQueries(182101877, new RowMapper(6));
               String[] channelTables = {"channel"};
               Iterable channelKeys = new KeyedQuery(-258452747, channelTables, (SqlDatabase) database.queries.driver, "allChannelKeys", "SELECT key FROM channel",
                     new RowMapper(4)).executeAsList();
               ArrayList hiddenKeys = new ArrayList<>();
               for (Object channelKey : channelKeys) {
                  if (!visibleKeys.contains((String) channelKey)) {
                     hiddenKeys.add(channelKey);
                  }
               }
               Iterator chunks = CollectionOps.chunk(hiddenKeys).iterator();
               while (chunks.hasNext()) {
                  Collection chunk = (List) chunks.next();
                  StoreSession hideQueries = database.queries;
                  String placeholders = StoreSession.placeholders(chunk.size());
                  String sql = "UPDATE channel SET hidden = 1 WHERE key IN ".concat(placeholders);
                  ((SqlDatabase) hideQueries.driver).execute(null, sql, new KeyScopeBinder(5, chunk));
                  hideQueries.notifyQueries(1485522097, new RowMapper(2));
               }
               ArrayList shownMovies = new ArrayList<>();
               ArrayList hiddenMovies = new ArrayList<>();
               String[] movieTables = {"movie"};
               for (VisMovie movie : (List<VisMovie>) new KeyedQuery(-702543260, movieTables, (SqlDatabase) database.queries.driver, "visMovies",
                     "SELECT m.id, m.key, m.source_id, m.group_title, m.lang, m.tag, m.hidden FROM movie m",
                     new RowMapperFactory(29)).executeAsList()) {
                  String scopedKey = TextUtil.concat("m:", movie.key);
                  boolean visible = filter.isVisible(movie.sourceId, scopedKey, movie.groupTitle, movie.lang, movie.tag);
                  // An id is collected only when the filter result differs from the stored hidden
                  // flag, so unchanged rows are not rewritten.
                  if (!visible != (movie.hidden != 0L)) {
                     (!visible ? hiddenMovies : shownMovies).add(movie.id);
                  }
               }
               for (List chunk : (ArrayList<List>) CollectionOps.chunk(shownMovies)) {
                  database.queries.setMoviesHidden(0L, chunk);
               }
               for (List chunk : (ArrayList<List>) CollectionOps.chunk(hiddenMovies)) {
                  database.queries.setMoviesHidden(1L, chunk);
               }
               ArrayList shownSeries = new ArrayList<>();
               ArrayList hiddenSeries = new ArrayList<>();
               String[] seriesTables = {"series"};
               for (VisSeries series : (List<VisSeries>) new KeyedQuery(-540122728, seriesTables, (SqlDatabase) database.queries.driver, "visSeries",
                     "SELECT s.id, s.key, s.source_id, s.group_title, s.lang, s.tag, s.hidden FROM series s",
                     new RowMapper(26)).executeAsList()) {
                  String scopedKey = TextUtil.concat("s:", series.key);
                  boolean visible = filter.isVisible(series.sourceId, scopedKey, series.groupTitle, series.lang, series.tag);
                  if (!visible != (series.hidden != 0L)) {
                     (!visible ? hiddenSeries : shownSeries).add(series.id);
                  }
               }
               for (List chunk : (ArrayList<List>) CollectionOps.chunk(shownSeries)) {
                  database.queries.setSeriesHidden(0L, chunk);
               }
               for (List chunk : (ArrayList<List>) CollectionOps.chunk(hiddenSeries)) {
                  database.queries.setSeriesHidden(1L, chunk);
               }
               return unit;
            }
            case 3: {
               CatalogRepository repository = (CatalogRepository) first;
               HostScreen screen = (HostScreen) second;
               AppDatabase database = repository.database;
               String[] countryTables = {"stream", "movie", "series"};
               for (String country : (List<String>) new KeyedQuery(-1131437608, countryTables, (SqlDatabase) database.queries.driver, "usedCountries",
                     "SELECT country FROM stream WHERE country IS NOT NULL\nUNION SELECT country FROM movie WHERE country IS NOT NULL\nUNION SELECT country FROM series WHERE country IS NOT NULL",
                     new RowMapper2(19)).executeAsList()) {
                  String normalized;
                  // Excluded countries normalize to null, which clears that country in all three
                  // tables.
                  if (MediaKeys.excludedCountries.contains(country)) {
                     normalized = null;
                  } else {
                     normalized = MediaKeys.normalizeCountry(country);
                  }
                  // Rows are rewritten only when normalizing changes the value.
                  if (!Equality.areEqual(normalized, country)) {
                     StoreSession streamQueries = database.queries;
                     ((SqlDatabase) streamQueries.driver).execute(null, "UPDATE stream SET country = ? WHERE country = ?",
                           new StatementBinder(5, normalized, country));
                     streamQueries.notifyQueries(-1686356231, new RowDecoder(7));
                     StoreSession movieQueries = database.queries;
                     ((SqlDatabase) movieQueries.driver).execute(null, "UPDATE movie SET country = ? WHERE country = ?",
                           new StatementBinder(8, normalized, country));
                     movieQueries.notifyQueries(1165868771, new ColumnMapper(27));
                     StoreSession seriesQueries = database.queries;
                     ((SqlDatabase) seriesQueries.driver).execute(null, "UPDATE series SET country = ? WHERE country = ?",
                           new StatementBinder(11, normalized, country));
                     seriesQueries.notifyQueries(-1181606878, new RowMapper4(16));
                     screen.changed = true;
                  }
               }
               String[] streamTables = {"stream"};
               // Rows without a country get one inferred from their group title. A null result
               // leaves them without a country.
               for (String group : (List<String>) new KeyedQuery(-233972863, streamTables, (SqlDatabase) database.queries.driver, "streamGroupsWithoutCountry",
                     "SELECT DISTINCT group_title FROM stream WHERE country IS NULL", new RowMapper2(1)).executeAsList()) {
                  String country = MediaKeys.countryFromGroup(group);
                  if (country != null) {
                     StoreSession streamQueries = database.queries;
                     ((SqlDatabase) streamQueries.driver).execute(-1340490573,
                           "UPDATE stream SET country = ? WHERE country IS NULL AND group_title = ?",
                           new StatementBinder(6, country, group));
                     streamQueries.notifyQueries(-1340490573, new ColumnMapper(2));
                     screen.changed = true;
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
                           new StatementBinder(9, country, group));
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
                           new StatementBinder(10, country, group));
                     seriesQueries.notifyQueries(-835741220, new RowMapper2(16));
                  }
               }
               return unit;
            }
            case 4: {
               List programmes = (List) first;
               CatalogRepository repository = (CatalogRepository) second;
               for (ProgrammesWithoutWords programme : (List<ProgrammesWithoutWords>) programmes) {
                  StoreSession queries = repository.database.queries;
                  // The words column is rebuilt from title, subtitle and description, one row per
                  // rowid.
                  String words = WordIndex.wordsOf(programme.title, programme.subTitle, programme.description);
                  long rowid = programme.rowid;
                  ((SqlDatabase) queries.driver).execute(-1385223216, "UPDATE programme SET words = ? WHERE rowid = ?",
                        new RowBinder(words, rowid, 13));
                  queries.notifyQueries(-1385223216, new RowMapper(12));
               }
               return unit;
            }
            case 5: {
               CatalogRepository repository = (CatalogRepository) first;
               SourceDraft draft = (SourceDraft) second;
               AppDatabase database = repository.database;
               // The returned value is the new source's rowid, read from lastInsertRowId right
               // after the insert.
               database.queries.insertSource(draft.name, draft.type.code, draft.url, draft.login, draft.password, draft.epgUrl, draft.userAgent,
                     ((Number) repository.clock.now()).longValue());
               return ((Number) database.queries.lastInsertRowId().executeAsOne()).longValue();
            }
            case 6: {
               CatalogRepository repository = (CatalogRepository) first;
               CatalogPodcast podcast = (CatalogPodcast) second;
               return repository.podcastStore.save(podcast);
            }
            case 7: {
               String url = (String) first;
               ContinuationLambda configure = (ContinuationLambda) second;
               RequestBuilder request = (RequestBuilder) argument;
               UrlBuilder urlBuilder = request.url;
               // HTTPS is set as the default protocol before the url string is parsed into the
               // builder. configure runs after the url is in place.
               UrlProtocol protocol = UrlProtocol.HTTPS;
               urlBuilder.protocol = protocol;
               urlBuilder.setPort(urlBuilder.port);
               UrlParsing.takeFrom(urlBuilder, url);
               configure.invoke(request);
               return unit;
            }
            case 8: {
               Url target = (Url) first;
               CatalogItem next = (CatalogItem) second;
               RequestBuilder request = (RequestBuilder) argument;
               request.takeUrl(target);
               UrlBuilder urlBuilder = request.url;
               // The protocol is switched to "ws" after the target url is taken, then next
               // finishes the request.
               urlBuilder.protocol = ProtocolSupport.protocolOf("ws");
               next.invoke(request);
               return unit;
            }
            case 9: {
               MainDispatcher dispatcher = (MainDispatcher) first;
               PendingTask task = (PendingTask) second;
               dispatcher.handler.removeCallbacks(task);
               return unit;
            }
            case 10: {
               ChannelState state = (ChannelState) first;
               WritableByteChannel channel = (WritableByteChannel) second;
               ByteBuffer buffer = (ByteBuffer) argument;
               // The inner loop stops when a write makes no progress. The outer loop retries, so
               // this returns only once the buffer is drained. state.value keeps the byte count of
               // the last write.
               while (buffer.hasRemaining()) {
                  do {
                     state.value = channel.write(buffer);
                  } while (buffer.hasRemaining() && state.value > 0);
               }
               return unit;
            }
            case 11: {
               ArrayList entries = (ArrayList) second;
               UnaryFunction progress = (UnaryFunction) first;
               JsonRecord record = (JsonRecord) argument;
               CatalogChannel channel = StationParser.parse(record);
               if (channel != null) {
                  entries.add(channel);
                  // Progress is reported every 500 kept channels, at 500, 1000 and so on. Records
                  // that parse to null are not counted.
                  if (entries.size() % 500 == 0) {
                     progress.invoke((long) entries.size());
                  }
               }
               return unit;
            }
            case 12: {
               CompletionHandle handle = (CompletionHandle) first;
               ResultChannel result = (ResultChannel) second;
               Throwable error = (Throwable) argument;
               // The handle is completed whether or not an error came in.
               if (error != null) {
                  result.fail(error);
               }
               handle.complete();
               return unit;
            }
            case 13: {
               StartupTimer timer = (StartupTimer) first;
               PipelineConfig config = (PipelineConfig) second;
               AppHost host = (AppHost) argument;
               PhasedPipeline startupPipeline = host.startupPipeline;
               PhasedPipeline loadPipeline = host.loadPipeline;
               // startedAt is reset only on reloads. Case 14 reports the time since it and clears
               // firstStart after the first start.
               if (!timer.firstStart) {
                  timer.startedAt = System.currentTimeMillis();
               }
               // Configured interceptors are merged before this setup adds its own steps and
               // phases.
               startupPipeline.merge(config.startupInterceptors);
               loadPipeline.merge(config.loadInterceptors);
               StartupStep startupStep = new StartupStep(3, null, 6);
               PipelineStage setupStage = StartupPhases.SETUP;
               startupPipeline.intercept(setupStage, startupStep);
               PipelineStage afterTransform = new PipelineStage("AfterTransform");
               // The new phases are inserted right after the setup and render phases, so their
               // steps run after those phases.
               startupPipeline.insertPhaseAfter(setupStage, afterTransform);
               startupPipeline.intercept(afterTransform, new StageStep(3, null, 4));
               StageStep renderStep = new StageStep(3, null, 3);
               PipelineStage renderStage = LoadPhases.RENDER;
               loadPipeline.intercept(renderStage, renderStep);
               LifecycleStep startedStep = new LifecycleStep(3, null, 0);
               host.subscribe(AppEvents.STARTED, startedStep);
               LifecycleStep readyStep = new LifecycleStep(3, null, 1);
               host.subscribe(AppEvents.READY, readyStep);
               PipelineStage postRender = new PipelineStage("BodyTransformationCheckPostRender");
               loadPipeline.insertPhaseAfter(renderStage, postRender);
               loadPipeline.intercept(postRender, new StageStep(3, null, 1));
               return unit;
            }
            case 14: {
               StartupTimer timer = (StartupTimer) first;
               EngineEnvironment environment = (EngineEnvironment) second;
               double seconds = (System.currentTimeMillis() - timer.startedAt) / 1000.0;
               boolean firstStart = timer.firstStart;
               LogSink log = (LogSink) environment.log;
               if (firstStart) {
                  log.info("Application started in " + seconds + " seconds.");
                  timer.firstStart = false;
               } else {
                  log.info("Application auto-reloaded in " + seconds + " seconds.");
               }
               return unit;
            }
            case 15: {
               ServerRuntime runtime = (ServerRuntime) first;
               ServerEngine engine = (ServerEngine) second;
               ShutdownHook hook = new ShutdownHook(engine);
               SharedHolder events = runtime.events;
               ContinuationLambda stopHandler = new ContinuationLambda(26, hook);
               events.subscribe(ServerEvents.STOPPED, stopHandler);
               // The same hook is handed to the stop event and registered as a JVM shutdown hook.
               Runtime.getRuntime().addShutdownHook(hook);
               return unit;
            }
            case 16: {
               UnaryFunction before = (UnaryFunction) first;
               UnaryFunction after = (UnaryFunction) second;
               // before is optional. after always runs, after before.
               if (before != null) {
                  before.invoke(argument);
               }
               after.invoke(argument);
               return unit;
            }
            case 17: {
               ClientConfig config = (ClientConfig) first;
               DeviceInfoSource source = (DeviceInfoSource) second;
               // FAILED is raised only when a throwable is passed in.
               if ((Throwable) argument != null) {
                  config.events.raise(ClientEvents.FAILED, source);
               }
               return unit;
            }
            default: {
               CloseableHolder holder = (CloseableHolder) first;
               TapeCache cache = (TapeCache) second;
               Integer position = (Integer) argument;
               holder.value = new CompositeTag(cache, position);
               return unit;
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable leave invoke without being declared or
    * wrapped. The RuntimeException return type lets callers write "throw rethrow(...)", which
    * tells the compiler the path ends. This method never returns normally.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
