/*
 * Runs one of many small database and settings operations for a ChannelRepository as a
 * one-argument coroutine body, and the integer $r8$classId chooses which one. Each instance holds
 * the repository, one string key and the selector. create copies all three into a fresh instance
 * bound to a new continuation. invoke calls create and then invokeSuspend with Unit, and
 * invokeSuspend switches on the selector and works through the repository's store queries, clock,
 * easy-plan repository, peer client and channel numbering. No body hands its continuation on to
 * another call, so each result comes back straight from invokeSuspend. loadStreams and
 * access$resolveBitrate serve the stream-list operations.
 */
package app.media2;

import app.backup.BackupCodec;
import app.backup.BackupMetadata;
import app.backup.ValueMapper;
import app.category.DispatchFunction;
import app.category.SortRule;
import app.category.SortRules;
import app.category.TextMatcher;
import common.ErrorFormatter;
import app.data.AppDatabase;
import app.db.AppQueries;
import app.db.CallBinder;
import app.db.NamedIdFactory;
import app.db.ColumnMapper;
import app.db.NamePair;
import app.db.PodcastEpisodeFactory;
import app.db.NamePairCreator;
import app.db.ItemCtorRef;
import app.db.LambdaDispatch;
import app.db.KeyRow;
import app.db.StringConstructor;
import app.db.MediaQuery;
import app.db.SellelioCategoryCounts;
import app.db.SellelioShowCounts;
import app.db.SellelioShowCounts2;
import app.db.LongsFactory;
import app.db.PodcastByKey;
import app.db.QueryDispatcher3;
import app.db.WatchProgress;
import app.db.LongStringFactory2;
import app.db.RowDecoder;
import app.db.RowMapper3;
import app.db.StatementBinder;
import app.db.StoredQuery;
import app.db.StreamRowRef;
import app.db.StreamsOfChannel;
import app.db.TvQuery4;
import app.db.TvSqlQuery2;
import app.easy.EasyPlan;
import app.easy.EasyRepository;
import app.i18n.CommonUtilsKt;
import app.local.LocalStore;
import app.locale.AppLanguage;
import app.sellelio.SellelioClient;
import app.fenviza.CachedEpisode;
import app.fenviza.GenreClassifier;
import app.fenviza.SellelioCatalog;
import app.peer.PeerClient;
import app.sync.SortComparator;
import kotlin.collections.GroupingKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import app.db.queries.KeyedQuery;
import app.cash.sqldelight.db.QueryResult;
import app.db2.SqlDatabase;
import app.seed.shuffle.StoreSession;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.sequences.SequencesKt;

/**
 * Bodies 0 to 27 each have their own branch in create, invoke and invokeSuspend, and every other
 * selector value runs the default branch, which toggles a channel favourite.
 */
public final class ProgrammeQuery extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Chooses the operation. create passes it to the new instance unchanged, except that any value
     * above 27 becomes 28, which still reaches the same default branch.
     */
    public final int $r8$classId;
    /**
     * The single input shared by all bodies. Depending on the selector it is a channel key, a
     * podcast key, a filter name, a language or country code, a URL, a device key or a setting
     * key, and several bodies treat null as "no filter".
     */
    public final String key;
    /**
     * The repository whose store, clock and collaborators every body reads and writes.
     */
    public final ChannelRepository this$0;

    /**
     * Always builds body 12, which stores the country setting and reorders channels. Field
     * assignment order differs from the other constructor but has no effect.
     */
    public ProgrammeQuery(ChannelRepository channelRepository, String str, Continuation continuation) {
        super(1, continuation);
        this.$r8$classId = 12;
        this.key = str;
        this.this$0 = channelRepository;
    }

    /**
     * Used by create to rebuild an instance with an explicit selector.
     */
    public ProgrammeQuery(ChannelRepository channelRepository, String str, Continuation continuation, int i) {
        super(1, continuation);
        this.$r8$classId = i;
        this.this$0 = channelRepository;
        this.key = str;
    }

    /**
     * Returns the height when it is positive. A height of exactly 0 gives 0. Otherwise an audio
     * flag of 0 leads to a bitrate looked up from the quality label, or 600 when the lookup finds
     * nothing, and a non-zero audio flag gives 0. Examples: height 720 gives 720; height 0 gives
     * 0; height null, audio 0 and an unknown quality give 600; height null with audio 1 gives 0.
     */
    public static final int access$resolveBitrate(StreamsOfChannel streamsOfChannel) {
        Long l = streamsOfChannel.height;
        if (l != null) {
            int intValue = (int) l.longValue();
            Integer boxed = intValue;
            // Zero and negative heights are dropped here so that they fall through to the checks
            // below.
            if (intValue <= 0) {
                boxed = null;
            }
            if (boxed != null) {
                return boxed;
            }
        }
        Long l2 = streamsOfChannel.height;
        // A null height also passes this test, so a row with no height and audio 0 still gets a
        // looked-up bitrate.
        if ((l2 == null || l2.longValue() != 0) && streamsOfChannel.audio == 0) {
            Regex regex = MediaKeys.store;
            // The label may be null. A null result from the lookup falls back to the fixed value
            // 600.
            Integer lookupBitrate = MediaKeys.lookupBitrate(streamsOfChannel.quality);
            return lookupBitrate != null ? lookupBitrate.intValue() : 600;
        }
        return 0;
    }

    /**
     * Builds the stream list for the channel in key. It reads the preferred stream key and the
     * quality setting, loads the stream rows, fills in a codec and bitrate for each, sorts them,
     * and marks exactly one as selected. An empty result from the database gives an empty list
     * with nothing selected.
     */
    private final Object loadStreams(Object obj) {
        ResultKt.throwOnFailure(obj);
        AppDatabase appDatabase = this.this$0.store;
        AppQueries appQueries = appDatabase.queries;
        appQueries.getClass();
        String str = this.key;
        str.getClass();
        // Reads the stream key stored as preferred for this channel. It may be null, and then no
        // row matches in the search below.
        String preferredKey = (String) new MediaQuery(appQueries, str, new ValueMapper(16)).executeAsOneOrNull();
        // True only when the stream.quality setting is exactly "low". Both comparators below
        // receive this flag, so the setting changes the sort order.
        boolean equal = Intrinsics.areEqual(appDatabase.queries.queryByKeyE("stream.quality").executeAsOneOrNull(), "low");
        AppQueries appQueries2 = appDatabase.queries;
        appQueries2.getClass();
        StreamRowRef streamRowRef = StreamRowRef.INSTANCE;
        // The same stream query as body 23. The loop after it pairs each row with a (codec,
        // bitrate) pair before sorting.
        Iterable<StreamsOfChannel> executeList = new TvQuery4(appQueries2, str, new RowDecoder(23)).executeAsList();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(executeList, 10));
        for (StreamsOfChannel streamsOfChannel : executeList) {
            Pair pair;
            Long height = streamsOfChannel.height;
            // Rows with audio 0 and a height that is null or non-zero get no codec or bitrate at
            // all, even if the row stores them. Only rows that pass the else branch use the stored
            // values or parse the label.
            if (streamsOfChannel.audio == 0 && (height == null || height.longValue() != 0)) {
                pair = new Pair(null, null);
            } else {
                String str2 = streamsOfChannel.quality;
                Long l2 = streamsOfChannel.bitrate;
                String str3 = streamsOfChannel.codec;
                Pair pair2 = null;
                // Derive codec and bitrate from the free-form quality label
                if (str2 != null) {
                    // A blank or whitespace-only label counts as absent, so no parsing happens and
                    // the stored codec and bitrate stay as they are.
                    String trimmed = StringsKt.trim((CharSequence) str2).toString();
                    if (trimmed.length() <= 0) {
                        trimmed = null;
                    }
                    if (trimmed != null) {
                        // The upper-cased text must equal one of the names below exactly. Anything
                        // else leaves codecName null.
                        String upperCase = ca.p_2.p1(' ', trimmed, trimmed).toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        String codecName = null;
                        // The hash only narrows the candidates, and equals confirms the match.
                        // Several spellings fold into one name: VORBIS and OGG give OGG, MPEG and
                        // MP3 give MP3, and AAC+, AACP and HE-AAC all give AAC+.
                        switch (upperCase.hashCode()) {
                            case -1757393517:
                                if (upperCase.equals("VORBIS")) {
                                    codecName = "OGG";
                                }
                                break;
                            case 64547:
                                if (upperCase.equals("AAC")) {
                                    codecName = "AAC";
                                }
                                break;
                            case 76528:
                                if (upperCase.equals("MP3")) {
                                    codecName = "MP3";
                                }
                                break;
                            case 78191:
                                if (upperCase.equals("OGG")) {
                                    codecName = "OGG";
                                }
                                break;
                            case 2001000:
                                if (upperCase.equals("AAC+")) {
                                    codecName = "AAC+";
                                }
                                break;
                            case 2001037:
                                if (upperCase.equals("AACP")) {
                                    codecName = "AAC+";
                                }
                                break;
                            case 2160488:
                                if (upperCase.equals("FLAC")) {
                                    codecName = "FLAC";
                                }
                                break;
                            case 2372997:
                                if (upperCase.equals("MPEG")) {
                                    codecName = "MP3";
                                }
                                break;
                            case 2433087:
                                if (upperCase.equals("OPUS")) {
                                    codecName = "Opus";
                                }
                                break;
                            case 2126426963:
                                if (upperCase.equals("HE-AAC")) {
                                    codecName = "AAC+";
                                }
                                break;
                            default:
                                break;
                        }
                        // Group 1 captures two to four digits followed by optional whitespace and
                        // k, kbit or kbps. For example, "AAC 128 kbps" yields 128. A single digit
                        // such as "8k" does not match.
                        Pattern compile = Pattern.compile("(\\d{2,4})\\s*(k|kbit|kbps)", 66);
                        compile.getClass();
                        Matcher matcher = compile.matcher(trimmed);
                        matcher.getClass();
                        // A Kotlin Regex is rebuilt from the compiled pattern, so the same flags
                        // apply. Only the first match in the label counts.
                        MatchResult findFirst = new Regex(matcher.pattern()).find(trimmed, 0);
                        String str4;
                        Long longOrNull;
                        // A match whose digits do not parse leaves the bitrate null.
                        if (findFirst != null && (str4 = (String) ((List) findFirst.getGroupValues()).get(1)) != null) {
                            longOrNull = StringsKt.toLongOrNull(str4);
                        } else {
                            longOrNull = null;
                        }
                        // A pair is made when at least one of codec or bitrate was found, so a
                        // label yielding neither leaves pair2 null.
                        if (codecName != null || longOrNull != null) {
                            pair2 = new Pair(codecName, longOrNull);
                        }
                    }
                }
                // Stored column values win. Parsed values only fill a codec or bitrate that the
                // row left null.
                if (str3 == null) {
                    str3 = pair2 != null ? (String) pair2.getFirst() : null;
                }
                if (l2 == null) {
                    l2 = pair2 != null ? (Long) pair2.getSecond() : null;
                }
                pair = new Pair(str3, l2);
            }
            arrayList.add(new Pair(streamsOfChannel, pair));
        }
        // Both comparators receive the low-quality flag. The resulting order decides which stream
        // is the fallback selection and the order of the returned list.
        OrderComparator orderComparator = new OrderComparator(equal);
        List sortedWith = CollectionsKt.sortedWith(arrayList, new NumberingComparator(orderComparator, equal));
        // Linear search for the stored preferred key in sorted order. If the preferred stream no
        // longer exists, found stays null.
        Iterator it = sortedWith.iterator();
        Object found;
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            if (((StreamsOfChannel) ((Pair) found).getFirst()).key.equals(preferredKey)) {
                break;
            }
        }
        Pair pair3 = (Pair) found;
        String selectedKey = null;
        StreamsOfChannel selected;
        // Fallback: with no matching preferred stream, the first stream in sorted order is
        // selected. If the list is empty, selectedKey stays null and no Stream is flagged.
        if (pair3 == null || (selected = (StreamsOfChannel) pair3.getFirst()) == null) {
            Pair pair4 = (Pair) CollectionsKt.firstOrNull(sortedWith);
            if (pair4 != null) {
                selected = (StreamsOfChannel) pair4.getFirst();
                if (selected != null) {
                    selectedKey = selected.key;
                }
            }
        } else {
            selectedKey = selected.key;
        }
        // Converts each sorted pair into a Stream. The codec and bitrate come from the derived
        // pair, not from the raw row.
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedWith, 10));
        for (Pair pair5 : (List<Pair>) sortedWith) {
            StreamsOfChannel streamsOfChannel3 = (StreamsOfChannel) pair5.getFirst();
            Pair pair6 = (Pair) pair5.getSecond();
            String str6 = streamsOfChannel3.key;
            // The last argument flags the selected stream. Keys are compared with equals, so at
            // most the streams sharing selectedKey are flagged.
            arrayList2.add(new Stream(str6, streamsOfChannel3.sourceId, streamsOfChannel3.sourceName, streamsOfChannel3.name, streamsOfChannel3.quality, streamsOfChannel3.url, streamsOfChannel3.userAgent, streamsOfChannel3.referrer, streamsOfChannel3.width, streamsOfChannel3.height, (String) pair6.getFirst(), (Long) pair6.getSecond(), str6.equals(selectedKey)));
        }
        return arrayList2;
    }

    /**
     * Copies the repository and key into a new instance for the given continuation while keeping
     * the selector. Both instances share the same key and repository objects.
     */
    @Override
    public final Continuation create(Continuation continuation) {
        // Every branch differs only in the selector it passes on. The default branch pins all
        // remaining values to 28.
        switch (this.$r8$classId) {
            case 0:
                String str = this.key;
                return new ProgrammeQuery(this.this$0, str, continuation, 0);
            case 1:
                String str2 = this.key;
                return new ProgrammeQuery(this.this$0, str2, continuation, 1);
            case 2:
                String str3 = this.key;
                return new ProgrammeQuery(this.this$0, str3, continuation, 2);
            case 3:
                String str4 = this.key;
                return new ProgrammeQuery(this.this$0, str4, continuation, 3);
            case 4:
                String str5 = this.key;
                return new ProgrammeQuery(this.this$0, str5, continuation, 4);
            case 5:
                String str6 = this.key;
                return new ProgrammeQuery(this.this$0, str6, continuation, 5);
            case 6:
                String str7 = this.key;
                return new ProgrammeQuery(this.this$0, str7, continuation, 6);
            case 7:
                String str8 = this.key;
                return new ProgrammeQuery(this.this$0, str8, continuation, 7);
            case 8:
                String str9 = this.key;
                return new ProgrammeQuery(this.this$0, str9, continuation, 8);
            case 9:
                String str10 = this.key;
                return new ProgrammeQuery(this.this$0, str10, continuation, 9);
            case 10:
                String str11 = this.key;
                return new ProgrammeQuery(this.this$0, str11, continuation, 10);
            case 11:
                String str12 = this.key;
                return new ProgrammeQuery(this.this$0, str12, continuation, 11);
            case 12:
                String str13 = this.key;
                return new ProgrammeQuery(this.this$0, str13, continuation, 12);
            case 13:
                String str14 = this.key;
                return new ProgrammeQuery(this.this$0, str14, continuation, 13);
            case 14:
                String str15 = this.key;
                return new ProgrammeQuery(this.this$0, str15, continuation, 14);
            case 15:
                String str16 = this.key;
                return new ProgrammeQuery(this.this$0, str16, continuation, 15);
            case 16:
                String str17 = this.key;
                return new ProgrammeQuery(this.this$0, str17, continuation, 16);
            case 17:
                String str18 = this.key;
                return new ProgrammeQuery(this.this$0, str18, continuation, 17);
            case 18:
                String str19 = this.key;
                return new ProgrammeQuery(this.this$0, str19, continuation, 18);
            case 19:
                String str20 = this.key;
                return new ProgrammeQuery(this.this$0, str20, continuation, 19);
            case 20:
                String str21 = this.key;
                return new ProgrammeQuery(this.this$0, str21, continuation, 20);
            case 21:
                String str22 = this.key;
                return new ProgrammeQuery(this.this$0, str22, continuation, 21);
            case 22:
                String str23 = this.key;
                return new ProgrammeQuery(this.this$0, str23, continuation, 22);
            case 23:
                String str24 = this.key;
                return new ProgrammeQuery(this.this$0, str24, continuation, 23);
            case 24:
                String str25 = this.key;
                return new ProgrammeQuery(this.this$0, str25, continuation, 24);
            case 25:
                String str26 = this.key;
                return new ProgrammeQuery(this.this$0, str26, continuation, 25);
            case 26:
                String str27 = this.key;
                return new ProgrammeQuery(this.this$0, str27, continuation, 26);
            case 27:
                String str28 = this.key;
                return new ProgrammeQuery(this.this$0, str28, continuation, 27);
            default:
                String str29 = this.key;
                return new ProgrammeQuery(this.this$0, str29, continuation, 28);
        }
    }

    /**
     * Entry point when the body is used as a function. The argument is the continuation, and the
     * body runs on a fresh copy made by create, never on this instance.
     */
    @Override
    public final Object invoke(Object obj) {
        // Branches 2, 5, 6, 7, 8, 12, 13, 18, 24 and 25 ignore what invokeSuspend returns and give
        // Unit. Their bodies below also end with Unit. The other branches return the body's
        // result.
        switch (this.$r8$classId) {
            case 0:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                ProgrammeQuery programmeQuery = (ProgrammeQuery) create((Continuation) obj);
                programmeQuery.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 5:
                ProgrammeQuery programmeQuery2 = (ProgrammeQuery) create((Continuation) obj);
                programmeQuery2.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                ProgrammeQuery programmeQuery3 = (ProgrammeQuery) create((Continuation) obj);
                programmeQuery3.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                ProgrammeQuery programmeQuery4 = (ProgrammeQuery) create((Continuation) obj);
                programmeQuery4.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                ProgrammeQuery programmeQuery5 = (ProgrammeQuery) create((Continuation) obj);
                programmeQuery5.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 12:
                ProgrammeQuery programmeQuery6 = (ProgrammeQuery) create((Continuation) obj);
                programmeQuery6.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                ProgrammeQuery programmeQuery7 = (ProgrammeQuery) create((Continuation) obj);
                programmeQuery7.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 18:
                ProgrammeQuery programmeQuery8 = (ProgrammeQuery) create((Continuation) obj);
                programmeQuery8.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 24:
                ProgrammeQuery programmeQuery9 = (ProgrammeQuery) create((Continuation) obj);
                programmeQuery9.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ProgrammeQuery programmeQuery10 = (ProgrammeQuery) create((Continuation) obj);
                programmeQuery10.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ProgrammeQuery) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each branch first rethrows a failure carried in obj, then runs its operation synchronously
     * and returns the result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.$r8$classId) {
            // Reports whether the backup file named by key is compressed. When the envelope cannot
            // be parsed, the answer defaults to true.
            case 0:
                ResultKt.throwOnFailure(obj);
                byte[] streamTransferLabel = BackupCodec.STREAM_TRANSFER_LABEL;
                // The repository reads the file text for key, and the codec parses its envelope,
                // which may return null.
                BackupMetadata parseEnvelope = BackupCodec.parseEnvelope(ChannelRepository.access$readFileText(this.this$0, this.key));
                return Boolean.valueOf(parseEnvelope != null ? parseEnvelope.compressed : true);
            // Looks up one channel by key and maps it with the repository's toChannel. The result
            // is null when no row exists.
            case 1:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository = this.this$0;
                return channelRepository.store.queries.queryByKeyWith(this.key, new ToChannelReference(8, channelRepository, ChannelRepository.class, "toChannel", "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/example/media/zap/core/Channel;", 0, 0, 0)).executeAsOneOrNull();
            // Stores the UI language. A null code, or one AppLanguage.forCode does not recognise,
            // removes the setting instead of storing it.
            case 2:
                ResultKt.throwOnFailure(obj);
                ChannelRepository sellelioClient = this.this$0;
                String str = this.key;
                AppQueries queries = sellelioClient.store.queries;
                if (str == null || AppLanguage.forCode(str) == null) {
                    queries.removeSetting("ui.language");
                } else {
                    queries.putSetting("ui.language", str);
                }
                return Unit.INSTANCE;
            // Returns the download queue's entry for key, as the queue reports it.
            case 3:
                ResultKt.throwOnFailure(obj);
                return this.this$0.downloadQueue.downloadOf(this.key);
            // Lists podcasts filtered by key. null returns all of them; "new", "resume" and
            // "favorites" are special filters, and any other string is matched as a category. Body
            // 21 does the same but lists with FALSE instead of TRUE and sorts "new" with another
            // comparator.
            case 4:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository2 = this.this$0;
                List listPodcasts = channelRepository2.listPodcasts(Boolean.TRUE);
                String str2 = this.key;
                if (str2 != null) {
                    // The hash narrows the choice and equals confirms it. A string whose hash
                    // matches but whose text differs falls through to the category filter below.
                    int hashCode = str2.hashCode();
                    if (hashCode != -1785238953) {
                        if (hashCode != -934426579) {
                            // Keeps podcasts with at least one new episode, sorted by comparator
                            // 14.
                            if (hashCode == 108960 && str2.equals("new")) {
                                ArrayList arrayList = new ArrayList();
                                for (Object obj2 : listPodcasts) {
                                    if (((LargeRecord) obj2).newCount > 0) {
                                        arrayList.add(obj2);
                                    }
                                }
                                return CollectionsKt.sortedWith(arrayList, new SortComparator(14));
                            }
                        } else if (str2.equals("resume")) {
                            // For "resume", podcasts are indexed by key, then returned in the
                            // order of keys from access$loadSourceNames. Keys without a listed
                            // podcast are skipped. If two podcasts share a key, the later one
                            // wins. The map is sized for at least 16 entries.
                            int capacityFor = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(listPodcasts, 10));
                            if (capacityFor < 16) {
                                capacityFor = 16;
                            }
                            LinkedHashMap linkedHashMap = new LinkedHashMap(capacityFor);
                            Iterator it = listPodcasts.iterator();
                            while (it.hasNext()) {
                                Object next = it.next();
                                linkedHashMap.put(((LargeRecord) next).key, next);
                            }
                            Iterable access$loadSourceNames = ChannelRepository.access$loadSourceNames(channelRepository2);
                            listPodcasts = new ArrayList();
                            Iterator it2 = access$loadSourceNames.iterator();
                            while (it2.hasNext()) {
                                // A key repeated in the source list adds the same podcast again.
                                Object obj3 = linkedHashMap.get((String) it2.next());
                                if (obj3 != null) {
                                    listPodcasts.add(obj3);
                                }
                            }
                            return listPodcasts;
                        }
                    } else if (str2.equals("favorites")) {
                        // Keeps only podcasts flagged as favourites, in listing order.
                        ArrayList arrayList2 = new ArrayList();
                        for (Object obj4 : listPodcasts) {
                            if (((LargeRecord) obj4).favorite) {
                                arrayList2.add(obj4);
                            }
                        }
                        return arrayList2;
                    }
                    // Any other key is taken as a category name. A podcast is kept only when its
                    // categories list contains the key exactly.
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj5 : listPodcasts) {
                        if (((LargeRecord) obj5).categories.contains(str2)) {
                            arrayList3.add(obj5);
                        }
                    }
                    return arrayList3;
                }
                // Reached only when key is null, and returns the unfiltered listing.
                return listPodcasts;
            // Deletes the easy plan stored under key, then clears the repository cache so later
            // reads no longer see it.
            case 5:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository3 = this.this$0;
                EasyRepository easyRepository = channelRepository3.builderFactory;
                String str3 = this.key;
                easyRepository.getClass();
                // Removal uses the "easyplan" namespace. Body 7 removes from "easy" instead.
                easyRepository.getDatabase().removeEasyValue("easyplan", str3);
                ChannelRepository.invalidateCache(channelRepository3);
                return Unit.INSTANCE;
            // Carries out a stored easy plan: it queues a "play" command for each device in the
            // plan, then deletes the plan. If no plan exists, nothing is written and the cache is
            // left alone.
            case 6:
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository4 = this.this$0;
                EasyRepository easyRepository2 = channelRepository4.builderFactory;
                String str4 = this.key;
                EasyPlan plan = easyRepository2.getPlan(str4);
                if (plan != null) {
                    // Every command carries this peer's name and the plan's item and entry. An
                    // empty device list queues nothing, but the plan is still removed.
                    for (String str5 : (List<String>) plan.devices) {
                        PeerClient peerClient = channelRepository4.pairingApi;
                        channelRepository4.builderFactory.addCommand(str5, "play", peerClient.getPeerName(), plan.item, plan.entry);
                    }
                    // The plan is removed only after all commands are queued, so an exception
                    // while adding a command leaves the plan in place.
                    EasyRepository easyRepository3 = channelRepository4.builderFactory;
                    easyRepository3.getClass();
                    easyRepository3.getDatabase().removeEasyValue("easyplan", str4);
                    ChannelRepository.invalidateCache(channelRepository4);
                }
                return unit;
            // Removes the entry stored under key in the "easy" namespace and clears the repository
            // cache.
            case 7:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository5 = this.this$0;
                EasyRepository easyRepository4 = channelRepository5.builderFactory;
                String str6 = this.key;
                easyRepository4.getDatabase().removeEasyValue("easy", str6);
                ChannelRepository.invalidateCache(channelRepository5);
                return Unit.INSTANCE;
            // Queues a "stop" command for the device in key, with this peer's name and no item or
            // entry, then clears the cache.
            case 8:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository6 = this.this$0;
                EasyRepository easyRepository5 = channelRepository6.builderFactory;
                String str7 = this.key;
                PeerClient peerClient2 = channelRepository6.pairingApi;
                String peerName = peerClient2.getPeerName();
                Json json = EasyRepository.json;
                easyRepository5.addCommand(str7, "stop", peerName, null, null);
                ChannelRepository.invalidateCache(channelRepository6);
                return Unit.INSTANCE;
            // Stores key as the URL of the source whose kind is "dramas" and returns that source's
            // id. Body 10 does the same for "podcasts".
            case 9:
                String str8 = this.key;
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository7 = this.this$0;
                // Bodies 9 and 10 find the source by its kind key. If it exists, its URL is
                // updated and its id returned. If not, a source is inserted and the id comes from
                // rawQuery, run in the insert's transaction.
                Long l = (Long) channelRepository7.store.queries.queryByKeyC("dramas").executeAsOneOrNull();
                AppQueries queries2 = channelRepository7.store.queries;
                if (l == null) {
                    // The insert and last_insert_rowid share one transaction, so both run on the same connection.
                    long longValue = ((Number) channelRepository7.store.transactionWithResult(t -> { queries2.insertSource(CommonUtilsKt.formatTemplate("H\u00f6rspiele"), "dramas", str8, null, null, null, null, ((Number) channelRepository7.clock.now()).longValue());
                    return channelRepository7.store.queries.rawQuery().executeAsOne(); })).longValue();
                    return new Long(longValue);
                }
                // For an existing source only the URL changes. Name, kind and timestamps stay as
                // they were.
                long longValue1 = l.longValue();
                queries2.setSourceUrl(longValue1, str8);
                return new Long(longValue1);
            case 10:
                String str10 = this.key;
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository8 = this.this$0;
                Long l2 = (Long) channelRepository8.store.queries.queryByKeyC("podcasts").executeAsOneOrNull();
                AppQueries queries3 = channelRepository8.store.queries;
                if (l2 == null) {
                    // The insert and last_insert_rowid share one transaction, so both run on the same connection.
                    long longValue = ((Number) channelRepository8.store.transactionWithResult(t -> { queries3.insertSource(CommonUtilsKt.formatTemplate("Podcasts"), "podcasts", str10, null, null, null, null, ((Number) channelRepository8.clock.now()).longValue());
                    return channelRepository8.store.queries.rawQuery().executeAsOne(); })).longValue();
                    return new Long(longValue);
                }
                long longValue2 = l2.longValue();
                queries3.setSourceUrl(longValue2, str10);
                return new Long(longValue2);
            // Hides the item key from the resume list by storing the current clock time under
            // "resume.hidden." plus the key, and returns whatever putSetting returns. A null key
            // throws in concat.
            case 11:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository9 = this.this$0;
                String str11 = this.key;
                return channelRepository9.store.queries.putSetting("resume.hidden.".concat(str11), String.valueOf(((Number) channelRepository9.clock.now()).longValue()));
            // Stores the country code once, upper-cased with Locale.ROOT so the result does not
            // depend on the device locale, and only while slots.country is still unset. The
            // channel reorder runs in every case.
            case 12:
                ChannelRepository channelRepository10 = this.this$0;
                ResultKt.throwOnFailure(obj);
                String str12 = this.key;
                // A null or blank code, or an existing setting, skips the write. Later calls
                // therefore cannot overwrite the first stored country.
                if (str12 != null && !StringsKt.isBlank(str12) && channelRepository10.store.queries.queryByKeyE("slots.country").executeAsOneOrNull() == null) {
                    AppQueries queries4 = channelRepository10.store.queries;
                    String upperCase = str12.toUpperCase(Locale.ROOT);
                    upperCase.getClass();
                    queries4.putSetting("slots.country", upperCase);
                }
                channelRepository10.playlistApi.reorderChannels();
                return Unit.INSTANCE;
            // Sets up language rules on first use: it refreshes the rules and, only when lang.list
            // is missing from the database, may seed the local store and then resets the
            // repository.
            case 13:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository11 = this.this$0;
                ChannelRepository.access$refreshRules(channelRepository11);
                // The database check controls the reset. The local store check only controls
                // whether default rules are written.
                if (channelRepository11.store.queries.queryByKeyE("lang.list").executeAsOneOrNull() == null) {
                    LocalStore localStore = channelRepository11.offlineStore;
                    if (localStore.getSetting("lang.list") == null) {
                        // An unrecognised or null code falls back to "de".
                        String normalizeLanguageCode = LanguageCodes.normalizeLanguageCode(this.key);
                        if (normalizeLanguageCode == null) {
                            normalizeLanguageCode = "de";
                        }
                        // The default rules hold the single language, an empty set and the two
                        // flags true and false.
                        localStore.write(null, new Rules(CollectionsKt.listOf(normalizeLanguageCode), EmptySet.INSTANCE, true, false));
                    }
                    // Runs whenever the database lacks lang.list, even when the local store
                    // already had rules.
                    channelRepository11.reset();
                }
                return Unit.INSTANCE;
            // True when the count query for key returns a number greater than zero.
            case 14:
                ResultKt.throwOnFailure(obj);
                AppQueries queries5 = this.this$0.store.queries;
                String str13 = this.key;
                queries5.getClass();
                return Boolean.valueOf(((Number) new MediaQuery(queries5, str13, new ValueMapper(20), 11).executeAsOne()).longValue() > 0);
            // Records that the channel in key was just played. INSERT OR REPLACE keeps one row per
            // channel key with the newest clock time, then the session is called with the same
            // query identifier. Returns the driver's result.
            case 15:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository12 = this.this$0;
                StoreSession storeSession = channelRepository12.store.queries;
                String str14 = this.key;
                long longValue3 = ((Number) channelRepository12.clock.now()).longValue();
                storeSession.getClass();
                QueryResult query = ((SqlDatabase) storeSession.driver).execute(71576010, "INSERT OR REPLACE INTO recent_channel (channel_key, played_at) VALUES (?, ?)", new StatementBinder(str14, longValue3, 11));
                storeSession.C0(71576010, new ColumnMapper(4));
                return query;
            // Builds genre facets for the item found by access$lookupLabel. If no label exists,
            // the result is an empty list.
            case 16:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository13 = this.this$0;
                String access$lookupLabel = ChannelRepository.access$lookupLabel(channelRepository13, this.key);
                AppDatabase appDatabase = channelRepository13.store;
                if (access$lookupLabel == null) {
                    return EmptyList.INSTANCE;
                }
                AppQueries queries6 = appDatabase.queries;
                queries6.getClass();
                NamedIdFactory categoryCountRowRef = NamedIdFactory.INSTANCE;
                // Category counts for the label, indexed by category. A category repeated in the
                // rows keeps its last count.
                Iterable<SellelioCategoryCounts> executeList = new MediaQuery(queries6, access$lookupLabel, new ValueMapper(23), 14).executeAsList();
                int capacityFor2 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(executeList, 10));
                if (capacityFor2 < 16) {
                    capacityFor2 = 16;
                }
                LinkedHashMap linkedHashMap2 = new LinkedHashMap(capacityFor2);
                for (SellelioCategoryCounts sellelioCategoryCounts : executeList) {
                    linkedHashMap2.put(sellelioCategoryCounts.category, new Long(sellelioCategoryCounts.count));
                }
                // The favourites facet is built first and always comes first in the result, even
                // with a count of 0.
                String formatTemplate = CommonUtilsKt.formatTemplate("Favoriten");
                AppQueries queries7 = appDatabase.queries;
                queries7.getClass();
                ItemCtorRef favoriteRowRef = ItemCtorRef.INSTANCE;
                // The count is the size of the favourite rows returned for this label.
                long size = new MediaQuery(queries7, access$lookupLabel, new LambdaDispatch(10), 16).executeAsList().size();
                List favoritesFacet = CollectionsKt.listOf(new Facet("favorites", size, formatTemplate, null));
                ArrayList genreFacets = new ArrayList();
                // Genres are taken in GenreClassifier.categories order. A genre missing from the
                // counts gets 0, and genres with 0 get no facet.
                for (CachedEpisode genreCategory : (Iterable<CachedEpisode>) GenreClassifier.categories) {
                    Long boxedCount = (Long) linkedHashMap2.get(genreCategory.key);
                    long genreCount = boxedCount != null ? boxedCount.longValue() : 0L;
                    Facet facet = null;
                    if (genreCount != 0) {
                        String genreKey = genreCategory.key;
                        String language = Localizer.language;
                        // The display label is translated with the localizer. The facet has no
                        // extra value.
                        facet = new Facet(genreKey, genreCount, Localizer.translate(genreCategory.label, q6.w_2.i), null);
                    }
                    if (facet != null) {
                        genreFacets.add(facet);
                    }
                }
                // Only the genre facets pass through access$sortChannels. The favourites facet is
                // prepended after sorting, so it keeps first place.
                return CollectionsKt.plus(favoritesFacet, ChannelRepository.access$sortChannels(genreFacets));
            // Builds provider facets: it counts entries per provider name, then keeps catalogue
            // channels that have a non-zero count, adding a logo lookup. Rules are refreshed
            // first.
            case 17:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository14 = this.this$0;
                ChannelRepository.access$refreshRules(channelRepository14);
                AppDatabase appDatabase2 = channelRepository14.store;
                String str15 = this.key;
                Map linkedHashMap3;
                // A null key counts all visible sellelio series. "favorites" counts favourite
                // entries. Any other key counts the series of that source.
                if (str15 == null) {
                    StoreSession storeSession2 = appDatabase2.queries;
                    storeSession2.getClass();
                    NamedIdFactory showCountRowRef = NamedIdFactory.INSTANCE;
                    // Rows are grouped by group_title. Only enabled sources of this kind are
                    // counted, without hidden series, with the show/category exclusion, and
                    // without adult series unless adult.show is '1'.
                    Iterable<SellelioCategoryCounts> executeList2 = new KeyedQuery(-1313527072, new String[]{"series", "source", "setting"}, (SqlDatabase) storeSession2.driver, "sellelioShowCounts", "SELECT s.group_title AS name, count(*) AS cnt\nFROM series s JOIN source src ON src.id = s.source_id\nWHERE src.enabled = 1 AND src.kind = 'sellelio' AND (s.show <> 1 OR coalesce(s.category, '') NOT IN ('series', 'crime')) AND s.hidden = 0 AND (s.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))\nGROUP BY s.group_title", new ValueMapper(13)).executeAsList();
                    int capacityFor3 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(executeList2, 10));
                    if (capacityFor3 < 16) {
                        capacityFor3 = 16;
                    }
                    LinkedHashMap linkedHashMap4 = new LinkedHashMap(capacityFor3);
                    for (SellelioCategoryCounts sellelioShowCounts : executeList2) {
                        linkedHashMap4.put(sellelioShowCounts.category, new Long(sellelioShowCounts.count));
                    }
                    linkedHashMap3 = linkedHashMap4;
                } else if (str15.equals("favorites")) {
                    AppQueries queries8 = appDatabase2.queries;
                    queries8.getClass();
                    ItemCtorRef favoriteRowRef2 = ItemCtorRef.INSTANCE;
                    // The favourites query runs with an empty label. GroupTitleGrouping and
                    // eachCount then count the returned rows per key.
                    List executeList3 = new MediaQuery(queries8, "", new LambdaDispatch(10), 16).executeAsList();
                    LinkedHashMap countEntries = (LinkedHashMap) GroupingKt.eachCount(new GroupTitleGrouping(executeList3));
                    int capacityFor4 = MapsKt.mapCapacity(countEntries.size());
                    LinkedHashMap linkedHashMap5 = new LinkedHashMap(capacityFor4);
                    for (Map.Entry entry : (Set<Map.Entry>) countEntries.entrySet()) {
                        // Each Int count is widened to Long so all three branches produce the same
                        // Long-valued map.
                        linkedHashMap5.put(entry.getKey(), new Long(((Number) entry.getValue()).intValue()));
                    }
                    linkedHashMap3 = linkedHashMap5;
                } else {
                    AppQueries queries9 = appDatabase2.queries;
                    queries9.getClass();
                    LongStringFactory2 sourceShowCountRowRef = LongStringFactory2.INSTANCE;
                    // Counts the series of the source named by key, indexed by name.
                    Iterable<SellelioShowCounts2> executeList4 = new MediaQuery(queries9, str15, new RowMapper3(1)).executeAsList();
                    int capacityFor5 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(executeList4, 10));
                    if (capacityFor5 < 16) {
                        capacityFor5 = 16;
                    }
                    LinkedHashMap linkedHashMap6 = new LinkedHashMap(capacityFor5);
                    for (SellelioShowCounts2 sellelioShowCounts2 : executeList4) {
                        linkedHashMap6.put(sellelioShowCounts2.name, new Long(sellelioShowCounts2.count));
                    }
                    linkedHashMap3 = linkedHashMap6;
                }
                ArrayList arrayList13 = new ArrayList();
                // Facets follow the fixed catalogue list. A provider that appears in the counts
                // but not in SellelioCatalog.channels is dropped.
                for (app.fenviza.Channel catalogChannel : (Iterable<app.fenviza.Channel>) SellelioCatalog.channels) {
                    Long boxedChannelCount = (Long) linkedHashMap3.get(catalogChannel.name);
                    long channelCount = boxedChannelCount != null ? boxedChannelCount.longValue() : 0L;
                    SellelioProvider catalogFacet = null;
                    // Providers with a count of 0, or with no entry in the map, are skipped.
                    if (channelCount != 0) {
                        String catalogId = catalogChannel.id;
                        String groupTitle = catalogChannel.name;
                        String logoKey = catalogChannel.logoKey;
                        String logo;
                        // A catalogue channel without a logo key gets a null logo. Otherwise the
                        // logo is the key of the first matching row, or null when there is none.
                        if (logoKey != null) {
                            AppQueries queries14 = appDatabase2.queries;
                            queries14.getClass();
                            StringConstructor logoRowRef = StringConstructor.INSTANCE;
                            // This is a separate query per listed provider, so the query count
                            // grows with the number of providers shown.
                            KeyRow logoRow = (KeyRow) new TvQuery4(queries14, logoKey, new LambdaDispatch(9)).executeAsOneOrNull();
                            logo = logoRow != null ? logoRow.key : null;
                        } else {
                            logo = null;
                        }
                        catalogFacet = new SellelioProvider(catalogId, channelCount, groupTitle, logo);
                    }
                    if (catalogFacet != null) {
                        arrayList13.add(catalogFacet);
                    }
                }
                // The final order comes from comparator 25, not from catalogue order.
                return CollectionsKt.sortedWith(arrayList13, new SortComparator(25));
            // Adds the peer in key to the never-suggest list and stores it as a comma-separated
            // setting.
            case 18:
                ResultKt.throwOnFailure(obj);
                PeerClient peerClient3 = this.this$0.pairingApi;
                String str16 = this.key;
                peerClient3.getClass();
                // The existing set plus the new key is joined with "," and no prefix, suffix or
                // truncation (limit -1). A key already present is not added twice, because the set
                // keeps one copy of each element.
                peerClient3.getStore().putSetting("peer.neverSuggest", CollectionsKt.joinToString(SetsKt.plus(peerClient3.getNeverSuggested(), str16), ",", "", "", -1, "...", null));
                return Unit.INSTANCE;
            // Counts nonstop genres over visible nonstop channels, optionally restricted to
            // channels whose live categories contain key, and turns the counts into facets.
            case 19:
                ResultKt.throwOnFailure(obj);
                HashMap hashMap = new HashMap();
                StoreSession storeSession3 = this.this$0.store.queries;
                storeSession3.getClass();
                NamePairCreator nonstopFacetRowRef = NamePairCreator.creator;
                // Hidden channels are excluded, and adult channels are excluded unless the
                // adult.show setting is '1'.
                Iterable<NamePair> executeList5 = new KeyedQuery(-1211012820, new String[]{"channel", "setting"}, (SqlDatabase) storeSession3.driver, "nonstopFacets", "SELECT c.live_categories, c.nonstop_genres FROM channel c WHERE c.nonstop = 1 AND c.hidden = 0\n    AND (c.adult = 0 OR EXISTS (SELECT 1 FROM setting WHERE key = 'adult.show' AND value = '1'))", new QueryDispatcher3(22)).executeAsList();
                String str17 = this.key;
                for (NamePair facetRow : executeList5) {
                    // With a non-null key, a channel counts only if one entry of its comma-split
                    // live categories equals the key exactly.
                    if (str17 == null || StringsKt.split(facetRow.first, new char[]{','}, false, 0).contains(str17)) {
                        // Empty pieces from the split are dropped. For example, "rock,,pop" gives
                        // rock and pop, and each is incremented by 1.
                        Iterable split$default = StringsKt.split(facetRow.second, new char[]{','}, false, 0);
                        ArrayList arrayList4 = new ArrayList();
                        for (Object obj6 : split$default) {
                            int length = ((String) obj6).length();
                            if (length > 0) {
                                arrayList4.add(obj6);
                            }
                        }
                        List genres = arrayList4;
                        // A channel with no genre left after dropping empties is counted once
                        // under "other".
                        if (arrayList4.isEmpty()) {
                            genres = CollectionsKt.listOf("other");
                        }
                        Iterator it3 = genres.iterator();
                        while (it3.hasNext()) {
                            String genre = (String) it3.next();
                            Long l3 = (Long) hashMap.get(genre);
                            hashMap.put(genre, new Long((l3 != null ? l3.longValue() : 0L) + 1));
                        }
                    }
                }
                ChannelRepository channelRepository16 = this.this$0;
                SortRules defaultRules = TextMatcher.defaultInstance;
                // Facets follow the default rules' nonstop genre list. Genres counted but not
                // listed in those rules produce no facet.
                Iterable<SortRule> iterable = TextMatcher.defaultInstance.nonstopGenres;
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (SortRule sortRule : iterable) {
                    arrayList5.add(new CategoryDef(sortRule.id, sortRule.label, sortRule.stems));
                }
                ArrayList arrayList6 = new ArrayList();
                Iterator it4 = arrayList5.iterator();
                while (true) {
                    if (!it4.hasNext()) {
                        // The loop leaves only here, handing the collected facets to
                        // access$sortChannels.
                        return ChannelRepository.access$sortChannels(arrayList6);
                    }
                    CategoryDef categoryDef = (CategoryDef) it4.next();
                    // Only ids that were counted at least once get a facet, labelled with the
                    // rule's display name.
                    Long l4 = (Long) hashMap.get(categoryDef.id);
                    Facet facet2 = null;
                    if (l4 != null) {
                        long longValue4 = l4.longValue();
                        String str18 = categoryDef.id;
                        facet2 = new Facet(str18, longValue4, categoryDef.displayName(), null);
                    }
                    if (facet2 != null) {
                        arrayList6.add(facet2);
                    }
                }
            // Builds the full detail for the podcast key: the record, the episode list with
            // progress and chapters, the episode to resume, and the user agent. An unknown key
            // returns null.
            case 20:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository17 = this.this$0;
                AppDatabase appDatabase3 = channelRepository17.store;
                String str30 = this.key;
                PodcastByKey podcastByKey = (PodcastByKey) appDatabase3.queries.queryByKeyG(str30).executeAsOneOrNull();
                if (podcastByKey == null) {
                    return null;
                }
                // episodes published within the last week count as new
                long longValue5 = ((Number) channelRepository17.clock.now()).longValue() - 604800000;
                // Any non-zero fav column counts as a favourite. Only favourite podcasts can have
                // fresh episodes.
                boolean z = podcastByKey.fav != 0;
                AppQueries queries10 = appDatabase3.queries;
                long j = podcastByKey.id;
                queries10.getClass();
                PodcastEpisodeFactory episodeRowRef = PodcastEpisodeFactory.INSTANCE;
                // Episodes of this podcast by its row id. The list keeps the query's order, and
                // the serial fallback and the resume search both depend on that order.
                Iterable<app.db.PodcastEpisode> executeList6 = new StoredQuery(queries10, j, new ValueMapper(14), 9).executeAsList();
                ArrayList arrayList7 = new ArrayList(CollectionsKt.collectionSizeOrDefault(executeList6, 10));
                for (app.db.PodcastEpisode episodeRow : executeList6) {
                    // Progress is built from position, duration and the watched flag, and may be
                    // null. A null progress makes an episode eligible as fresh.
                    Progress progress = ChannelRepository.createLicenseInfo(episodeRow.positionMs, episodeRow.durationMs, episodeRow.watched);
                    Long l5 = episodeRow.season;
                    Integer num = l5 != null ? new Integer((int) l5.longValue()) : null;
                    Long l6 = episodeRow.number;
                    Integer num2 = l6 != null ? new Integer((int) l6.longValue()) : null;
                    String str20 = episodeRow.chapters;
                    // Each line of the chapters text is mapped, and lines the mapper rejects are
                    // dropped. A null chapters column becomes an empty list.
                    List chapters = str20 != null ? SequencesKt.toList(SequencesKt.mapNotNull(StringsKt.lineSequence(str20), new DispatchFunction(27))) : null;
                    if (chapters == null) {
                        chapters = EmptyList.INSTANCE;
                    }
                    // A null publish time counts as 0, so such an episode is fresh only if the
                    // cutoff itself is at or below 0. Example: a favourite, unplayed episode
                    // published two days ago is fresh.
                    boolean fresh = z && progress == null && (episodeRow.publishedAt != null ? episodeRow.publishedAt.longValue() : 0L) >= longValue5;
                    arrayList7.add(new PodcastEpisode(episodeRow.key, episodeRow.title, episodeRow.url, episodeRow.mime, episodeRow.description, episodeRow.image, episodeRow.durationSecs, episodeRow.publishedAt, num, num2, chapters, progress, fresh));
                }
                AppQueries queries15 = appDatabase3.queries;
                queries15.getClass();
                LongsFactory resumeRowRef = LongsFactory.FACTORY;
                // The first progress row for this podcast key that is unwatched and has a positive
                // position gives the resume candidate. Rows are scanned in query order.
                Iterator it5 = new StoredQuery(queries15, 500L, new LambdaDispatch(5), 18).executeAsList().iterator();
                Object obj14;
                while (true) {
                    if (!it5.hasNext()) {
                        obj14 = null;
                        break;
                    }
                    obj14 = it5.next();
                    WatchProgress resumeRow = (WatchProgress) obj14;
                    // areEqual copes with a null series key on either side.
                    if (Intrinsics.areEqual(resumeRow.seriesKey, str30) && resumeRow.watched == 0 && resumeRow.positionMs > 0) {
                        break;
                    }
                }
                WatchProgress resumeRow2 = (WatchProgress) obj14;
                // Category text is split on commas, and empty pieces are dropped before the list
                // goes into the record.
                Iterable split$default2 = ca.p_2.g1(podcastByKey.categories, new char[]{','}, 0, 6);
                ArrayList arrayList8 = new ArrayList();
                for (Object obj7 : split$default2) {
                    int length2 = ((String) obj7).length();
                    if (length2 > 0) {
                        arrayList8.add(obj7);
                    }
                }
                // Counts fresh episodes. The guard on a negative count stops the counter from
                // wrapping past Int range.
                long episodeCount = arrayList7.size();
                int freshCount = 0;
                if (!arrayList7.isEmpty()) {
                    for (PodcastEpisode podcastEpisode : (List<PodcastEpisode>) arrayList7) {
                        if (podcastEpisode.fresh && ++freshCount < 0) {
                            CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                // The record carries the episode count, the fresh count as its new count and the
                // favourite flag. These same fields drive the "new" and "favorites" filters in
                // bodies 4 and 21.
                LargeRecord largeRecord = new LargeRecord(podcastByKey.key, podcastByKey.name, podcastByKey.author, podcastByKey.image, arrayList8, episodeCount, podcastByKey.latestAt, podcastByKey.sourceName, z, freshCount, podcastByKey.description, podcastByKey.link, podcastByKey.language, 8192);
                String str25 = null;
                // The resume candidate is used only when its key is still among this podcast's
                // episodes, so progress for a removed episode is ignored.
                if (resumeRow2 != null) {
                    String itemKey = resumeRow2.key;
                    if (!arrayList7.isEmpty()) {
                        for (PodcastEpisode podcastEpisode3 : (List<PodcastEpisode>) arrayList7) {
                            if (podcastEpisode3.key.equals(itemKey)) {
                                str25 = itemKey;
                                break;
                            }
                        }
                    }
                }
                // Without a usable resume row, non-serial podcasts end with a null resume key.
                if (str25 == null) {
                    // serial podcasts continue with the first episode not yet watched
                    ArrayList serialEpisodes = podcastByKey.serial == 1 ? arrayList7 : null;
                    if (serialEpisodes != null) {
                        Iterator itSerial = serialEpisodes.iterator();
                        Object obj15;
                        while (true) {
                            if (!itSerial.hasNext()) {
                                obj15 = null;
                                break;
                            }
                            obj15 = itSerial.next();
                            Progress episodeProgress = ((PodcastEpisode) obj15).progress;
                            if (episodeProgress == null || !episodeProgress.watched) {
                                break;
                            }
                        }
                        PodcastEpisode podcastEpisode2 = (PodcastEpisode) obj15;
                        str25 = podcastEpisode2 != null ? podcastEpisode2.key : null;
                    }
                }
                // The user agent comes straight from the podcast row and is passed to the detail
                // as is.
                return new PodcastDetail(largeRecord, arrayList7, str25, podcastByKey.userAgent);
            // Same filtering as body 4, but it lists podcasts with FALSE and sorts "new" with
            // comparator 29.
            case 21:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository18 = this.this$0;
                List listPodcasts2 = channelRepository18.listPodcasts(Boolean.FALSE);
                String str26 = this.key;
                if (str26 != null) {
                    int hashCode2 = str26.hashCode();
                    if (hashCode2 != -1785238953) {
                        if (hashCode2 != -934426579) {
                            if (hashCode2 == 108960 && str26.equals("new")) {
                                ArrayList arrayList9 = new ArrayList();
                                for (Object obj8 : listPodcasts2) {
                                    if (((LargeRecord) obj8).newCount > 0) {
                                        arrayList9.add(obj8);
                                    }
                                }
                                // Unlike "favorites" and category filters, "new" returns a sorted
                                // list rather than keeping listing order.
                                return CollectionsKt.sortedWith(arrayList9, new SortComparator(29));
                            }
                        } else if (str26.equals("resume")) {
                            int capacityFor6 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(listPodcasts2, 10));
                            if (capacityFor6 < 16) {
                                capacityFor6 = 16;
                            }
                            LinkedHashMap linkedHashMap7 = new LinkedHashMap(capacityFor6);
                            Iterator it6 = listPodcasts2.iterator();
                            while (it6.hasNext()) {
                                Object next2 = it6.next();
                                linkedHashMap7.put(((LargeRecord) next2).key, next2);
                            }
                            Iterable access$loadSourceNames2 = ChannelRepository.access$loadSourceNames(channelRepository18);
                            listPodcasts2 = new ArrayList();
                            Iterator it7 = access$loadSourceNames2.iterator();
                            while (it7.hasNext()) {
                                Object obj9 = linkedHashMap7.get((String) it7.next());
                                if (obj9 != null) {
                                    listPodcasts2.add(obj9);
                                }
                            }
                            return listPodcasts2;
                        }
                    } else if (str26.equals("favorites")) {
                        ArrayList arrayList10 = new ArrayList();
                        for (Object obj10 : listPodcasts2) {
                            if (((LargeRecord) obj10).favorite) {
                                arrayList10.add(obj10);
                            }
                        }
                        return arrayList10;
                    }
                    ArrayList arrayList11 = new ArrayList();
                    for (Object obj11 : listPodcasts2) {
                        if (((LargeRecord) obj11).categories.contains(str26)) {
                            arrayList11.add(obj11);
                        }
                    }
                    return arrayList11;
                }
                // Reached only when key is null, and returns the unfiltered listing.
                return listPodcasts2;
            // Resolves the channel keys for key from the loaded channel entries and returns at
            // most 99 channels. Each is renumbered by its position.
            case 22:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository19 = this.this$0;
                ChannelNumbering channelNumbering = channelRepository19.playlistApi;
                // take caps the list at the first 99 keys. Later keys are never fetched.
                List take = CollectionsKt.take(ChannelNumbering.resolveKeysFrom(this.key, channelNumbering.loadChannelEntries()), 99);
                // An empty key list returns before any channel query runs.
                if (take.isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                AppQueries queries11 = channelRepository19.store.queries;
                ChannelRepository channelRepository20 = this.this$0;
                ToChannelReference functionReference = new ToChannelReference(8, channelRepository20, ChannelRepository.class, "toChannel", "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/example/media/zap/core/Channel;", 0, 0, 15);
                queries11.getClass();
                // One query fetches all listed keys. The results are then indexed by key, because
                // the query's row order is not used.
                Iterable<Channel> executeList7 = new TvSqlQuery2(queries11, take, new CallBinder(functionReference, 3), 1).executeAsList();
                int capacityFor7 = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(executeList7, 10));
                if (capacityFor7 < 16) {
                    capacityFor7 = 16;
                }
                LinkedHashMap linkedHashMap8 = new LinkedHashMap(capacityFor7);
                for (Object obj12 : executeList7) {
                    linkedHashMap8.put(((Channel) obj12).key, obj12);
                }
                ArrayList arrayList12 = new ArrayList();
                int i = 0;
                // Numbers come from positions in the key list, starting at 1. A key with no
                // channel row is skipped but still uses up its number. Example: keys a, b, c with
                // b missing give a as 1 and c as 3.
                for (Object obj13 : take) {
                    int i2 = i + 1;
                    // Guards against the position counter wrapping past Int range.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Channel channel = (Channel) linkedHashMap8.get((String) obj13);
                    // Copies every field except the number, which is replaced by the position.
                    Channel numbered = channel != null ? new Channel(channel.key, i + 1L, channel.name, channel.logo, channel.country, channel.streamCount, channel.favorite, channel.area) : null;
                    if (numbered != null) {
                        arrayList12.add(numbered);
                    }
                    i = i2;
                }
                return arrayList12;
            // Returns the raw stream rows for the channel key, with none of the codec parsing,
            // sorting or selection that loadStreams (body 27) adds.
            case 23:
                ResultKt.throwOnFailure(obj);
                AppQueries queries12 = this.this$0.store.queries;
                String str27 = this.key;
                queries12.getClass();
                StreamRowRef streamRowRef = StreamRowRef.INSTANCE;
                return new TvQuery4(queries12, str27, new RowDecoder(23)).executeAsList();
            // Resets the stored quality values of key to 0 and 0 with the current time, unless the
            // stored value is already exactly 0.
            case 24:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository21 = this.this$0;
                AppQueries queries13 = channelRepository21.store.queries;
                String str28 = this.key;
                queries13.getClass();
                // A missing row (null) also leads to the write below, so the first call creates
                // the values.
                Long l7 = (Long) new MediaQuery(queries13, str28, new LambdaDispatch(2), 28).executeAsOneOrNull();
                if (l7 == null || l7.longValue() != 0) {
                    channelRepository21.store.queries.saveStreamQuality(str28, 0L, 0L, ((Number) channelRepository21.clock.now()).longValue());
                }
                return Unit.INSTANCE;
            // Sets this peer's name to key.
            case 25:
                ResultKt.throwOnFailure(obj);
                this.this$0.pairingApi.setPeerName(this.key);
                return Unit.INSTANCE;
            // Returns the stored setting named by key, or null when it is absent.
            case 26:
                ResultKt.throwOnFailure(obj);
                return this.this$0.store.queries.queryByKeyE(this.key).executeAsOneOrNull();
            // Stream list with codec, bitrate and selection for the channel key.
            case 27:
                return loadStreams(obj);
            // Flips the favourite state of the channel in key and returns the new state. A missing
            // channel returns false and writes nothing.
            default:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository22 = this.this$0;
                Channel channel2 = (Channel) channelRepository22.store.queries.queryByKeyWith(this.key, new ToChannelReference(8, channelRepository22, ChannelRepository.class, "toChannel", "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/example/media/zap/core/Channel;", 0, 0, 20)).executeAsOneOrNull();
                if (channel2 == null) {
                    return Boolean.FALSE;
                }
                String str31 = channel2.key;
                boolean favorite = channel2.favorite;
                AppDatabase appDatabase5 = channelRepository22.store;
                boolean isFavorite = true;
                // A current favourite is removed and the result is false. Otherwise the channel is
                // added with the current clock time and the result is true.
                if (favorite) {
                    appDatabase5.queries.removeFavorite(str31);
                    isFavorite = false;
                } else {
                    appDatabase5.queries.addFavorite(((Number) channelRepository22.clock.now()).longValue(), str31);
                }
                return Boolean.valueOf(isFavorite);
        }
    }
}
