package com.talnotia.media.zap;

import static com.talnotia.media.zap.StartTest.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.IntentFilter;
import android.provider.Settings;
import app.sync.AppBootstrap;
import app.sync.BackupFileData;
import app.sync.BackupPartInfoData;
import app.sync.BackupPreviewData;
import app.sync.BackupPreviewProfileData;
import app.sync.BackupRecordData;
import app.sync.ChannelData;
import app.sync.ConnectionData;
import app.sync.CoreApiSetup;
import app.sync.DirectoryPageData;
import app.sync.DirectoryThemeData;
import app.sync.DownloadJob;
import app.sync.DownloadRequestData;
import app.sync.DownloadState;
import app.sync.FacetData;
import app.sync.JobKind;
import app.sync.ListenItemData;
import app.sync.LiveOverviewData;
import app.sync.MovieData;
import app.sync.MoviePageData;
import app.sync.NowNextData;
import app.sync.PodcastBrowseData;
import app.sync.PresetCountryData;
import app.sync.PodcastData;
import app.sync.PodcastDetailData;
import app.sync.PhoneRatingInputData;
import app.sync.PodcastEpisodeData;
import app.sync.Profile;
import app.sync.ProgrammeData;
import app.sync.RadioTapeData;
import app.sync.RatingProfileData;
import app.sync.RatingResultData;
import app.sync.RatingTargetData;
import app.sync.RecordingData;
import app.sync.RecordingPlanCheckData;
import app.sync.RecordingPlanData;
import app.sync.RecordingState;
import app.sync.RestoreResultData;
import app.sync.ResumeItemData;
import app.sync.EpisodeData;
import app.sync.FoundStationData;
import app.sync.FramePictureData;
import app.sync.HeadlineData;
import app.sync.LicenseData;
import app.sync.SearchResult;
import app.sync.SellelioItemData;
import app.sync.SellelioProviderData;
import app.sync.SellelioShowData;
import app.sync.SeriesData;
import app.sync.SeriesDetailData;
import app.sync.SourceData;
import app.sync.SourceDraftData;
import app.sync.SourceType;
import app.sync.TeletextPageData;
import app.sync.TransferOfferData;
import app.sync.TeletextRowData;
import app.sync.TrackInfoData;
import app.sync.UiPackStateData;
import app.sync.StreamData;
import app.sync.VodBrowseData;
import app.sync.VodOverview;
import app.sync.WeatherForecastData;
import app.sync.WeatherHourData;
import app.sync.WeatherPlaceData;
import com.sun.net.httpserver.HttpServer;
import io.flutter.plugin.common.BinaryMessenger;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowStatFs;
import servers.OwnServers;

/** Jobs the started app answers for on a fresh install, each through its CoreApi call as Dart makes it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private static final String NEWS = "#EXTM3U\n#EXTINF:-1 tvg-id=\"news.local\" group-title=\"News\",Local News\nhttp://localhost/news.m3u8\n";
    private BinaryMessenger messenger;
    private HttpServer server;
    private HttpServer own;

    @Before
    public void start() {
        // Each test starts on a fresh install: the process-wide service is built again on this test's files.
        AppBootstrap.service = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        messenger = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    @Test
    public void deviceNameIsTheModelUntilOneIsChosen() throws Exception {
        assertEquals(Arrays.asList(false), call(messenger, "deviceNameChosen", null));
        assertEquals(Arrays.asList(android.os.Build.MODEL), call(messenger, "deviceName", null));
        call(messenger, "setDeviceName", Arrays.asList("  Wohnzimmer "));
        assertEquals(Arrays.asList("Wohnzimmer"), call(messenger, "deviceName", null));
        assertEquals(Arrays.asList(true), call(messenger, "deviceNameChosen", null));
    }

    @Test
    public void peerSearchIsAllowedUntilTurnedOff() throws Exception {
        assertEquals(Arrays.asList(true), call(messenger, "peerSearchAllowed", null));
        call(messenger, "allowPeerSearch", Arrays.asList(false));
        assertEquals(Arrays.asList(false), call(messenger, "peerSearchAllowed", null));
    }

    @Test
    public void callsWithoutTheirOptionalArgumentsAreAnswered() throws Exception {
        String base = serve("/api/query", "{\"result\":{\"results\":[{\"id\":\"1\",\"title\":\"Tatort\",\"url_video\":\"BASE/1.mp4\"}]}}");
        call(messenger, "addSource", Arrays.asList(new SourceDraftData("Mediathek", SourceType.SELLELIO, base, null, null, null, null)));
        List<?> found = (List<?>) ((List<?>) call(messenger, "sellelioFind", Arrays.asList(null, null, null))).get(0);
        assertEquals("Tatort", ((SellelioItemData) found.get(0)).title);
        call(messenger, "chooseUiLanguage", Arrays.asList("en"));
        call(messenger, "chooseUiLanguage", Collections.singletonList(null));
        assertEquals(Collections.singletonList(null), call(messenger, "setting", Arrays.asList("ui.language")));
        assertEquals(Collections.singletonList(null), call(messenger, "initLanguages", Collections.singletonList(null)));
        // The podcast directory is on the Zap server, and the device is not paired: each answers with its error.
        assertEquals(3, ((List<?>) call(messenger, "podcastDirectoryBrowse", Arrays.asList(null, null, null, "", false, 0L, 10L))).size());
        assertEquals(3, ((List<?>) call(messenger, "podcastDirectoryLetters", Arrays.asList(null, null, null, ""))).size());
        assertEquals(3, ((List<?>) call(messenger, "remoteSend", Arrays.asList("box1", "nav", null, 0L, "up"))).size());
        // All podcasts, the progress of a film (no series) and a rating profile left as it is.
        assertEquals(Arrays.asList(Collections.emptyList()), call(messenger, "podcasts", Collections.singletonList(null)));
        assertEquals(Collections.singletonList(null), call(messenger, "saveProgress", Arrays.asList("movie:1", null, 1000L, 60000L)));
        assertEquals("offline", ((RatingResultData) ((List<?>) call(messenger, "updateRatingProfile", Arrays.asList(null, null, null))).get(0)).problem);
    }

    @Test
    public void mediathekShowsOfAProviderWithTheirPreviewImage() throws Exception {
        String base = serve("/api/query", "{\"result\":{\"results\":[{\"id\":\"1\",\"channel\":\"ard\",\"topic\":\"Tatort\",\"title\":\"Der Fall\","
            + "\"timestamp\":" + System.currentTimeMillis() / 1000 + ",\"duration\":5400,\"url_video\":\"BASE/1.mp4\",\"url_website\":\"BASE/page.html\"},"
            + "{\"id\":\"2\",\"channel\":\"zdf\",\"topic\":\"heute-show\",\"title\":\"Folge 1\",\"timestamp\":" + System.currentTimeMillis() / 1000 + ",\"duration\":1800,\"url_video\":\"BASE/2.mp4\"},"
            // A film under a topic of several words is a film, not one more show of the provider.
            + "{\"id\":\"3\",\"channel\":\"ard\",\"topic\":\"Fernsehfilm der Woche\",\"title\":\"Das Haus\",\"timestamp\":" + System.currentTimeMillis() / 1000 + ",\"duration\":5400,\"url_video\":\"BASE/3.mp4\"}]}}",
            "/page.html", "<html><head><meta property=\"og:image\" content=\"BASE/still.jpg\"></head></html>");
        call(messenger, "addSource", Arrays.asList(new SourceDraftData("Mediathek", SourceType.SELLELIO, base, null, null, null, null)));
        call(messenger, "refreshSource", Arrays.asList(1L));
        assertEquals("Tatort", ((SellelioShowData) ((List<?>) ((List<?>) call(messenger, "sellelioShows", Arrays.asList("ard", null))).get(0)).get(0)).name);
        assertEquals(1L, ((FacetData) ((List<?>) ((List<?>) call(messenger, "sellelioCategories", Arrays.asList("ard"))).get(0)).get(1)).count);
        List<?> providers = (List<?>) ((List<?>) call(messenger, "sellelioProviders", Collections.singletonList(null))).get(0);
        assertEquals(Arrays.asList("ard", 1L, "zdf", 1L), Arrays.asList(((SellelioProviderData) providers.get(0)).key, ((SellelioProviderData) providers.get(0)).shows,
            ((SellelioProviderData) providers.get(1)).key, ((SellelioProviderData) providers.get(1)).shows));
        List<?> latest = (List<?>) ((List<?>) call(messenger, "sellelioLatest", Arrays.asList("ard", 10L))).get(0);
        assertEquals(1, latest.size());
        SellelioItemData episode = (SellelioItemData) latest.get(0);
        assertEquals(Arrays.asList(base + "/still.jpg"), call(messenger, "sellelioImage", Arrays.asList(episode.key)));
    }

    @Test
    public void uiPackLoadedAgainIsKeptOverARestart() throws Exception {
        ownServers("/api/v1/l10n/pack", "{\"lang\":\"fr\",\"version\":\"2\",\"texts\":{\"play\":\"Lire\",\"stop\":\"\"}}");
        UiPackStateData state = (UiPackStateData) ((List<?>) call(messenger, "refreshUiPack", Arrays.asList("fr"))).get(0);
        assertEquals(Arrays.asList(true, 1L), Arrays.asList(state.changed, state.missing));
        start();
        assertEquals("Lire", ((java.util.Map<?, ?>) ((List<?>) call(messenger, "uiPack", Arrays.asList("fr"))).get(0)).get("play"));
    }

    @Test
    public void updatedSourceIsHandedBackAsStored() throws Exception {
        call(messenger, "addSource", Arrays.asList(new SourceDraftData("Box", SourceType.LINK, "http://localhost/a.m3u", null, null, null, null)));
        SourceDraftData draft = new SourceDraftData("Wohnzimmer", SourceType.LINK, "http://localhost/b.m3u", null, null, null, null);
        SourceData updated = (SourceData) ((List<?>) call(messenger, "updateSource", Arrays.asList(1L, draft))).get(0);
        assertEquals(Arrays.asList("Wohnzimmer", "http://localhost/b.m3u"), Arrays.asList(updated.name, updated.url));
    }

    @Test
    public void connectionSharesThePartsTurnedOn() throws Exception {
        ownServers("/api/v1/connect/list", "{\"connections\":[{\"other\":\"box1\",\"model\":\"TV\"}]}");
        call(messenger, "setConnectionShare", Arrays.asList("box1", "favorites", true));
        call(messenger, "setConnectionShare", Arrays.asList("box1", "progress", true));
        call(messenger, "setConnectionShare", Arrays.asList("box1", "favorites", false));
        assertEquals(Arrays.asList("progress"), call(messenger, "setting", Arrays.asList("link.give.box1")));
        ConnectionData box = (ConnectionData) ((List<?>) ((List<?>) call(messenger, "connections", null)).get(0)).get(0);
        assertEquals(Arrays.asList("box1", Arrays.asList("progress")), Arrays.asList(box.id, box.gives));
    }

    @Test
    public void settingIsStoredAndReadBack() throws Exception {
        assertEquals(Collections.singletonList(null), call(messenger, "setting", Arrays.asList("ui.zoom")));
        call(messenger, "putSetting", Arrays.asList("ui.zoom", "2"));
        assertEquals(Arrays.asList("2"), call(messenger, "setting", Arrays.asList("ui.zoom")));
    }

    @Test
    public void createdProfileIsListedBesideTheStandardOne() throws Exception {
        call(messenger, "createProfile", Arrays.asList("Kid", 3L));
        List<?> profiles = (List<?>) ((List<?>) call(messenger, "profiles", null)).get(0);
        assertEquals(2, profiles.size());
        Profile kid = (Profile) profiles.get(1);
        assertEquals("Kid", kid.name);
        assertEquals(false, kid.standard);
    }

    @Test
    public void countryPresetPutsItsChannelsOnTheirNumbers() throws Exception {
        importSource("/channels.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"DE\",ZDF\nhttp://localhost/2.m3u8\n"
            + "#EXTINF:-1 group-title=\"DE\",Das Erste HD\nhttp://localhost/1.m3u8\n#EXTINF:-1 group-title=\"DE\",RTL\nhttp://localhost/3.m3u8\n");
        List<?> countries = (List<?>) ((List<?>) call(messenger, "presetCountries", null)).get(0);
        assertEquals(3L, countries.stream().filter(c -> ((PresetCountryData) c).code.equals("DE")).mapToLong(c -> ((PresetCountryData) c).matches).sum());
        call(messenger, "applyPreset", Arrays.asList("DE", false));
        assertEquals("Das Erste HD", ((ChannelData) ((List<?>) call(messenger, "channelByNumber", Arrays.asList(1L))).get(0)).name);
        assertEquals("ZDF", ((ChannelData) ((List<?>) call(messenger, "channelByNumber", Arrays.asList(2L))).get(0)).name);
    }

    @Test
    public void xtreamAccountBringsItsMoviesAndSeriesToContinue() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/player_api.php", exchange -> {
            // Without an action the server answers the login; each list call by its action.
            String query = exchange.getRequestURI().getQuery();
            String action = query.contains("action=") ? query.substring(query.indexOf("action=") + 7) : "";
            byte[] body = (action.equals("get_vod_categories") ? "[{\"category_id\":\"2\",\"category_name\":\"Filme\"}]"
                : action.equals("get_vod_streams") ? "[{\"stream_id\":21,\"name\":\"Der Film\",\"category_id\":\"2\",\"container_extension\":\"mp4\"}]"
                : action.equals("get_series_categories") ? "[{\"category_id\":\"3\",\"category_name\":\"Serien\"}]"
                : action.equals("get_series") ? "[{\"series_id\":32,\"name\":\"Zirkus\",\"category_id\":\"3\"},{\"series_id\":31,\"name\":\"Die Serie\",\"category_id\":\"3\"}]"
                : action.startsWith("get_series_info") ? "{\"info\":{\"plot\":\"Eine Familie.\"},\"episodes\":{\"1\":[{\"id\":\"312\",\"episode_num\":\"2\"},{\"id\":\"311\",\"episode_num\":\"1\"}]}}"
                : action.isEmpty() ? "{\"user_info\":{\"auth\":1,\"status\":\"Active\"}}" : "[]").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://localhost:" + server.getAddress().getPort();
        call(messenger, "addSource", Arrays.asList(new SourceDraftData("Konto", SourceType.XTREAM, base, "user", "pass", null, null)));
        call(messenger, "refreshSource", Arrays.asList(1L));
        // A favourite movie not yet started counts among the favourites, not among those in progress.
        call(messenger, "setFavorite", Arrays.asList("1:movie|21", true));
        VodBrowseData browse = (VodBrowseData) ((List<?>) call(messenger, "movieBrowse", Arrays.asList(Collections.emptyList()))).get(0);
        assertEquals(Arrays.asList(1L, 0L, 1L), Arrays.asList(browse.total, browse.inProgress, browse.favorites));
        assertEquals("Der Film", ((MovieData) ((List<?>) ((List<?>) call(messenger, "movies", Arrays.asList("Filme", false))).get(0)).get(0)).name);
        // A page past the end of the list is empty; the total still counts the list.
        MoviePageData page = (MoviePageData) ((List<?>) call(messenger, "moviesPage", Arrays.asList(null, Collections.emptyList(), null, 5L, 10L, null))).get(0);
        assertEquals(Arrays.asList(1L, Collections.emptyList()), Arrays.asList(page.total, page.items));
        SeriesData series = (SeriesData) ((List<?>) ((List<?>) call(messenger, "series", Arrays.asList("Serien", false))).get(0)).get(0);
        assertEquals("Die Serie", series.name);
        call(messenger, "setFavorite", Arrays.asList("1:series|32", true));
        call(messenger, "setFavorite", Arrays.asList(series.key, true));
        List<?> favorites = (List<?>) ((List<?>) call(messenger, "favoriteSeries", null)).get(0);
        assertEquals(Arrays.asList("Die Serie", "Zirkus"), Arrays.asList(((SeriesData) favorites.get(0)).name, ((SeriesData) favorites.get(1)).name));
        // A movie watched part of the way is there to continue until it counts as watched.
        call(messenger, "saveProgress", Arrays.asList("1:movie|21", "", 60000L, 600000L));
        assertEquals(60000L, ((ResumeItemData) ((List<?>) ((List<?>) call(messenger, "continueWatching", Arrays.asList(10L))).get(0)).get(0)).positionMs);
        MovieData movie = (MovieData) ((List<?>) call(messenger, "movie", Arrays.asList("1:movie|21"))).get(0);
        assertEquals(Arrays.asList("Filme", "Konto", 60000L), Arrays.asList(movie.group, movie.sourceName, movie.progress.positionMs));
        call(messenger, "setWatched", Arrays.asList("1:movie|21", "", true));
        assertEquals(Arrays.asList(Collections.emptyList()), call(messenger, "continueWatching", Arrays.asList(10L)));
        // The series page loads the episodes and the series' info from the server, episodes in order; once the first is watched, it resumes at the second.
        SeriesDetailData detail = (SeriesDetailData) ((List<?>) call(messenger, "seriesDetail", Arrays.asList(series.key))).get(0);
        assertEquals("Eine Familie.", detail.series.plot);
        List<?> episodes = detail.episodes;
        assertEquals(base + "/series/user/pass/311.mp4", ((EpisodeData) episodes.get(0)).url);
        call(messenger, "setWatched", Arrays.asList(((EpisodeData) episodes.get(0)).key, series.key, true));
        assertEquals(((EpisodeData) episodes.get(1)).key, ((SeriesDetailData) ((List<?>) call(messenger, "seriesDetail", Arrays.asList(series.key))).get(0)).resumeKey);
    }

    @Test
    public void nonstopChannelIsListedUnderTheGenreOfItsName() throws Exception {
        importSource("/channels.m3u", NEWS + "#EXTINF:-1 group-title=\"News\",24/7 Krimi\nhttp://localhost/krimi.m3u8\n");
        List<?> crime = (List<?>) ((List<?>) call(messenger, "nonstopChannels", Arrays.asList("", "crime"))).get(0);
        assertEquals(1, crime.size());
        assertEquals("24/7 Krimi", ((ChannelData) crime.get(0)).name);
        // Without a category, or with "" as nonstopChannels takes it, the genres of all nonstop channels are counted.
        for (Object category : Arrays.asList(null, "")) {
            FacetData genre = (FacetData) ((List<?>) ((List<?>) call(messenger, "nonstopGenres", Collections.singletonList(category))).get(0)).get(0);
            assertEquals(Arrays.asList("crime", 1L), Arrays.asList(genre.id, genre.count));
        }
    }

    @Test
    public void nonstopChannelGetsTheGenresTmdbGivesItsNameOnRefresh() throws Exception {
        // The metadata host is a server here, at the address the setting gives; the key is a setting too.
        String tmdb = serve("/3/search/tv", "{\"results\":[{\"id\":456,\"name\":\"Zorbo\",\"genre_ids\":[35],\"first_air_date\":\"2001-01-01\"}]}");
        HttpServer metadata = server;
        call(messenger, "putSetting", Arrays.asList("tmdb.key", "k"));
        call(messenger, "putSetting", Arrays.asList("tmdb.api", tmdb + "/3"));
        importSource("/channels.m3u", NEWS + "#EXTINF:-1 group-title=\"News\",24/7 Zorbo\nhttp://localhost/s.m3u8\n");
        metadata.stop(0);
        List<?> comedy = (List<?>) ((List<?>) call(messenger, "nonstopChannels", Arrays.asList("", "comedy"))).get(0);
        assertEquals("24/7 Zorbo", ((ChannelData) comedy.get(0)).name);
    }

    @Test
    public void ownTeletextSourceIsCheckedThenShowsItsPages() throws Exception {
        // An SRF-style page 100: 23 rows of 40 bytes, base64 in the JSON, made just now.
        String rows = String.format("%-920s", "Hallo Videotext");
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'+00:00'");
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        String created = iso.format(new Date(System.currentTimeMillis() - 60000));
        String base = serve("/channels/SRF1/pages/100", "{\"channel\":\"SRF1\",\"pageNumber\":100,\"subpages\":[{\"subpageNumber\":1,\"ep1Info\":{\"createDate\":\""
            + created + "\",\"data\":{\"ep1Format\":{\"content\":\"" + Base64.getEncoder().encodeToString(rows.getBytes("US-ASCII")) + "\"}}}}]}",
            "/channels.m3u", "#EXTM3U\n#EXTINF:-1 tvg-id=\"SRF1.ch\",SRF 1\nhttp://localhost/srf1.m3u8\n",
            "/api/channels.json", "[{\"id\":\"SRF1.ch\",\"name\":\"SRF 1\",\"country\":\"CH\",\"categories\":[\"general\"]}]",
            "/api/logos.json", "[{\"channel\":\"SRF1.ch\",\"url\":\"BASE/srf1.png\"}]");
        call(messenger, "addTeletext", Arrays.asList("localnews", "Eigene", base + "/channels/SRF1/pages/100"));
        TeletextPageData page = (TeletextPageData) ((List<?>) call(messenger, "teletextPage", Arrays.asList("localnews", 100L, 1L))).get(0);
        assertEquals("Hallo Videotext", ((TeletextRowData) page.rows.get(1)).text.trim());
        // A channel of the channel directory has the built-in source of its directory id, by key and by number.
        for (String host : new String[] {"iptv-org.github.io", "api.teletext.ch"}) {
            call(messenger, "putSetting", Arrays.asList("address." + host, base.replace("localhost", "127.0.0.1")));
        }
        call(messenger, "addSource", Arrays.asList(new SourceDraftData("Local", SourceType.LINK, base + "/channels.m3u", null, null, null, null)));
        call(messenger, "refreshSource", Arrays.asList(1L));
        ChannelData channel = (ChannelData) ((List<?>) ((List<?>) call(messenger, "liveChannels", Arrays.asList(0L, ""))).get(0)).get(0);
        assertEquals(Arrays.asList(true), call(messenger, "hasTeletext", Arrays.asList(channel.key)));
        for (String given : new String[] {channel.key, String.valueOf(channel.number)}) {
            page = (TeletextPageData) ((List<?>) call(messenger, "teletextPage", Arrays.asList(given, 100L, 1L))).get(0);
            assertEquals("Hallo Videotext", ((TeletextRowData) page.rows.get(1)).text.trim());
        }
    }

    @Test
    public void adultChannelIsFoundOnlyWhileAdultContentIsShown() throws Exception {
        importSource("/channels.m3u", NEWS + "#EXTINF:-1 group-title=\"XXX\",Hot TV\nhttp://localhost/hot.m3u8\n");
        assertEquals(Collections.emptyList(), ((SearchResult) ((List<?>) call(messenger, "search", Arrays.asList("hot", 10L))).get(0)).channels);
        call(messenger, "setShowAdult", Arrays.asList(true));
        assertEquals(1, ((SearchResult) ((List<?>) call(messenger, "search", Arrays.asList("hot", 10L))).get(0)).channels.size());
    }

    @Test
    public void languageTagTurnedOffHidesItsChannelsUntilTurnedOn() throws Exception {
        importSource("/channels.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"DE | Vollprogramm\",DE: Das Erste\nhttp://localhost/1.m3u8\n"
            + "#EXTINF:-1 group-title=\"TR | Ulusal\",TR: TRT 1\nhttp://localhost/2.m3u8\n");
        assertEquals(2L, liveChannelCount());
        call(messenger, "setLanguageTagEnabled", Arrays.asList(null, "TR", false));
        assertEquals(1L, liveChannelCount());
        call(messenger, "setLanguageTagEnabled", Arrays.asList(null, "TR", true));
        assertEquals(2L, liveChannelCount());
    }

    @Test
    public void visibilityAndLanguageEditsShowAtOnce() throws Exception {
        importSource("/channels.m3u", NEWS + "#EXTINF:-1 group-title=\"DE | Vollprogramm\",DE: Das Erste\nhttp://localhost/1.m3u8\n"
            + "#EXTINF:-1 group-title=\"TR | Ulusal\",TR: TRT 1\nhttp://localhost/2.m3u8\n");
        // Moving a language on the default rules (all languages) keeps the other languages wanted.
        call(messenger, "moveLanguage", Arrays.asList(null, "tr", 0L));
        assertEquals(3L, liveChannelCount());
        call(messenger, "setVisibility", Arrays.asList("channel", "localnews", false));
        assertEquals(2L, liveChannelCount());
        // A group is keyed by its source and title.
        call(messenger, "setVisibility", Arrays.asList("group", "1:TR | Ulusal", false));
        assertEquals(1L, liveChannelCount());
    }

    @Test
    public void sourceTypedInOnAPhoneReachesDart() throws Exception {
        List<Object> drafts = new ArrayList<>();
        messenger.setMessageHandler("dev.flutter.pigeon.zap.CoreEvents.phoneDraft", (message, reply) -> {
            message.rewind();
            drafts.add(((List<?>) CoreApiSetup.getCodec().decodeMessage(message)).get(0));
            reply.reply(CoreApiSetup.getCodec().encodeMessage(Collections.emptyList()));
        });
        // The link names the device's network address; the page is opened here on the loopback address.
        String link = (String) ((List<?>) call(messenger, "startPhoneInput", null)).get(0);
        HttpURLConnection form = (HttpURLConnection) new URL(link.replaceFirst("//[^:/]+", "//localhost")).openConnection();
        form.setDoOutput(true);
        form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = form.getOutputStream()) {
            out.write("name=Vom+Handy&url=http%3A%2F%2Flocalhost%2Fx.m3u".getBytes("UTF-8"));
        }
        assertEquals(200, form.getResponseCode());
        for (int i = 0; i < 50 && drafts.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        call(messenger, "stopPhoneInput", null);
        assertEquals("Vom Handy", ((SourceDraftData) drafts.get(0)).name);
    }

    @Test
    public void ratingProfileTypedInOnAPhoneReachesDart() throws Exception {
        List<Object> inputs = new ArrayList<>();
        messenger.setMessageHandler("dev.flutter.pigeon.zap.CoreEvents.phoneRating", (message, reply) -> {
            message.rewind();
            inputs.add(((List<?>) CoreApiSetup.getCodec().decodeMessage(message)).get(0));
            reply.reply(CoreApiSetup.getCodec().encodeMessage(Collections.emptyList()));
        });
        String link = ((String) ((List<?>) call(messenger, "startRatingPhone", Arrays.asList("profile", ""))).get(0)).replaceFirst("//[^:/]+", "//localhost");
        HttpURLConnection page = (HttpURLConnection) new URL(link).openConnection();
        assertEquals(200, page.getResponseCode());
        // A link with another token is refused.
        assertEquals(403, ((HttpURLConnection) new URL(link + "x").openConnection()).getResponseCode());
        HttpURLConnection form = (HttpURLConnection) new URL(link).openConnection();
        form.setDoOutput(true);
        form.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = form.getOutputStream()) {
            out.write("name=+Anna+&email=anna%40example.org&reminders=1".getBytes("UTF-8"));
        }
        assertEquals(200, form.getResponseCode());
        for (int i = 0; i < 50 && inputs.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        call(messenger, "stopRatingPhone", null);
        PhoneRatingInputData input = (PhoneRatingInputData) inputs.get(0);
        assertEquals(Arrays.asList("profile", "Anna", "anna@example.org", true), Arrays.asList(input.mode, input.name, input.email, input.reminders));
    }

    @Test
    public void photoSentFromAPhoneIsAmongTheOwnPhotos() throws Exception {
        String link = ((String) ((List<?>) call(messenger, "startPhotoPhone", null)).get(0)).replaceFirst("//[^:/]+", "//localhost");
        // The phone opens the link's upload page; a link with another token is refused.
        assertEquals(200, ((HttpURLConnection) new URL(link).openConnection()).getResponseCode());
        assertEquals(403, ((HttpURLConnection) new URL(link + "x").openConnection()).getResponseCode());
        HttpURLConnection upload = (HttpURLConnection) new URL(link).openConnection();
        upload.setDoOutput(true);
        upload.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0undary");
        try (OutputStream out = upload.getOutputStream()) {
            out.write("--b0undary\r\nContent-Disposition: form-data; name=\"photo\"; filename=\"a.png\"\r\nContent-Type: image/png\r\n\r\n".getBytes("UTF-8"));
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
            out.write("\r\n--b0undary--\r\n".getBytes("UTF-8"));
        }
        assertEquals(200, upload.getResponseCode());
        call(messenger, "stopPhotoPhone", null);
        assertEquals(1, ((List<?>) ((List<?>) call(messenger, "ownPhotos", null)).get(0)).size());
    }

    @Test
    public void lockedProfileOpensOnlyWithItsPin() throws Exception {
        call(messenger, "createProfile", Arrays.asList("Kid", 3L));
        call(messenger, "setProfilePin", Arrays.asList(2L, "1234", null));
        assertEquals(Arrays.asList("wrong"), call(messenger, "checkProfilePin", Arrays.asList(2L, "0000")));
        assertEquals("wrong", ((List<?>) call(messenger, "switchProfile", Arrays.asList(2L, "0000"))).get(0));
        call(messenger, "switchProfile", Arrays.asList(2L, "1234"));
        Profile kid = (Profile) ((List<?>) ((List<?>) call(messenger, "profiles", null)).get(0)).get(1);
        assertEquals(true, kid.locked);
        assertEquals(true, kid.active);
        // The PIN is cleared only once the Zap server confirms it, and there is none here.
        assertEquals(Arrays.asList(false), call(messenger, "resetProfilePin", Arrays.asList(2L, "1234")));
    }

    @Test
    public void draftWithoutHttpAddressIsRefused() throws Exception {
        SourceDraftData draft = new SourceDraftData("Box", SourceType.LINK, "ftp://box/list.m3u", null, null, null, null);
        assertEquals(Arrays.asList("Die Adresse muss mit http:// oder https:// beginnen."), call(messenger, "checkDraft", Arrays.asList(draft)));
    }

    @Test
    public void emptyLibraryCountsNoSeriesAndNoRecordings() throws Exception {
        assertEquals(0L, ((VodOverview) ((List<?>) call(messenger, "seriesOverview", null)).get(0)).total);
        assertEquals(Arrays.asList(Collections.emptyList()), call(messenger, "recordings", null));
        assertEquals(Arrays.asList(Collections.emptyList()), call(messenger, "recordingPlans", null));
    }

    @Test
    public void outsideServicesAnswerFromServersOnThisMachine() throws Exception {
        // What the app's own servers hand out, as a run puts it in the stand-in's folder.
        File folder = Files.createTempDirectory("own").toFile();
        String[] files = {"/api/v1/register", "{\"device\":\"d1\",\"token\":\"t1\"}", "/api/v1/pass", "{\"pass\":\"p1\"}",
            "/api/v1/podcasts/letters", "{\"letters\":{\"A\":12}}", "/api/v1/profile", "{\"state\":\"active\",\"name\":\"Anna\",\"ratings\":4}",
            "/api/v1/sources", "[{\"id\":\"r1\",\"medium\":\"radio\",\"name\":\"Radio CH\",\"countries\":[\"CH\"],\"origin\":\"radio-browser\",\"url\":\"http://localhost/ch.m3u\"},"
                + "{\"id\":\"t1\",\"medium\":\"tv\",\"name\":\"TV DE\",\"countries\":[\"DE\"],\"origin\":\"iptv-org\",\"url\":\"http://localhost/de.m3u\"},"
                + "{\"id\":\"p1\",\"medium\":\"podcasts\",\"name\":\"Podcasts\",\"url\":\"http://localhost/p\"}]",
            "/api/v1/l10n/pack", "{\"lang\":\"fr\",\"version\":\"1\",\"texts\":{\"play\":\"Lire\"}}",
            "/api/v1/rate/index", "{\"ok\":true}", "/api/v1/rate/delete", "{\"ok\":true}",
            "/rss/de.xml", "<rss version=\"2.0\"><channel><item><title>Neues vom Tag</title><pubDate>2024-03-01</pubDate></item></channel></rss>"};
        for (int i = 0; i < files.length; i += 2) {
            new File(folder, files[i]).getParentFile().mkdirs();
            Files.write(new File(folder, files[i]).toPath(), files[i + 1].getBytes("UTF-8"));
        }
        HttpServer own = OwnServers.start(folder, 0);
        // The public services' answers, served by this test.
        serve("/ws/2/recording", "{\"recordings\":[{\"score\":100,\"title\":\"Das Lied\",\"artist-credit\":[{\"name\":\"Die Band\",\"artist\":{\"id\":\"a1\"}}],"
                + "\"releases\":[{\"date\":\"1999-05-01\",\"release-group\":{\"id\":\"g1\",\"title\":\"Das Album\",\"primary-type\":\"Album\"}}]}]}",
            "/ws/2/artist/a1", "{\"relations\":[{\"type\":\"wikidata\",\"url\":{\"resource\":\"https://www.wikidata.org/wiki/Q1\"}}]}",
            "/release-group/g1/front-250", "jpg", "/w/api.php", "{\"entities\":{\"Q1\":{\"sitelinks\":{\"dewiki\":{\"title\":\"Die Band\"}}}}}",
            "/api/rest_v1/page/summary/Die_Band", "{\"extract\":\"Die Band spielt Lieder.\"}",
            "/json/stations/search", "[{\"name\":\"Radio Eins\",\"url\":\"http://localhost/eins.mp3\",\"stationuuid\":\"u1\"}]",
            "/api/natural", "[{\"image\":\"epic_1b\",\"date\":\"2024-03-01 00:13:03\"}]");
        try {
            // The app starts again on a device id as Android gives it, and its settings point each service here.
            android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f1c2a9be0d34c71");
            start();
            for (String host : new String[] {"api.example", "portal.example"}) {
                call(messenger, "putSetting", Arrays.asList("address." + host, "http://127.0.0.1:" + own.getAddress().getPort()));
            }
            for (String host : new String[] {"musicbrainz.org", "coverartarchive.org", "www.wikidata.org", "de.wikipedia.org", "all.api.radio-browser.info",
                    "epic.gsfc.nasa.gov"}) {
                call(messenger, "putSetting", Arrays.asList("address." + host, "http://127.0.0.1:" + server.getAddress().getPort()));
            }
            // Started again on these settings, the app loads the free-source offers itself, before any directory address is asked for.
            start();
            List<?> offers = Collections.emptyList();
            for (int i = 0; i < 50 && offers.isEmpty(); i++) {
                Thread.sleep(100);
                offers = (List<?>) ((List<?>) call(messenger, "availableFreeSources", Arrays.asList(""))).get(0);
            }
            assertEquals(3, offers.size());
            call(messenger, "acceptTrial", null);
            TrackInfoData track = (TrackInfoData) ((List<?>) call(messenger, "trackInfo", Arrays.asList("Die Band", "Das Lied", "de"))).get(0);
            assertEquals(Arrays.asList("Das Album", 1999L, "Die Band spielt Lieder."), Arrays.asList(track.album, track.year, track.artistText));
            assertEquals("Radio Eins", ((FoundStationData) ((List<?>) ((List<?>) call(messenger, "radioFind", Arrays.asList("Radio", null))).get(0)).get(0)).name);
            assertEquals("https://epic.gsfc.nasa.gov/archive/natural/2024/03/01/jpg/epic_1b.jpg",
                ((FramePictureData) ((List<?>) call(messenger, "framePicture", Arrays.asList("space"))).get(0)).url);
            HeadlineData headline = (HeadlineData) ((List<?>) ((List<?>) call(messenger, "headlines", Arrays.asList("de", 5L))).get(0)).get(0);
            assertEquals(Arrays.asList("Neues vom Tag", 1709251200000L), Arrays.asList(headline.title, headline.publishedMs));
            assertEquals(Collections.singletonMap("A", 12L), ((List<?>) call(messenger, "podcastDirectoryLetters", Arrays.asList("", "CH", "de", ""))).get(0));
            assertEquals(Arrays.asList("http://localhost/ch.m3u"), call(messenger, "radioDirectoryUrl", Arrays.asList("CH")));
            call(messenger, "useUiLanguage", Arrays.asList("fr"));
            assertEquals(Arrays.asList(Collections.singletonMap("play", "Lire")), call(messenger, "uiPack", Arrays.asList("fr")));
            assertEquals(4L, ((RatingProfileData) ((List<?>) call(messenger, "ratingProfile", null)).get(0)).ratings);
            RatingTargetData station = new RatingTargetData("station:xx:bergfunk", "station", "Bergfunk", "", null, null, true, null, null);
            assertEquals(true, ((RatingResultData) ((List<?>) call(messenger, "rate", Arrays.asList(station, 4L, Collections.emptyList(), "", true))).get(0)).ok);
            assertEquals(true, ((RatingResultData) ((List<?>) call(messenger, "unrate", Arrays.asList("station:xx:bergfunk"))).get(0)).ok);
            call(messenger, "reportCrash", Arrays.asList("dart", "Absturz", "stack"));
            File crash = new File(folder, "posted/api/v1/crash/0");
            for (int i = 0; i < 50 && !crash.exists(); i++) {
                Thread.sleep(100);
            }
            assertEquals(true, new String(Files.readAllBytes(crash.toPath()), "UTF-8").contains("Absturz"));
            // The home refuses every licence: the trial of LicenseManager stays, a device licence is refused.
            assertEquals("trial", ((LicenseData) ((List<?>) call(messenger, "license", null)).get(0)).state);
            assertEquals("app.media2.WrappedFailureException: Keine Lizenz", ((List<?>) call(messenger, "deviceLicense", null)).get(1));
        } finally {
            own.stop(0);
        }
    }

    /** Serves the files (path and text pairs; BASE in a text stands for the server's address) on this machine's loopback address. */
    private String serve(String... files) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        String base = "http://localhost:" + server.getAddress().getPort();
        for (int i = 0; i < files.length; i += 2) {
            byte[] body = files[i + 1].replace("BASE", base).getBytes("UTF-8");
            server.createContext(files[i], exchange -> {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
        }
        server.start();
        return base;
    }

    /** Serves the files, adds /channels.m3u as a playlist source, with /guide.xml as its guide when one is served, and imports it. */
    private void importSource(String... files) throws Exception {
        String base = serve(files);
        String guide = Arrays.asList(files).contains("/guide.xml") ? base + "/guide.xml" : null;
        SourceDraftData draft = new SourceDraftData("Local", SourceType.LINK, base + "/channels.m3u", null, null, guide, null);
        call(messenger, "addSource", Arrays.asList(draft));
        call(messenger, "refreshSource", Arrays.asList(1L));
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
        if (own != null) {
            own.stop(0);
        }
    }

    /**
     * Starts the app's own servers (OwnServers) on the files (path and text pairs, BASE standing for the address of
     * what serve started) beside a signed-in device's pass, and starts the app again pointed at them, on a device id.
     */
    private void ownServers(String... files) throws Exception {
        File folder = Files.createTempDirectory("own").toFile();
        List<String> all = new ArrayList<>(Arrays.asList("/api/v1/register", "{\"device\":\"d1\",\"token\":\"t1\"}", "/api/v1/pass", "{\"pass\":\"p1\"}"));
        all.addAll(Arrays.asList(files));
        String base = server == null ? "" : "http://localhost:" + server.getAddress().getPort();
        for (int i = 0; i < all.size(); i += 2) {
            new File(folder, all.get(i)).getParentFile().mkdirs();
            Files.write(new File(folder, all.get(i)).toPath(), all.get(i + 1).replace("BASE", base).getBytes("UTF-8"));
        }
        own = OwnServers.start(folder, 0);
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, "5f1c2a9be0d34c71");
        start();
        for (String host : new String[] {"api.example", "portal.example"}) {
            call(messenger, "putSetting", Arrays.asList("address." + host, "http://127.0.0.1:" + own.getAddress().getPort()));
        }
        call(messenger, "acceptTrial", null);
    }

    private long liveChannelCount() throws Exception {
        return ((LiveOverviewData) ((List<?>) call(messenger, "liveOverview", null)).get(0)).total;
    }

    @Test
    public void guideOfTheSourceIsImportedAndItsNextProgrammePlanned() throws Exception {
        SimpleDateFormat xmltv = new SimpleDateFormat("yyyyMMddHHmmss Z");
        long now = System.currentTimeMillis() / 1000 * 1000;
        String next = xmltv.format(new Date(now + 3600000));
        importSource("/channels.m3u", NEWS, "/guide.xml", "<tv><channel id=\"news.local\"/><programme start=\"" + xmltv.format(new Date(now)) + "\" stop=\"" + next
            + "\" channel=\"news.local\"><title>Morgenmagazin</title></programme><programme start=\"" + next + "\" stop=\""
            + xmltv.format(new Date(now + 7200000)) + "\" channel=\"news.local\"><title>Tagesschau</title></programme></tv>");
        NowNextData nowNext = (NowNextData) ((List<?>) ((List<?>) call(messenger, "nowNext", Arrays.asList(Arrays.asList("localnews"), now))).get(0)).get(0);
        assertEquals("Morgenmagazin", nowNext.now.title);
        ProgrammeData tagesschau = (ProgrammeData) nowNext.next.get(0);
        call(messenger, "planRecording", Arrays.asList("localnews", tagesschau.start, "/recordings", 0L, 0L));
        List<?> plans = (List<?>) ((List<?>) call(messenger, "recordingPlans", null)).get(0);
        assertEquals("Tagesschau", ((RecordingPlanData) plans.get(0)).title);
    }

    @Test
    public void guideListsOnlyShownChannelsWithAGuideAndTheirGroups() throws Exception {
        importSource("/channels.m3u", NEWS + "#EXTINF:-1 group-title=\"Sport\",Sport One\nhttp://localhost/s1.m3u8\n"
            + "#EXTINF:-1 tvg-id=\"hot.local\" group-title=\"XXX\",Hot TV\nhttp://localhost/hot.m3u8\n",
            "/guide.xml", "<tv><channel id=\"news.local\"/><channel id=\"hot.local\"/></tv>");
        List<?> channels = (List<?>) ((List<?>) call(messenger, "guideChannels", Arrays.asList(null, false, false))).get(0);
        assertEquals(Arrays.asList("Local News"), Arrays.asList(channels.stream().map(c -> ((ChannelData) c).name).toArray()));
        assertEquals(Arrays.asList(Arrays.asList("News")), call(messenger, "guideGroups", Arrays.asList(false)));
        call(messenger, "setShowAdult", Arrays.asList(true));
        assertEquals(Arrays.asList(Arrays.asList("News", "XXX")), call(messenger, "guideGroups", Arrays.asList(false)));
    }

    @Test
    public void plannedProgrammeIsCheckedForSpaceSourceAndOverlaps() throws Exception {
        SimpleDateFormat xmltv = new SimpleDateFormat("yyyyMMddHHmmss Z");
        long start = System.currentTimeMillis() / 1000 * 1000 + 3600000;
        importSource("/channels.m3u", NEWS, "/guide.xml", "<tv><programme start=\"" + xmltv.format(new Date(start)) + "\" stop=\""
            + xmltv.format(new Date(start + 3600000)) + "\" channel=\"news.local\"><title>Tagesschau</title></programme></tv>");
        String dir = Files.createTempDirectory("recordings").toString();
        ShadowStatFs.registerStats(dir, 1000, 1000, 1000);
        call(messenger, "planRecording", Arrays.asList("localnews", start, dir, 0L, 0L));
        RecordingPlanCheckData check = (RecordingPlanCheckData) ((List<?>) call(messenger, "checkRecordingPlan", Arrays.asList("localnews", start, dir + "/"))).get(0);
        // From two minutes before to ten after the programme: 72 minutes at 2 GB an hour.
        assertEquals(Arrays.asList(1000L * ShadowStatFs.BLOCK_SIZE, 2576980377L, "Local", false, "Tagesschau"),
            Arrays.asList(check.freeBytes, check.neededBytes, check.sourceName, check.singleConnection, ((RecordingPlanData) check.overlaps.get(0)).title));
    }

    /** Records the HLS stream of a channel, served here, to its end and hands back the finished recording. */
    private RecordingData recordStreamToItsEnd() throws Exception {
        char[] packet = new char[188];
        packet[0] = 'G';
        importSource("/channels.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",Local News\nBASE/live.m3u8\n",
            "/live.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.ts\n#EXT-X-ENDLIST\n", "/seg0.ts", new String(packet).repeat(10));
        String dir = Files.createTempDirectory("recordings").toString();
        ShadowStatFs.registerStats(dir, 1000000, 1000000, 1000000);
        String stream = ((StreamData) ((List<?>) ((List<?>) call(messenger, "streams", Arrays.asList("localnews"))).get(0)).get(0)).key;
        call(messenger, "startRecording", Arrays.asList("localnews", dir, System.currentTimeMillis() + 60000, stream, false));
        RecordingData recording = null;
        for (int i = 0; i < 50 && (recording == null || recording.state != RecordingState.DONE); i++) {
            Thread.sleep(100);
            recording = (RecordingData) ((List<?>) ((List<?>) call(messenger, "recordings", null)).get(0)).get(0);
        }
        return recording;
    }

    @Test
    public void recordingWritesTheStreamUntilItEnds() throws Exception {
        RecordingData recording = recordStreamToItsEnd();
        assertEquals(RecordingState.DONE, recording.state);
        assertEquals(1880L, recording.bytes);
        // An HLS recording has a folder of its own, with its playlist as the file to play.
        assertTrue(((String) recording.paths.get(0)).endsWith("/index.m3u8") && new File((String) recording.paths.get(0)).isFile());
    }

    @Test
    public void deletedRecordingTakesItsFilesAlong() throws Exception {
        File folder = new File((String) recordStreamToItsEnd().paths.get(0)).getParentFile();
        call(messenger, "deleteRecording", Arrays.asList(1L));
        assertFalse(folder.exists());
        assertEquals(Arrays.asList(Collections.emptyList()), call(messenger, "recordings", null));
    }

    @Test
    public void plannedRecordingIsStartedByItsAlarmInTheRecordingService() throws Exception {
        SimpleDateFormat xmltv = new SimpleDateFormat("yyyyMMddHHmmss Z");
        long start = System.currentTimeMillis() / 1000 * 1000 + 50000;
        char[] packet = new char[188];
        packet[0] = 'G';
        importSource("/channels.m3u", NEWS.replace("http://localhost/news.m3u8", "BASE/live.m3u8"), "/guide.xml", "<tv><programme start=\"" + xmltv.format(new Date(start))
            + "\" stop=\"" + xmltv.format(new Date(start + 3600000)) + "\" channel=\"news.local\"><title>Tagesschau</title></programme></tv>",
            "/live.m3u8", "#EXTM3U\n#EXT-X-TARGETDURATION:2\n#EXTINF:2.0,\nseg0.ts\n", "/seg0.ts", new String(packet).repeat(10));
        String dir = Files.createTempDirectory("recordings").toString();
        ShadowStatFs.registerStats(dir, 1000000, 1000000, 1000000);
        call(messenger, "planRecording", Arrays.asList("localnews", start, dir, 0L, 0L));
        // The plan sets the alarm 30 s ahead of its start; it goes off once the plan is due (45 s ahead).
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        for (int i = 0; i < 50 && alarms.peekNextScheduledAlarm() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        assertEquals(start - 30000, alarms.peekNextScheduledAlarm().triggerAtTime);
        Thread.sleep(Math.max(0, start - 44000 - System.currentTimeMillis()));
        // Robolectric does not read the manifest here; the receiver is registered as the manifest declares it.
        RuntimeEnvironment.getApplication().registerReceiver(new PlanAlarmReceiver(), new IntentFilter(), Context.RECEIVER_NOT_EXPORTED);
        alarms.peekNextScheduledAlarm().operation.send();
        List<?> recordings = Collections.emptyList();
        for (int i = 0; i < 50 && (recordings.isEmpty() || ((RecordingData) recordings.get(0)).bytes == 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
            recordings = (List<?>) ((List<?>) call(messenger, "activeRecordings", null)).get(0);
        }
        // The running recording starts the foreground service.
        for (int i = 0; i < 50 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() == null; i++) {
            Thread.sleep(100);
        }
        assertEquals(RecordingService.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService().getComponent().getClassName());
        call(messenger, "stopRecording", Arrays.asList(((RecordingData) recordings.get(0)).id));
        RecordingData recording = (RecordingData) ((List<?>) ((List<?>) call(messenger, "recordings", null)).get(0)).get(0);
        assertEquals(RecordingState.DONE, recording.state);
        assertTrue(new File((String) recording.paths.get(0)).isFile());
    }

    @Test
    public void probedRadioStreamShowsTheCodecAndBitrateItsPlaylistNames() throws Exception {
        importSource("/channels.m3u", "#EXTM3U\n#EXTINF:-1 radio=\"true\" group-title=\"Radio\",Jazz\nBASE/jazz.m3u8\n",
            "/jazz.m3u8", "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=128000,CODECS=\"mp4a.40.2\"\nlow/index.m3u8\n");
        assertEquals(Collections.singletonList(null), call(messenger, "probeStreams", Arrays.asList("jazz")));
        StreamData stream = (StreamData) ((List<?>) ((List<?>) call(messenger, "streams", Arrays.asList("jazz"))).get(0)).get(0);
        assertEquals(Arrays.asList("AAC", 128L), Arrays.asList(stream.audioCodec, stream.audioBitrate));
    }

    @Test
    public void movieIsDownloadedIntoTheChosenFolder() throws Exception {
        // The film is not there yet (404): the download fails and leaves no file.
        String url = serve() + "/film.mp4";
        String dir = Files.createTempDirectory("downloads").toString();
        ShadowStatFs.registerStats(dir, 1000000, 1000000, 1000000);
        // Off the Wi-Fi-only rule, the queue does not wait for an unmetered connection.
        call(messenger, "putSetting", Arrays.asList("downloads.wifiOnly", "0"));
        List<?> film = Arrays.asList(new DownloadRequestData("movie:1", JobKind.MOVIE, "Der Film", url, null, null, null, null, null, null, 100L, null, null, null));
        call(messenger, "download", Arrays.asList(film, dir + "/"));
        assertEquals(DownloadState.FAILED, awaitDownload("movie:1", DownloadState.FAILED).state);
        assertEquals(0, new File(dir).list().length);
        // Once it is there, the download asked again is saved under the film's name.
        server.createContext("/film.mp4", exchange -> {
            exchange.sendResponseHeaders(200, 10);
            exchange.getResponseBody().write("0123456789".getBytes("UTF-8"));
            exchange.close();
        });
        call(messenger, "download", Arrays.asList(film, dir + "/"));
        DownloadJob job = awaitDownload("movie:1", DownloadState.DONE);
        assertEquals(DownloadState.DONE, job.state);
        assertEquals(dir + "/Der Film.mp4", job.path);
        assertEquals(10L, job.bytes);
    }

    /** The download of the key once it is in the state, or as it stands after five seconds. */
    private DownloadJob awaitDownload(String key, DownloadState state) throws Exception {
        DownloadJob job = null;
        for (int i = 0; i < 50 && (job == null || job.state != state); i++) {
            Thread.sleep(100);
            job = (DownloadJob) ((List<?>) call(messenger, "downloadOf", Arrays.asList(key))).get(0);
        }
        return job;
    }

    @Test
    public void podcastFeedSourceIsBrowsedAndOpened() throws Exception {
        importSource("/channels.m3u", "<rss version=\"2.0\"><channel><title>Mein Podcast</title><language>de</language><item><title>Folge 1</title>"
            + "<dc:date>2024-03-04T18:30:00Z</dc:date><itunes:duration>1:02:03</itunes:duration>"
            + "<guid>f1</guid><enclosure url=\"BASE/f1.mp3\" type=\"audio/mpeg\" length=\"100\"/></item></channel></rss>");
        PodcastBrowseData browse = (PodcastBrowseData) ((List<?>) call(messenger, "podcastBrowse", null)).get(0);
        FacetData category = (FacetData) browse.categories.get(0);
        assertEquals(1L, category.count);
        PodcastData podcast = (PodcastData) ((List<?>) ((List<?>) call(messenger, "podcasts", Arrays.asList(category.id))).get(0)).get(0);
        assertEquals("Mein Podcast", podcast.name);
        PodcastDetailData detail = (PodcastDetailData) ((List<?>) call(messenger, "podcastDetail", Arrays.asList(podcast.key))).get(0);
        PodcastEpisodeData episode = (PodcastEpisodeData) detail.episodes.get(0);
        assertEquals(Arrays.asList("Folge 1", 3723L, 1709577000000L), Arrays.asList(episode.title, episode.durationSecs, episode.published));
        call(messenger, "saveProgress", Arrays.asList(episode.key, podcast.key, 1000L, 60000L));
        assertEquals(episode.key, ((ListenItemData) ((List<?>) ((List<?>) call(messenger, "continueListening", Arrays.asList(10L))).get(0)).get(0)).key);
    }

    @Test
    public void podcastFoundInTheDirectoryIsKept() throws Exception {
        serve("/feed.xml", "<rss version=\"2.0\"><channel><title>Gefunden</title><item><title>Folge 1</title><guid>f1</guid>"
            + "<enclosure url=\"BASE/f1.mp3\" type=\"audio/mpeg\"/></item></channel></rss>");
        ownServers("/api/v1/podcasts/browse", "{\"total\":1,\"items\":[{\"id\":1,\"title\":\"Gefunden\",\"author\":\"Anna\",\"feed\":\"BASE/feed.xml\"}]}",
            "/api/v1/podcasts/themes", "{\"themes\":[{\"id\":\"comedy\",\"count\":3,\"subs\":{\"satire\":2}}]}");
        // The podcasts source answers its id on the first call.
        assertEquals(Arrays.asList(1L), call(messenger, "enablePodcasts", Arrays.asList("de")));
        DirectoryThemeData theme = (DirectoryThemeData) ((List<?>) ((List<?>) call(messenger, "podcastDirectoryThemes", Arrays.asList("AT"))).get(0)).get(0);
        DirectoryThemeData sub = (DirectoryThemeData) theme.subs.get(0);
        assertEquals(Arrays.asList("comedy", 3L, "satire", 2L), Arrays.asList(theme.id, theme.count, sub.id, sub.count));
        DirectoryPageData page = (DirectoryPageData) ((List<?>) call(messenger, "podcastDirectoryBrowse", Arrays.asList("de", "comedy", null, "", true, 0L, 10L))).get(0);
        PodcastData listed = (PodcastData) page.podcasts.get(0);
        assertEquals(Arrays.asList(1L, "Gefunden", "Anna"), Arrays.asList(page.total, listed.name, listed.author));
        PodcastData found = (PodcastData) ((List<?>) ((List<?>) call(messenger, "podcastFind", Arrays.asList("Gef", "de"))).get(0)).get(0);
        assertEquals(Arrays.asList(true), call(messenger, "keepFoundPodcast", Arrays.asList(found.key)));
        PodcastData kept = (PodcastData) ((List<?>) ((List<?>) call(messenger, "podcastSearch", Arrays.asList("Gef", 10L))).get(0)).get(0);
        assertEquals("Gefunden", kept.name);
    }

    @Test
    public void radioPlaysOfTheDramaListAreListed() throws Exception {
        serve("/krimi.xml", "<rss version=\"2.0\"><channel><title>Krimi am Abend</title><item><title>Folge 1</title><guid>k1</guid>"
            + "<enclosure url=\"BASE/k1.mp3\" type=\"audio/mpeg\"/></item></channel></rss>");
        // The list holds a radio play and an entry without an address, which is left out.
        ownServers("/sources/dramas-de", "{\"items\":[{\"feed\":\"BASE/krimi.xml\",\"title\":\"Krimi am Abend\",\"author\":\"WDR\",\"category\":\"crime\"},"
            + "{\"feed\":\"\",\"title\":\"Ohne Adresse\"}]}");
        long id = (Long) ((List<?>) call(messenger, "enableDramas", Arrays.asList("de"))).get(0);
        call(messenger, "refreshSource", Arrays.asList(id));
        List<?> dramas = (List<?>) ((List<?>) call(messenger, "dramas", Arrays.asList((Object) null))).get(0);
        assertEquals(Arrays.asList("Krimi am Abend"), Arrays.asList(dramas.stream().map(d -> ((PodcastData) d).name).toArray()));
        // The radio play is listed under the category the list gives it.
        assertEquals(dramas, ((List<?>) call(messenger, "dramas", Arrays.asList("crime"))).get(0));
        FacetData crime = (FacetData) ((PodcastBrowseData) ((List<?>) call(messenger, "dramaBrowse", null)).get(0)).categories.get(0);
        assertEquals(Arrays.asList("crime", 1L), Arrays.asList(crime.id, crime.count));
    }

    @Test
    public void stationFoundInTheDirectoryIsKeptAsAChannel() throws Exception {
        String station = "[{\"stationuuid\":\"u1\",\"name\":\"Radio Eins\",\"url_resolved\":\"http://localhost/eins.mp3\",\"url\":\"http://localhost/eins.mp3\"}]";
        String base = serve("/json/stations/search", station, "/json/stations/byuuid/u1", station);
        call(messenger, "putSetting", Arrays.asList("address.all.api.radio-browser.info", base.replace("localhost", "127.0.0.1")));
        // The words of the search may stand in the name in another order.
        FoundStationData found = (FoundStationData) ((List<?>) ((List<?>) call(messenger, "radioFind", Arrays.asList("Eins Radio", null))).get(0)).get(0);
        assertEquals(Arrays.asList(true), call(messenger, "keepFoundStation", Arrays.asList(found.key)));
        assertEquals(1L, ((SourceData) ((List<?>) ((List<?>) call(messenger, "sources", null)).get(0)).get(0)).streamCount);
    }

    @Test
    public void weatherOfAPlaceFoundOnTheOwnServer() throws Exception {
        ownServers("/api/v1/weather/places", "[{\"name\":\"Berlin\",\"lat\":52.52,\"lon\":13.4}]",
            "/api/v1/weather/forecast", "{\"place\":\"Berlin\",\"hours\":[{\"time\":1709251200000,\"temp\":7.5,\"symbol\":\"cloudy\"}]}");
        WeatherPlaceData place = (WeatherPlaceData) ((List<?>) ((List<?>) call(messenger, "searchWeatherPlaces", Arrays.asList("Berl", "de"))).get(0)).get(0);
        call(messenger, "setWeatherPlace", Arrays.asList(place));
        WeatherForecastData forecast = (WeatherForecastData) ((List<?>) call(messenger, "weatherForecast", Arrays.asList(""))).get(0);
        assertEquals(Arrays.asList("Berlin", 7.5), Arrays.asList(forecast.place, ((WeatherHourData) forecast.hours.get(0)).temperature));
    }

    @Test
    public void weatherForecastIsOfTheAmbientPlaceLastSet() throws Exception {
        ownServers("/api/v1/weather/forecast", "{\"hours\":[{\"time\":1709251200000,\"temp\":7.5,\"symbol\":\"cloudy\"}]}");
        for (String name : new String[] {"Berlin", "Hamburg"}) {
            call(messenger, "setWeatherPlace", Arrays.asList(new WeatherPlaceData(name, 52.5, name.length())));
            assertEquals(name, ((WeatherForecastData) ((List<?>) call(messenger, "weatherForecast", Arrays.asList(""))).get(0)).place);
        }
        assertEquals("Hamburg", ((WeatherPlaceData) ((List<?>) call(messenger, "weatherPlace", Arrays.asList(""))).get(0)).name);
    }

    @Test
    public void framePictureOfSpaceComesFromTheArchivesAfterTheEarthOfTheDay() throws Exception {
        String base = serve("/api/natural", "[{\"image\":\"epic_1b\",\"date\":\"2024-03-01 00:13:03\"}]",
            "/w/api.php", "{\"query\":{\"categorymembers\":[{\"title\":\"File:Nebel.jpg\"}],\"pages\":{\"1\":{\"title\":\"File:Nebel.jpg\","
                + "\"imageinfo\":[{\"thumburl\":\"BASE/1920px-Nebel.jpg\",\"width\":1920,\"height\":1080,\"extmetadata\":{\"LicenseShortName\":{\"value\":\"CC BY 4.0\"}}}]}}}}");
        for (String host : new String[] {"epic.gsfc.nasa.gov", "esawebb.org", "esahubble.org", "www.eso.org", "commons.wikimedia.org"}) {
            call(messenger, "putSetting", Arrays.asList("address." + host, base.replace("localhost", "127.0.0.1")));
        }
        assertEquals("https://epic.gsfc.nasa.gov/archive/natural/2024/03/01/jpg/epic_1b.jpg",
            ((FramePictureData) ((List<?>) call(messenger, "framePicture", Arrays.asList("space"))).get(0)).url);
        // The archives have nothing here, so the next picture is a featured one of Commons.
        assertEquals(base + "/1920px-Nebel.jpg", ((FramePictureData) ((List<?>) call(messenger, "framePicture", Arrays.asList("space"))).get(0)).url);
        // Three batches of Commons hold only pictures too small; the fourth batch's picture is the one shown.
        AtomicInteger batches = new AtomicInteger();
        server.removeContext("/w/api.php");
        server.createContext("/w/api.php", exchange -> {
            int width = exchange.getRequestURI().getQuery().contains("imageinfo") && batches.incrementAndGet() < 4 ? 100 : 1920;
            byte[] body = ("{\"query\":{\"categorymembers\":[{\"title\":\"File:Nebel.jpg\"}],\"pages\":{\"1\":{\"title\":\"File:Nebel.jpg\",\"imageinfo\":[{\"thumburl\":\""
                + base + "/" + width + "px-Nebel.jpg\",\"width\":" + width + ",\"height\":1080,\"extmetadata\":{\"LicenseShortName\":{\"value\":\"CC BY 4.0\"}}}]}}}}").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        assertEquals(base + "/1920px-Nebel.jpg", ((FramePictureData) ((List<?>) call(messenger, "framePicture", Arrays.asList("space"))).get(0)).url);
        assertEquals(4, batches.get());
    }

    @Test
    public void radioTapeStartsAndStopsOnAStation() throws Exception {
        importSource("/channels.m3u", "#EXTM3U\n#EXTINF:-1,Klangwelle\nBASE/radio.mp3\n");
        // The station sends a second of sound, then more.
        server.createContext("/radio.mp3", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try {
                exchange.getResponseBody().write(new byte[4000]);
                exchange.getResponseBody().flush();
                Thread.sleep(1200);
                exchange.getResponseBody().write(new byte[4000]);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.close();
        });
        // Starting answers at once, with nothing, as Dart expects of a call without a result.
        assertEquals(Collections.singletonList(null), call(messenger, "startRadioTape", Arrays.asList("klangwelle")));
        RadioTapeData tape = null;
        for (int i = 0; i < 50 && (tape == null || tape.endMs <= tape.startMs); i++) {
            Thread.sleep(100);
            tape = (RadioTapeData) ((List<?>) call(messenger, "radioTape", null)).get(0);
        }
        assertEquals("klangwelle", tape.channelKey);
        String folder = Files.createTempDirectory("clips").toString();
        RecordingData clip = (RecordingData) ((List<?>) call(messenger, "saveRadioTape", Arrays.asList(tape.startMs, tape.endMs, "Klangwelle Ausschnitt", folder))).get(0);
        assertEquals(Arrays.asList("klangwelle", "Klangwelle Ausschnitt", true), Arrays.asList(clip.channelKey, clip.title, clip.bytes > 0));
        call(messenger, "stopRadioTape", null);
        assertEquals(Collections.singletonList(null), call(messenger, "radioTape", null));
    }

    @Test
    public void streamsOfOneChannelMakeOneChannelThatADisabledSourceTakesAlong() throws Exception {
        importSource("/channels.m3u", NEWS + "#EXTINF:-1 group-title=\"Sport\",Sport One\nhttp://localhost/s1.m3u8\n"
            + "#EXTINF:-1 group-title=\"Sport\",Sport One HD\nhttp://localhost/s2.m3u8\n");
        assertEquals(2L, liveChannelCount());
        assertEquals(2, ((List<?>) ((List<?>) call(messenger, "liveChannels", Arrays.asList(0L, ""))).get(0)).size());
        call(messenger, "setSourceEnabled", Arrays.asList(1L, false));
        assertEquals(0L, liveChannelCount());
        call(messenger, "setSourceEnabled", Arrays.asList(1L, true));
        assertEquals(2L, liveChannelCount());
    }

    @Test
    public void ownChannelNumberFindsTheChannel() throws Exception {
        importSource("/channels.m3u", NEWS);
        call(messenger, "setChannelNumber", Arrays.asList("localnews", 5L, false));
        assertEquals("Local News", ((ChannelData) ((List<?>) call(messenger, "channelByNumber", Arrays.asList(5L))).get(0)).name);
    }

    @Test
    public void backupFileIsWrittenListedOpenedAndRestored() throws Exception {
        String dir = Files.createTempDirectory("backups").toString();
        String path = (String) ((List<?>) call(messenger, "backupToFile",
            Arrays.asList(Arrays.asList("display"), Collections.emptyList(), "geheim", dir, "Abend", Collections.emptyList()))).get(0);
        assertEquals(path, ((BackupFileData) ((List<?>) ((List<?>) call(messenger, "backupFiles", Arrays.asList(Arrays.asList(dir)))).get(0)).get(0)).path);
        BackupPreviewData preview = (BackupPreviewData) ((List<?>) call(messenger, "openBackupFile", Arrays.asList(path, "geheim"))).get(0);
        assertEquals("display", ((BackupPartInfoData) preview.parts.get(0)).part);
        assertEquals(Arrays.asList("display"), ((BackupRecordData) ((List<?>) ((List<?>) call(messenger, "backupHistory", null)).get(0)).get(0)).parts);
        Object restored = ((List<?>) call(messenger, "restoreBackup",
            Arrays.asList(preview.token, Collections.emptyList(), Arrays.asList("display"), false, Collections.emptyList()))).get(0);
        assertEquals(RestoreResultData.class, restored.getClass());
    }

    /** Plays the home service and the Zap server here: a path answers what answer makes of the posted body, null refuses; the address settings point both hosts here. */
    private void serveHomeAndZap(BiFunction<String, String, String> answer) throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String reply = answer.apply(exchange.getRequestURI().getPath(), new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            byte[] body = (reply == null ? "{}" : reply).getBytes("UTF-8");
            exchange.sendResponseHeaders(reply == null ? 500 : 200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        call(messenger, "putSetting", Arrays.asList("address.api.example", base));
        call(messenger, "putSetting", Arrays.asList("address.portal.example", base));
    }

    /** A string field of a JSON object as it stands there, still escaped. */
    private static String field(String json, String name) {
        Matcher field = Pattern.compile("\"" + name + "\":\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(json);
        return field.find() ? field.group(1) : null;
    }

    @Test
    public void backupSentToTheBoxIsFetchedWithItsCode() throws Exception {
        // The box id is the one Android gives (android_id), read when the app starts; the trial begins with the user's yes.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "box1");
        start();
        call(messenger, "acceptTrial", null);
        Map<String, String> transfers = new ConcurrentHashMap<>();
        String pass = Base64.getUrlEncoder().withoutPadding().encodeToString("{\"exp\":9999999999999}".getBytes("UTF-8")) + ".signature";
        serveHomeAndZap((path, body) -> path.equals("/api/v1/register") ? "{\"device\":\"d1\",\"token\":\"t1\"}"
            : path.equals("/api/v1/pass") ? "{\"pass\":\"" + pass + "\"}"
            : path.equals("/api/v1/transfer") && transfers.put(field(body, "id"), field(body, "data")) == null ? "{}"
            : path.equals("/api/v1/transfer/fetch") ? "{\"data\":\"" + transfers.get(field(body, "id")) + "\"}" : null);
        String code = ((TransferOfferData) ((List<?>) call(messenger, "backupToBox", Arrays.asList(Arrays.asList("display"), Collections.emptyList(), Collections.emptyList()))).get(0)).code;
        BackupPreviewData preview = (BackupPreviewData) ((List<?>) call(messenger, "fetchTransfer", Arrays.asList(code))).get(0);
        assertEquals("display", ((BackupPartInfoData) preview.parts.get(0)).part);
    }

    @Test
    public void crashReportIsScrubbedKeptWhileHomeFailsAndSentOnce() throws Exception {
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        boolean[] homeUp = {false};
        serveHomeAndZap((path, body) -> path.equals("/api/v1/crash") && received.add(body) && homeUp[0] ? "{}" : null);
        List<String> crash = Arrays.asList("dart", "Stream failed", "at http://user:secret@tv.example/live/user/secret/1.ts?token=x");
        call(messenger, "reportCrash", crash);
        for (int i = 0; i < 50 && received.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // The same report again is not sent again; the one that failed waits until asked for.
        call(messenger, "reportCrash", crash);
        Thread.sleep(300);
        homeUp[0] = true;
        call(messenger, "sendPendingCrashes", null);
        assertEquals(2, received.size());
        assertEquals(received.get(0), received.get(1));
        assertTrue(received.get(1).contains("http://\u2026@tv.example/live/\u2026/\u2026/1.ts?\u2026") && !received.get(1).contains("secret"));
    }

    @Test
    public void backupBringsBackAChangedFavouriteAndChannelNumber() throws Exception {
        importSource("/channels.m3u", NEWS);
        call(messenger, "toggleFavorite", Arrays.asList("localnews"));
        call(messenger, "setChannelNumber", Arrays.asList("localnews", 5L, false));
        List<String> parts = Arrays.asList("favorites", "slots");
        // No profile named: the backup carries the current one.
        String path = (String) ((List<?>) call(messenger, "backupToFile", Arrays.asList(parts, Collections.emptyList(), "geheim",
            Files.createTempDirectory("backups").toString(), "Sommer", Collections.emptyList()))).get(0);
        BackupPreviewData preview = (BackupPreviewData) ((List<?>) call(messenger, "openBackupFile", Arrays.asList(path, "geheim"))).get(0);
        call(messenger, "toggleFavorite", Arrays.asList("localnews"));
        call(messenger, "setChannelNumber", Arrays.asList("localnews", 7L, false));
        // Token, source ids, parts, replace, and the profiles of the preview to restore.
        call(messenger, "restoreBackup", Arrays.asList(preview.token, Collections.emptyList(), parts, true,
            Arrays.asList(((BackupPreviewProfileData) preview.profiles.get(0)).id)));
        assertEquals(Arrays.asList(true), call(messenger, "isFavorite", Arrays.asList("localnews")));
        assertEquals("Local News", ((ChannelData) ((List<?>) call(messenger, "channelByNumber", Arrays.asList(5L))).get(0)).name);
    }

    @Test
    public void ratingProfileIsOfflineWithoutServer() throws Exception {
        assertEquals("offline", ((RatingProfileData) ((List<?>) call(messenger, "ratingProfile", null)).get(0)).state);
    }
}
