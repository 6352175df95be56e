/*
 * Implements a Kotlin function reference whose invoke picks a branch by the kind fixed at
 * construction, then casts the bound receiver and the single argument to the types that branch
 * expects. Kinds 12 and 13 form a playlist pipeline. Kind 12 reads one M3U line per call and keeps
 * directive values in the parser's entryHandler state until a URL line arrives, then passes a
 * PlaylistEntry to that state's onEntry callback. Kind 13 files each entry under the parser's
 * channels, movies or series groups and counts entries for progress reports. Any kind without its
 * own case builds an OkHttp client from the engine config and optional timeouts.
 */
package app.playlist;

import app.catalog.CatalogChannel;
import app.catalog.CatalogEpisode;
import app.catalog.CatalogMovie;
import app.catalog.StreamHeaders;
import app.category.EntryKind;
import app.category.PlaylistEntry;
import app.feed.PlaylistParser;
import app.feed.SeriesEntry;
import app.hosts.Host;
import app.hosts.HostSession;
import app.i18n.CommonUtilsKt;
import app.items.Item;
import app.lambdas.EntryLambda;
import app.m3u.AttributeParser;
import app.media2.CatalogIndex;
import app.media2.EpisodeName;
import app.media2.MediaKeys;
import app.media2.RefreshStatus;
import app.media2.ResolutionParser;
import app.media2.StreamUrls;
import app.media3.MediaRepository;
import app.screens.ScreenModel;
import app.media2.Source;
import app.sync.AppRepository;
import app.sync.SuspendLambdaBridge;
import app.sync2.SyncUtils;

import io.ktor.client.plugins.HttpTimeoutConfig;
import app.io.f1_2;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.client.engine.okhttp.OkHttpEngine;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import org.slf4j.Logger;

import kotlinx.coroutines.JobNode;

import io.ktor.utils.io.k0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import k5.y_2;
import q6.v_2;
import q6.w_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import kotlin.coroutines.Continuation;

/**
 * Each instance binds one receiver and one kind, and the receiver's type must match the cast in
 * that kind's branch, or invoke fails with a ClassCastException.
 */
public final class PlaylistProcessor extends FunctionReferenceImpl implements Function1 {

    /**
     * Values 0 to 17 have their own branches in invoke, and any other value falls to the default
     * branch that builds an HTTP client.
     */
    public final int kind;

    public PlaylistProcessor(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    // Dispatches on kind to the bound receiver's target.
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // title starts empty so that kind 12 can tell whether the #EXTINF text had a name after
        // its comma; kind 13 also reads this empty value when it builds channel ids.
        String title = "";
        // Branches with no result return Unit, as Kotlin callers of Function1 expect.
        Unit unit = Unit.INSTANCE;

        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                String episodeKey = (String) arg;
                // Calling getClass on a null reference throws NullPointerException, so these calls
                // act as null checks on the argument or receiver before it is used.
                episodeKey.getClass();
                return ((CachedEpisode) receiver).lookup(episodeKey);
            // Kinds 1 and 2 run the same code: a refresh on the bound repository, with a
            // SuspendLambdaBridge that carries the status.
            case 1:
                RefreshStatus refreshStatus = (RefreshStatus) arg;
                refreshStatus.getClass();
                AppRepository repository = (AppRepository) receiver;
                repository.getClass();
                repository.refresh(new SuspendLambdaBridge(repository, refreshStatus, null, 1));
                return unit;
            case 2:
                RefreshStatus refreshStatus2 = (RefreshStatus) arg;
                refreshStatus2.getClass();
                AppRepository repository2 = (AppRepository) receiver;
                repository2.getClass();
                repository2.refresh(new SuspendLambdaBridge(repository2, refreshStatus2, null, 1));
                return unit;
            // Kinds 3, 4 and 5 all run the same station-name lookup on the bound CatalogIndex.
            case 3:
                String station = (String) arg;
                station.getClass();
                return CatalogIndex.getStationName((CatalogIndex) receiver, station);
            case 4:
                String station2 = (String) arg;
                station2.getClass();
                return CatalogIndex.getStationName((CatalogIndex) receiver, station2);
            case 5:
                String station3 = (String) arg;
                station3.getClass();
                return CatalogIndex.getStationName((CatalogIndex) receiver, station3);
            case 6:
                // Unlike most branches, this one passes the Throwable on without a null check.
                Throwable error = (Throwable) arg;
                ((JobNode) receiver).invoke(error);
                return unit;
            case 7:
                return ((k0_2) receiver).g((Continuation) arg);
            case 8:
                return ((k0_2) receiver).g((Continuation) arg);
            case 9:
                return ((y_2) receiver).a((Continuation) arg);
            case 10:
                return ((y_2) receiver).a((Continuation) arg);
            case 11:
                Source source = (Source) arg;
                source.getClass();
                // Each call creates a new HostSession for the bound host and the given source.
                return new HostSession((Host) receiver, source);
            case 12:
                String line = (String) arg;
                line.getClass();
                PlaylistParser lineParser = (PlaylistParser) receiver;
                lineParser.getClass();
                // Directive values from earlier lines live in this shared state, so the lines of
                // one playlist must reach the same parser in file order.
                MediaRepository state = lineParser.entryHandler;
                state.getClass();
                String text = StringsKt.trim(line).toString();
                // Blank lines, including lines made only of whitespace, leave the state untouched.
                if (!(text.length() == 0)) {
                    // Prefix checks are case-sensitive, so a lowercase #extinf line matches no
                    // directive, starts with '#', and is ignored.
                    boolean isHeader = StringsKt.startsWith(text, "#EXTM3U", false);
                    List emptyList = v_2.i;
                    if (isHeader) {
                        // The header's attributes are parsed from the text after #EXTM3U, and
                        // url-tvg takes precedence over x-tvg-url.
                        LinkedHashMap headerAttributes = AttributeParser.parse(StringsKt.removePrefix(text, "#EXTM3U"));
                        String tvgUrl = (String) headerAttributes.get("url-tvg");
                        if (tvgUrl == null) {
                            tvgUrl = (String) headerAttributes.get("x-tvg-url");
                        }
                        ArrayList tvgUrls;
                        if (tvgUrl != null) {
                            // Each piece obtained with the comma delimiter is trimmed, and pieces
                            // that are empty after trimming are dropped.
                            Iterable urlParts = ca.p_2.g1(tvgUrl, new char[]{','}, 0, 6);
                            ArrayList trimmedUrls = new ArrayList(q6.o_2.g0(urlParts, 10));
                            Iterator it = urlParts.iterator();
                            while (it.hasNext()) {
                                trimmedUrls.add(StringsKt.trim((String) it.next()).toString());
                            }
                            tvgUrls = new ArrayList();
                            for (Object urlPart : trimmedUrls) {
                                if (((String) urlPart).length() > 0) {
                                    tvgUrls.add(urlPart);
                                }
                            }
                        } else {
                            tvgUrls = null;
                        }
                        // Each header line replaces tvgUrls, so a later header that has neither
                        // attribute resets the value to the empty fallback list.
                        state.tvgUrls = tvgUrls != null ? tvgUrls : emptyList;
                    } else if (StringsKt.startsWith(text, "#EXTINF:", false)) {
                        // Only the latest #EXTINF before a URL counts, and its raw text after the
                        // colon is parsed only when the URL line arrives.
                        state.extInf = StringsKt.removePrefix(text, "#EXTINF:");
                    } else if (StringsKt.startsWith(text, "#EXTGRP:", false)) {
                        // #EXTGRP gives a fallback group that is used only when the #EXTINF
                        // attributes have no group-title.
                        state.groupTitle = StringsKt.trim(StringsKt.removePrefix(text, "#EXTGRP:")).toString();
                    } else if (StringsKt.startsWith(text, "#EXTVLCOPT:", false)) {
                        String option = StringsKt.removePrefix(text, "#EXTVLCOPT:");
                        int separator = ca.p_2.R0(option, '=', 0, 6);
                        // A separator result of 0 or less skips the option, which covers a line
                        // with an empty option name.
                        if (separator > 0) {
                            String optionValue = StringsKt.trim(option.substring(separator + 1)).toString();
                            String optionName = StringsKt.trim(option.substring(0, separator)).toString();
                            Locale locale = Locale.ROOT;
                            // Lowercasing with Locale.ROOT makes names match without regard to
                            // case or device locale. The switch on hashCode, with equals inside
                            // each case, sets the matching field; both referrer spellings set the
                            // same field, and other option names are ignored.
                            String lowerCase = optionName.toLowerCase(locale);
                            lowerCase.getClass();
                            switch (lowerCase.hashCode()) {
                                case -1813365528:
                                    if (lowerCase.equals("http-user-agent")) {
                                        state.userAgent = optionValue;
                                        break;
                                    }
                                    break;
                                case -1636692028:
                                    if (lowerCase.equals("http-referrer")) {
                                        state.referrer = optionValue;
                                        break;
                                    }
                                    break;
                                case -1438270232:
                                    if (lowerCase.equals("http-referer")) {
                                        state.referrer = optionValue;
                                        break;
                                    }
                                    break;
                            }
                        }
                    } else if (!StringsKt.startsWith(text, "#", false)) {
                        // A line that does not start with '#' is taken as a stream URL. Without a
                        // pending #EXTINF it is kept only if it contains "://", so a stray text
                        // line produces no entry.
                        String extInf = (String) state.extInf;
                        Map attributes;
                        if (extInf != null) {
                            // Finds the first comma outside quoted attribute values.
                            int length = extInf.length();
                            int commaIndex = -1;
                            boolean quoted = false;
                            int index = 0;
                            while (index < length) {
                                char charAt = extInf.charAt(index);
                                // Each double quote flips the quoted flag. For 'tvg-id="x"
                                // group-title="News, Sport",CNN' the comma inside the quotes is
                                // skipped, commaIndex lands before CNN, and the title becomes
                                // "CNN".
                                if (charAt == '\"') {
                                    quoted = !quoted;
                                } else {
                                    if (charAt == ',' && !quoted) {
                                        commaIndex = index;
                                        break;
                                    }
                                }
                                index++;
                            }
                            // With no unquoted comma, the whole #EXTINF text is parsed as
                            // attributes and title stays empty.
                            attributes = AttributeParser.parse(commaIndex >= 0 ? extInf.substring(0, commaIndex) : extInf);
                            if (commaIndex >= 0) {
                                title = StringsKt.trim(extInf.substring(commaIndex + 1)).toString();
                            }
                        } else if (StringsKt.contains(text, "://", false)) {
                            // A bare URL goes on with w_2.i in place of parsed attributes, so the
                            // later attribute lookups run against that map.
                            attributes = w_2.i;
                        } else {
                            return unit;
                        }
                        // An inline group-title takes precedence over #EXTGRP, and the value is
                        // cut at ';' into trimmed, non-empty group names.
                        String groupValue = (String) attributes.get("group-title");
                        if (groupValue == null) {
                            groupValue = (String) state.groupTitle;
                        }
                        ArrayList groupList;
                        if (groupValue != null) {
                            Iterable groupParts = ca.p_2.g1(groupValue, new char[]{';'}, 0, 6);
                            ArrayList trimmedGroups = new ArrayList(q6.o_2.g0(groupParts, 10));
                            Iterator it2 = groupParts.iterator();
                            while (it2.hasNext()) {
                                trimmedGroups.add(StringsKt.trim((String) it2.next()).toString());
                            }
                            groupList = new ArrayList();
                            for (Object groupPart : trimmedGroups) {
                                if (((String) groupPart).length() > 0) {
                                    groupList.add(groupPart);
                                }
                            }
                        } else {
                            groupList = null;
                        }
                        List groups = groupList == null ? emptyList : groupList;
                        PlaylistProcessor entryCallback = (PlaylistProcessor) state.onEntry;
                        if (title.length() == 0) {
                            title = (String) attributes.get("tvg-name");
                            if (title == null) {
                                title = StringsKt.substringAfterLast(text, '/', text);
                            }
                        }
                        // Values from #EXTVLCOPT lines take precedence over #EXTINF attributes.
                        // The user agent then tries http-user-agent and user-agent, while the
                        // referrer tries only http-referrer.
                        String userAgent = (String) state.userAgent;
                        if (userAgent == null) {
                            userAgent = (String) attributes.get("http-user-agent");
                            if (userAgent == null) {
                                userAgent = (String) attributes.get("user-agent");
                            }
                        }
                        String referrer = (String) state.referrer;
                        if (referrer == null) {
                            referrer = (String) attributes.get("http-referrer");
                        }
                        // The callback receives a complete entry before the reset. The four
                        // per-entry fields are then cleared so that they do not carry over to the
                        // next URL, while tvgUrls stays for the whole playlist.
                        entryCallback.invoke(new PlaylistEntry(title, text, attributes, groups, userAgent, referrer));
                        state.extInf = null;
                        state.groupTitle = null;
                        state.userAgent = null;
                        state.referrer = null;
                    }
                }
                return unit;
            case 13:
                PlaylistEntry entry = (PlaylistEntry) arg;
                entry.getClass();
                PlaylistParser parser = (PlaylistParser) receiver;
                parser.getClass();
                Object groupsValue = entry.groups;
                String url = entry.url;
                String referrerValue = entry.referrer;
                Object attributeMap = entry.attributes;
                String name = entry.name;
                // An empty group list is replaced by the value built from the label 'Ohne Gruppe'.
                // The series branch later calls CollectionsKt.first on groupTitles, which throws
                // NoSuchElementException on an empty list.
                Object groupTitles = ((Collection) groupsValue).isEmpty() ? a.a_2.G("Ohne Gruppe") : groupsValue;
                String entryKey = MediaKeys.normalizedKey(name);
                String userAgentValue = entry.userAgent;
                StreamHeaders headers;
                // StreamHeaders is built only when a user agent or a referrer is present, and
                // otherwise the stored item carries null headers.
                if (userAgentValue == null && referrerValue == null) {
                    headers = null;
                } else {
                    headers = new StreamHeaders(userAgentValue, referrerValue);
                }
                // The entry kind depends on the URL alone: "/movie/" is checked before "/series/",
                // and a URL with neither is live. The enum ordinal then picks one of the branches
                // below.
                int ordinal = (StringsKt.contains(url, "/movie/", false) ? EntryKind.MOVIE : StringsKt.contains(url, "/series/", false) ? EntryKind.EPISODE : EntryKind.LIVE).ordinal();
                if (ordinal == 0) {
                    ArrayList channels = parser.channels;
                    String tvgId = entry.tvgId();
                    // title is still empty in this branch, so without a tvg-id the key is "|"
                    // followed by the normalized name; for example, tvg-id "bbc1" gives "bbc1|"
                    // plus the key. uniqueTitle then receives that key.
                    String channelId = parser.uniqueTitle((tvgId != null ? tvgId : title) + "|" + entryKey);
                    String channelName = MediaKeys.channelName(name);
                    String logo = entry.logo();
                    String channelTvgId = entry.tvgId();
                    // The country is taken from the first tvg-country piece (cut at ';' or ',')
                    // that countryCode accepts. Failing that, it comes from the first group that
                    // countryFromGroup maps, and then from the first capture of COUNTRY_PATTERN in
                    // the tvg-id, run through countryCode.
                    String countries = (String) ((Map) attributeMap).get("tvg-country");
                    String country = null;
                    if (countries != null) {
                        Iterator countryIterator = ca.p_2.g1(countries, new char[]{';', ','}, 0, 6).iterator();
                        while (countryIterator.hasNext()) {
                            country = MediaKeys.countryCode((String) countryIterator.next());
                            if (country != null) {
                                break;
                            }
                        }
                    }
                    if (country == null) {
                        Iterator groupIterator = ((Iterable) groupTitles).iterator();
                        while (groupIterator.hasNext()) {
                            country = MediaKeys.countryFromGroup((String) groupIterator.next());
                            if (country != null) {
                                break;
                            }
                        }
                        if (country == null) {
                            String idForCountry = entry.tvgId();
                            if (idForCountry != null) {
                                MatchResult countryMatch = PlaylistParser.COUNTRY_PATTERN.find(idForCountry, 0);
                                String countryGroup;
                                if (countryMatch != null) {
                                    countryGroup = (String) ((List) countryMatch.getGroupValues()).get(1);
                                } else {
                                    countryGroup = null;
                                }
                                if (countryGroup != null) {
                                    country = MediaKeys.countryCode(countryGroup);
                                }
                            }
                        }
                    }
                    String language = (String) ((Map) attributeMap).get("tvg-language");
                    // A blank tvg-language counts as missing and is stored as null.
                    String channelLanguage = language != null && !StringsKt.isBlank(language) ? language : null;
                    boolean radio;
                    // radio="true" in any letter case marks the channel as radio directly.
                    // Otherwise any radio group or a radio URL does, and the group loop stops at
                    // the first match.
                    if (StringsKt.equals((String) ((Map) attributeMap).get("radio"), "true", true)) {
                        radio = true;
                    } else {
                        Regex radioPattern = StreamUrls.PREFIX_PATTERN;
                        boolean radioGroup = false;
                        if (!((Collection) groupTitles).isEmpty()) {
                            Iterator radioIterator = ((Iterable) groupTitles).iterator();
                            while (radioIterator.hasNext()) {
                                if (StreamUrls.isRadioGroup((String) radioIterator.next())) {
                                    radioGroup = true;
                                    break;
                                }
                            }
                        }
                        radio = radioGroup || StreamUrls.isRadioUrl(url);
                    }
                    app.category.Placement lazyValue = app.category.PlacementParser.parsePlacement(new EntryLambda(10, entry));
                    channels.add(new CatalogChannel(channelId, entryKey, url, channelName, logo, (List) groupTitles, channelTvgId, country, channelLanguage, headers, false, radio, null, lazyValue, 5120));
                } else if (ordinal == 1) {
                    ArrayList movies = parser.movies;
                    // Movie ids are "movie|" plus the normalized name and go through uniqueTitle,
                    // as channel ids do.
                    String movieId = parser.uniqueTitle("movie|" + entryKey);
                    String movieTitle = MediaKeys.cleanTitle(name);
                    String movieLogo = entry.logo();
                    // Movies keep only the first group, and the resolution height is parsed from
                    // the name with that same first group as a second input.
                    String movieGroup = (String) q6.m_2.s0((List) groupTitles);
                    Regex moviePattern = ResolutionParser.partPattern;
                    Integer movieHeight = ResolutionParser.parseFirstHeight(name, (String) q6.m_2.s0((List) groupTitles));
                    movies.add(new CatalogMovie(movieId, movieTitle, url, movieLogo, movieGroup, null, null, null, headers, null, null, null, null, null, null, null, null, null, movieHeight, 524000));
                } else if (ordinal == 2) {
                    MatchResult episodeMatch = MediaKeys.EPISODE_PATTERN.find(StringsKt.trim(name).toString(), 0);
                    EpisodeName episodeName;
                    String show;
                    // Capture groups 1 to 4 are read as show, season, episode and title. Trailing
                    // '-', '–', ':' and '.' are trimmed from the show, and a match whose show ends
                    // up empty is treated as no match.
                    if (episodeMatch != null && (show = StringsKt.trim(StringsKt.trimEnd(StringsKt.trim((String) ((List) episodeMatch.getGroupValues()).get(1)).toString(), '-', '\u2013', ':', '.')).toString()).length() != 0) {
                        int parsedSeason = Integer.parseInt((String) ((List) episodeMatch.getGroupValues()).get(2));
                        int parsedEpisode = Integer.parseInt((String) ((List) episodeMatch.getGroupValues()).get(3));
                        String parsedTitle = StringsKt.trim((String) ((List) episodeMatch.getGroupValues()).get(4)).toString();
                        // An empty captured title becomes null, so the formatted episode label is
                        // used later.
                        if (parsedTitle.length() == 0) {
                            parsedTitle = null;
                        }
                        episodeName = new EpisodeName(parsedSeason, parsedEpisode, show, parsedTitle);
                    } else {
                        episodeName = null;
                    }
                    String seriesName;
                    // Without a parsed show name, the series is keyed by the first group name.
                    if (episodeName == null || (seriesName = episodeName.show) == null) {
                        seriesName = (String) q6.m_2.s0((List) groupTitles);
                    }
                    String seriesKey = MediaKeys.cleanTitle(seriesName);
                    LinkedHashMap seriesGroups = parser.groups;
                    // Series are created on first sight and reused by cleaned name, so episodes of
                    // one show merge across groups. The logo and group of the series come from the
                    // first entry seen.
                    Object existing = seriesGroups.get(seriesKey);
                    if (existing == null) {
                        existing = new SeriesEntry("series|".concat(seriesKey), seriesKey, entry.logo(), (String) CollectionsKt.first((List) groupTitles));
                        seriesGroups.put(seriesKey, existing);
                    }
                    SeriesEntry seriesEntry = (SeriesEntry) existing;
                    ArrayList episodes = seriesEntry.episodes;
                    int seasonNumber;
                    if (episodeName != null) {
                        seasonNumber = episodeName.season;
                    } else {
                        seasonNumber = 1;
                    }
                    int episodeNumber;
                    if (episodeName != null) {
                        episodeNumber = episodeName.episode;
                    } else {
                        // Without a parsed number, the episode takes the next count in the series,
                        // across all seasons; for example, with 3 episodes stored the new one gets
                        // 4, in season 1.
                        episodeNumber = episodes.size() + 1;
                    }
                    // Episode ids are the series id, season and episode joined by '|', for example
                    // "series|Show|1|4". Unlike channel and movie ids, they do not go through
                    // uniqueTitle.
                    String id = seriesEntry.id + "|" + seasonNumber + "|" + episodeNumber;
                    String episodeLabel;
                    if (episodeName == null || (episodeLabel = episodeName.title) == null) {
                        // A missing episode title becomes the 'Folge {number}' label filled with
                        // the episode number.
                        episodeLabel = CommonUtilsKt.format("Folge {number}", new Pair[]{new Pair("number", Integer.valueOf(episodeNumber))});
                    }
                    Regex episodePattern = ResolutionParser.partPattern;
                    Integer episodeHeight = ResolutionParser.parseFirstHeight(name, (String) q6.m_2.s0((List) groupTitles));
                    episodes.add(new CatalogEpisode(id, seasonNumber, episodeNumber, episodeLabel, url, null, null, null, null, null, null, episodeHeight, 2016));
                } else {
                    k1.n_2.p();
                    return null;
                }
                // Reports progress every 500 entries.
                long processed = parser.offset + 1L;
                parser.offset = processed;
                // offset counts entries of every kind together, so the 500th and 1000th entries
                // call sink with 500 and 1000, whatever their kind.
                if (processed % 500 == 0L) {
                    parser.sink.invoke(processed);
                }
                return unit;
            case 14:
                Item item = (Item) arg;
                item.getClass();
                // Kinds 14 and 15 open or remove the item on the bound ScreenModel and return its
                // result.
                return ((ScreenModel) receiver).open(item);
            case 15:
                Item item2 = (Item) arg;
                item2.getClass();
                return ((ScreenModel) receiver).remove(item2);
            case 16:
                String command = (String) arg;
                command.getClass();
                ((SyncUtils) receiver).getClass();
                // Kinds 16 and 17 both call the static isEasyCommand, and the receiver is only
                // null-checked.
                return SyncUtils.isEasyCommand(command);
            case 17:
                String command2 = (String) arg;
                command2.getClass();
                ((SyncUtils) receiver).getClass();
                return SyncUtils.isEasyCommand(command2);
            default:
                // A null timeout config skips the timeout setup, which leaves whatever the
                // prototype client and the engine config block set.
                HttpTimeoutConfig timeouts = (HttpTimeoutConfig) arg;
                OkHttpConfig engineConfig = ((OkHttpEngine) receiver).getConfig();
                engineConfig.getClass();
                // newBuilder copies the shared prototype client's settings, and the new Dispatcher
                // keeps this client off the prototype's dispatcher. The engine's config block runs
                // before the timeouts, so values from HttpTimeoutConfig override any timeouts set
                // in that block.
                OkHttpClient.Builder builder = ((OkHttpClient) z4.ClientPrototype.r.getValue()).newBuilder();
                builder.dispatcher(new Dispatcher());
                engineConfig.getConfig$ktor_client_okhttp().invoke(builder);
                if (timeouts != null) {
                    Number firstTimeout = timeouts.getConnectTimeoutMillis();
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    if (firstTimeout != null) {
                        long firstMillis = firstTimeout.longValue();
                        Logger logger = f1_2.a;
                        // Long.MAX_VALUE maps to 0, which OkHttp treats as no timeout; for
                        // example, 30000 stays 30000 ms.
                        long firstValue = firstMillis == Long.MAX_VALUE ? 0L : firstMillis;
                        timeUnit.getClass();
                        builder.connectTimeout(firstValue, timeUnit);
                    }
                    // The socket timeout sets both the read and the write timeout, with the same
                    // mapping of Long.MAX_VALUE to 0.
                    Number secondTimeout = timeouts.getSocketTimeoutMillis();
                    if (secondTimeout != null) {
                        long secondMillis = secondTimeout.longValue();
                        Logger logger2 = f1_2.a;
                        long secondValue = secondMillis == Long.MAX_VALUE ? 0L : secondMillis;
                        timeUnit.getClass();
                        builder.readTimeout(secondValue, timeUnit);
                        builder.writeTimeout(secondMillis == Long.MAX_VALUE ? 0L : secondMillis, timeUnit);
                    }
                }
                return builder.build();
        }
    }
}
