/*
 * Binds each CoreApi message channel name to a handler object, so that messages arriving through a
 * Flutter BinaryMessenger are passed to handlers built around one AppRepository. setUp runs one
 * block per channel. Each block builds a c_2 from the messenger, the channel name, the shared
 * codec and the constant 21, then hands a new handler instance to that object's V. The codec comes
 * from getCodec, which reads lazyCodec, so its factory runs once on the first call and every later
 * block reuses the same codec. Nine handler classes share the work; each takes the same repository
 * plus a small number, and blocks that share a class differ only in that number.
 */
package app.sync;

import io.flutter.plugin.common.BinaryMessenger;
import app.category.ValueFactory;
import app.sellelio.c_2;
import io.flutter.plugin.common.MessageCodec;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Registers the handlers for the Pigeon CoreApi message channels. */
@SuppressWarnings({"unused", "unchecked", "CodeBlock2Expr", "RedundantSuppression", "serial"})
public final class CoreApiSetup {
  // Created during class initialisation, before lazyCodec is assigned. The implicit constructor
  // does nothing beyond Object's, so that ordering has no effect. Both methods are static, so
  // callers reach setUp and getCodec through the class and need no instance.
  public static final CoreApiSetup INSTANCE = new CoreApiSetup();

  /** The codec used by CoreApi. */
  public static MessageCodec<Object> getCodec() {
    // This cast is checked at run time. If lazyCodec yields anything other than a MessageCodec, a
    // ClassCastException is thrown here. setUp calls this for every block, so that failure would
    // stop it at the first block, before any handler object is passed on.
    return (MessageCodec<Object>) lazyCodec.getValue();
  }
  // A raw kotlin Lazy, so getValue returns Object and getCodec has to cast. LazyKt.lazy with no
  // mode argument synchronises its first access. The ValueFactory(11) initializer therefore runs
  // once, on the first getCodec call, and its result is kept for every later call, so all channels
  // built in setUp share one codec instance. If the initializer throws, nothing is stored and the
  // next call tries again.
  public static final Lazy lazyCodec = LazyKt.lazy(new ValueFactory(11));

  /**
   * Sets up an instance of `CoreApi` to handle messages through the `binaryMessenger`.
   *
   * @param binaryMessenger the messenger the channels are registered on.
   * @param repository the implementation that answers the channel messages.
   */
  public static void setUp(BinaryMessenger binaryMessenger, AppRepository repository) {
    {
      // Each block follows the same pattern: a fresh c_2 gets the messenger, the full channel
      // name, the shared codec and the constant 21, and a freshly made handler is then handed to
      // its V. concat("") returns a string equal to the literal, so the channel name is exactly
      // the text shown, and the Flutter side must send on that same string. Nothing here checks
      // binaryMessenger or repository; both go unchanged to every block.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sources".concat(""), getCodec(), 21);
      // GuideHandlers appears under thirty channels in this method and receives each number from 0
      // to 29 exactly once. Its share includes "sources" (11), "liveOverview" (7), the stream
      // choice and quality report (17, 29), slots and presets (0 to 5), visibility and adult
      // settings (6, 8 to 10, 12), the guide (13 to 15), settings (16, 18), phone input (19, 20),
      // the resume lists (21, 23), "setChannelNumber" (22), teletext (24 to 27) and "license"
      // (28).
      channel.V(new GuideHandlers(repository, 11));
    }
    {
      // Each block sits in its own braces, so the local name channel can be declared again in the
      // next block without a clash, and no c_2 reference is kept once its block ends.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.checkDraft".concat(""), getCodec(), 21);
      // ProfileHandlers covers more than profiles. Here it answers "checkDraft" with 14. Later it
      // also answers the favourite toggles (1, 13, 26) and the sellelio show lists (10, 21),
      // besides the profile, PIN, rating-profile and rating channels that fill the rest of 0 to
      // 29.
      channel.V(new ProfileHandlers(repository, 14));
    }
    {
      // Source editing is split across classes: "addSource" and "updateSource" go to
      // PodcastHandlers, "deleteSource" and "setSourceEnabled" go to BackupHandlers, and the three
      // refresh channels after them go to CatalogHandlers. Source channels are therefore served by
      // three separate classes.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.addSource".concat(""), getCodec(), 21);
      // PodcastHandlers also takes each number from 0 to 29 once. Besides podcasts and dramas, it
      // answers the source edits (12 here, 24 for "updateSource"), the track channels (21, 22),
      // and the weather and news channels (23, then 25 to 29). It also answers "sellelioSearch"
      // (8), "initLanguages" (19) and the "easy" stop and plan channels (0 to 6).
      channel.V(new PodcastHandlers(repository, 12));
    }
    {
      // Same class as "addSource", but with number 24 instead of 12. A new PodcastHandlers object
      // is built for this channel rather than reusing the one above, and both receive the same
      // repository.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.updateSource".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 24));
    }
    {
      // Source deletion goes to BackupHandlers with 6, the same class that serves the backup
      // channels further down, and not to the PodcastHandlers pair that adds and updates sources.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.deleteSource".concat(""), getCodec(), 21);
      // BackupHandlers takes each number from 0 to 29 once. It answers source delete and enable
      // (6, 18), "framePicture" (1) and the radio, podcast and sellelio finds (2 to 5). It also
      // answers the backup, transfer, phone and photo channels, and the language settings (0, 11,
      // 22).
      channel.V(new BackupHandlers(repository, 6));
    }
    {
      // Number 18 within BackupHandlers falls between "fetchTransfer" (17) and "backupFiles" (19).
      // Consecutive numbers within a class do not keep channels of one topic together.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setSourceEnabled".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 18));
    }
    {
      // CatalogHandlers also receives each number from 0 to 29 once. The three refresh channels
      // take 0, 12 and 24. The rest cover own-photo deletion (1), the radio and TV directory
      // addresses (2, 4), free sources (5 to 7), podcast and drama enabling (8, 9), the podcast
      // directory (10, 11, 13), "streams" (14), the movie and series lists (15 to 23, 26 to 28),
      // two language settings (3, 25) and "initChannelNumbers" (29).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.refreshSource".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 0));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.refreshStale".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 12));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.refreshPodcasts".concat(""), getCodec(), 21);
      // With "refreshSource" at 0 and "refreshStale" at 12, the three refresh channels sit twelve
      // apart inside CatalogHandlers. No number is shared between two CatalogHandlers blocks in
      // this method.
      channel.V(new CatalogHandlers(repository, 24));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.liveOverview".concat(""), getCodec(), 21);
      // Live TV channels are spread over two classes. "liveOverview" goes here to GuideHandlers
      // (7), while "liveBrowse" and "liveChannels" go to ConnectionHandlers (2, 14).
      channel.V(new GuideHandlers(repository, 7));
    }
    {
      // The object built for this channel is a RequestHandler, numbered on the same
      // one-number-per-channel scheme as the other classes. Its share also includes the
      // rating-phone start and stop (0, 1), "requestUnlock" (6), "peerMedia" (21) and "takeAlong"
      // (22).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.channels".concat(""), getCodec(), 21);
      // PairingHandlers takes each number from 0 to 29 once. Here it answers "channels" (13). It
      // also answers "favoriteMovies" and "favoriteSeries" (8, 20) and the sellelio image
      // channels (2, 24), next to the license, sync, device-name, nearby-device and
      // pairing-suggestion channels. The favourite lists are therefore not in ProfileHandlers with
      // "toggleFavorite", "isFavorite" and "setFavorite".
      channel.V(new RequestHandler(repository, 13));
    }
    {
      // Stream channels use three classes. "streams" goes to CatalogHandlers (14), "chooseStream"
      // to GuideHandlers (17), and "probeStreams" to RecordingHandlers (23).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.streams".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 14));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.chooseStream".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 17));
    }
    {
      // Playback reports are split across classes. "reportQuality" goes to GuideHandlers (29),
      // "reportVideoHeight" to RecordingHandlers (11), and "reportAudioOnly" to PodcastHandlers
      // (10).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.reportQuality".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 29));
    }
    {
      // RecordingHandlers gets every number from 0 to 29 once. Besides the recording channels (20
      // to 22, 24, 26 to 29), it takes the stream reports (11, 23), the channel-number lookups (3,
      // 14, 25), crash reporting (1, 2, 4, 5), the trial and sibling-licence channels (0, 7, 8),
      // "deviceId" (6), "shopPrices" (9), the interface language and pack channels (10, 12, 13, 15
      // to 18) and "describe" (19).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.reportVideoHeight".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 11));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.probeStreams".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 23));
    }
    {
      // "nowNext" and "programmes" are numbers 5 and 18 of DownloadHandlers, but "guide" itself
      // goes to GuideHandlers (15). Programme data and the guide therefore come from different
      // classes.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.nowNext".concat(""), getCodec(), 21);
      // DownloadHandlers answers programme data here and at "programmes" (5, 18). It also answers
      // "channelsByNumber" (6), the sellelio providers and categories (17, 28) and the
      // recording-plan channels (0 to 4). Its other channels are the radio tape (7 to 11), the
      // downloads (12 to 16, 19, 20), the rating and viewing reports (21 to 25), and "profiles"
      // with "createProfile" (26, 27). Each number occurs once.
      channel.V(new DownloadHandlers(repository, 5));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.programmes".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 18));
    }
    {
      // Each of the three favourite blocks makes its own ProfileHandlers object. Within setUp, the
      // only argument they have in common is the repository.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.toggleFavorite".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 1));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.isFavorite".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 13));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setFavorite".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 26));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.favoriteMovies".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 8));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.favoriteSeries".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 20));
    }
    {
      // ConnectionHandlers gets each number from 0 to 29 once. Its share is "liveBrowse" and
      // "liveChannels" (2, 14), "nonstopGenres" (26), progress, watched state and "search" (5, 16,
      // 27), the remote channels (0, 1, 3, 4), the connection list and edits (6 to 10), the
      // connect-code steps (11 to 13, 15, 17, 18), peer-search permission (19, 20) and the "easy"
      // channels 21 to 25, 28 and 29.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.liveBrowse".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 2));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.liveChannels".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 14));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.nonstopGenres".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 26));
    }
    {
      // The nonstop pair is split. "nonstopGenres" goes to ConnectionHandlers (26), while
      // "nonstopChannels" goes to PodcastHandlers (7).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.nonstopChannels".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 7));
    }
    {
      // "markPlayed" and "reportAudioOnly" take PodcastHandlers 9 and 10. "saveProgress" and
      // "setWatched", further down, go to ConnectionHandlers instead.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.markPlayed".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 9));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.reportAudioOnly".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 10));
    }
    {
      // Podcast and drama lists take PodcastHandlers 11 and 13 to 18. Number 12, in between,
      // belongs to "addSource" at the top of setUp.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.podcastBrowse".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 11));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.podcasts".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 13));
    }
    {
      // The drama pair mirrors the podcast pair. "podcastBrowse" and "podcasts" take 11 and 13,
      // and "dramaBrowse" and "dramas" take 14 and 15.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.dramaBrowse".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 14));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.dramas".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 15));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.podcastDetail".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 16));
    }
    {
      // "refreshPodcast" (PodcastHandlers 17) and the plural "refreshPodcasts" (CatalogHandlers
      // 24) are separate channels served by different classes, so the two names must not be
      // confused on the Flutter side.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.refreshPodcast".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 17));
    }
    {
      // Podcast lookups use two classes. "podcastSearch" and "keepFoundPodcast" go to
      // PodcastHandlers (18, 20), while "podcastFind" goes to BackupHandlers (4).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.podcastSearch".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 18));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.keepFoundPodcast".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 20));
    }
    {
      // The track pair takes consecutive PodcastHandlers numbers, 21 and 22.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.trackInfo".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 21));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.trackStory".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 22));
    }
    {
      // The weather channels use PodcastHandlers 23 and 25 to 27. Number 24, between them, belongs
      // to "updateSource".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.weatherForecast".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 23));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.weatherPlace".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 25));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.searchWeatherPlaces".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 26));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setWeatherPlace".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 27));
    }
    {
      // "newsFeeds" and "headlines" take 28 and 29, the last two PodcastHandlers numbers.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.newsFeeds".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 28));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.headlines".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 29));
    }
    {
      // "framePicture" is BackupHandlers 1. It sits with the find channels that follow (2 to 5),
      // not with a picture or photo group.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.framePicture".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 1));
    }
    {
      // The find channels take BackupHandlers 2 to 5: radio, then a station keep, then podcast and
      // sellelio finds. Found stations are kept through BackupHandlers 3, but found podcasts
      // through PodcastHandlers 20.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.radioFind".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 2));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.keepFoundStation".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 3));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.podcastFind".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 4));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sellelioFind".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 5));
    }
    {
      // "continueListening" is BackupHandlers 7, while "continueWatching" further down is
      // GuideHandlers 21.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.continueListening".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 7));
    }
    {
      // The backup channels start at BackupHandlers 8 and run to 10. Number 11 belongs to
      // "setLanguageEnabled", so "backupToBox" continues at 12.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.backupParts".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 8));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.backupHistory".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 9));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.backupToFile".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 10));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.backupToBox".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 12));
    }
    {
      // Mail backup takes 13, and its address channel takes 14.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.backupToMail".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 13));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.backupMailAddress".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 14));
    }
    {
      // The transfer channels take BackupHandlers 15 to 17 in the order state, cancel, fetch.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.transferState".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 15));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.cancelTransfer".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 16));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.fetchTransfer".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 17));
    }
    {
      // The backup file channels take 19 to 21, 23 and 24. Number 22, between them, is
      // "moveLanguage".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.backupFiles".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 19));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.openBackupFile".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 20));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.backupFileNeedsPassword".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 21));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.restoreBackup".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 23));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.closeBackup".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 24));
    }
    {
      // The phone and photo channels take BackupHandlers 25 to 28 as start/stop pairs, and
      // "ownPhotos" ends the class at 29. Deleting own photos goes to CatalogHandlers (1).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.startBackupPhone".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 25));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.stopBackupPhone".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 26));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.startPhotoPhone".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 27));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.stopPhotoPhone".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 28));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.ownPhotos".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 29));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.deleteOwnPhotos".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 1));
    }
    {
      // The directory address channels take CatalogHandlers 2 and 4. Number 3, between them, is
      // "setLanguageTagEnabled".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.radioDirectoryUrl".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 2));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.tvDirectoryUrl".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 4));
    }
    {
      // The free-source channels take CatalogHandlers 5 to 7.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.newFreeSources".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 5));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.answerNewFreeSources".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 6));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.availableFreeSources".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 7));
    }
    {
      // Podcast and drama enabling take 8 and 9, right after the free-source numbers.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.enablePodcasts".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 8));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.enableDramas".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 9));
    }
    {
      // The podcast directory takes CatalogHandlers 10, 11 and 13. Number 12 is "refreshStale".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.podcastDirectoryThemes".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 10));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.podcastDirectoryBrowse".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 11));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.podcastDirectoryLetters".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 13));
    }
    {
      // The movie channels run from 15 to 21 without a gap. "seriesPage" (20) sits inside that
      // run, between "moviesPage" and "movie".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.movieOverview".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 15));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.movies".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 16));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.movieBrowse".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 17));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.moviesFiltered".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 18));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.moviesPage".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 19));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.seriesPage".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 20));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.movie".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 21));
    }
    {
      // The series channels take 22, 23 and 26 to 28. Numbers 24 and 25 are "refreshPodcasts" and
      // "setSourceLanguagesCustom".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.seriesOverview".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 22));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.seriesBrowse".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 23));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.seriesFiltered".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 26));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.series".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 27));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.seriesDetail".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 28));
    }
    {
      // Channel numbers are spread over five classes. "initChannelNumbers" goes to CatalogHandlers
      // (29), "setChannelNumber" to GuideHandlers (22), "clearChannelNumber", "channelByNumber"
      // and "channelByKey" to RecordingHandlers (3, 14, 25), and "channelsByNumber" to
      // DownloadHandlers (6).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.initChannelNumbers".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 29));
    }
    {
      // The slot pair takes GuideHandlers 0 and 1, and the four preset channels follow at 2 to 5.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.ownSlots".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 0));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.slotBlocks".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 1));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.presetCountries".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 2));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.presetCountry".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 3));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.presetPreview".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 4));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.applyPreset".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 5));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setChannelNumber".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 22));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.clearChannelNumber".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 3));
    }
    {
      // "channelByNumber" (RecordingHandlers 14) and the plural "channelsByNumber"
      // (DownloadHandlers 6) differ by one letter but are served by different classes.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.channelByNumber".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 14));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.channelByKey".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 25));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.channelsByNumber".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 6));
    }
    {
      // The sellelio channels are spread over five classes: providers and categories in
      // DownloadHandlers (17, 28), shows and latest in ProfileHandlers (10, 21), images in
      // RequestHandler (2, 24), "sellelioFind" in BackupHandlers (5), and "sellelioSearch" in
      // PodcastHandlers (8).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sellelioProviders".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 17));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sellelioCategories".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 28));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sellelioShows".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 10));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sellelioLatest".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 21));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sellelioImage".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 2));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sellelioShowImage".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 24));
    }
    {
      // "saveProgress", "setWatched" and "search" take ConnectionHandlers 5, 16 and 27, while the
      // podcast and sellelio searches go to PodcastHandlers.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.saveProgress".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 5));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setWatched".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 16));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.search".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 27));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sellelioSearch".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 8));
    }
    {
      // "initLanguages" is PodcastHandlers 19, separate from the other language channels that
      // follow.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.initLanguages".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 19));
    }
    {
      // Language settings use three classes. "languageSettings", "setLanguageEnabled" and
      // "moveLanguage" go to BackupHandlers (0, 11, 22), "setLanguageTagEnabled" and
      // "setSourceLanguagesCustom" go to CatalogHandlers (3, 25), and "initLanguages" goes to
      // PodcastHandlers.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.languageSettings".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 0));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setLanguageEnabled".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 11));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.moveLanguage".concat(""), getCodec(), 21);
      channel.V(new BackupHandlers(repository, 22));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setLanguageTagEnabled".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 3));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setSourceLanguagesCustom".concat(""), getCodec(), 21);
      channel.V(new CatalogHandlers(repository, 25));
    }
    {
      // The visibility channels take GuideHandlers 6, 8 and 9. Number 7 is "liveOverview".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.hiddenItems".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 6));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setVisibility".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 8));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.visibilityOverrides".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 9));
    }
    {
      // The adult pair takes 10 and 12. Number 11 is "sources", the first block in setUp.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.showAdult".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 10));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setShowAdult".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 12));
    }
    {
      // The guide trio takes consecutive GuideHandlers numbers, 13 to 15.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.guideGroups".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 13));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.guideChannels".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 14));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.guide".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 15));
    }
    {
      // The setting pair takes 16 and 18. Number 17 is "chooseStream".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setting".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 16));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.putSetting".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 18));
    }
    {
      // Three start/stop phone pairs live in three classes. Phone input is here in GuideHandlers
      // (19, 20), the backup phone is in BackupHandlers (25, 26), and the rating phone is in
      // RequestHandler (0, 1).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.startPhoneInput".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 19));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.stopPhoneInput".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 20));
    }
    {
      // "continueWatching" and "hideResume" take 21 and 23. Number 22 is "setChannelNumber".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.continueWatching".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 21));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.hideResume".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 23));
    }
    {
      // The teletext channels take GuideHandlers 24 to 27.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.hasTeletext".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 24));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.teletextPage".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 25));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.addTeletext".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 26));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.removeOwnTeletext".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 27));
    }
    {
      // Licence channels span three classes. "license" is GuideHandlers 28, "siblingLicense" is
      // RecordingHandlers 8, and the device, join, leave, reset and code channels go to
      // RequestHandler.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.license".concat(""), getCodec(), 21);
      channel.V(new GuideHandlers(repository, 28));
    }
    {
      // The trial pair is split by number within one class. "trialAccepted" takes 0 and
      // "acceptTrial" takes 7.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.trialAccepted".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 0));
    }
    {
      // Crash reporting takes RecordingHandlers 1, 2, 4 and 5. Number 3 is "clearChannelNumber".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.reportCrash".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 1));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sendPendingCrashes".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 2));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.crashReportsEnabled".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 4));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setCrashReportsEnabled".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 5));
    }
    {
      // "deviceId" is RecordingHandlers 6, while the device-name channels go to RequestHandler (17
      // to 19).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.deviceId".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 6));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.acceptTrial".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 7));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.siblingLicense".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 8));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.shopPrices".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 9));
    }
    {
      // The interface language channels take RecordingHandlers 10, 12, 13 and 15 to 18. Number 11
      // is "reportVideoHeight", and 14 is "channelByNumber".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.uiLanguages".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 10));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.uiLanguageChosen".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 12));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.chooseUiLanguage".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 13));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.useUiLanguage".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 15));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.uiPack".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 16));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.refreshUiPack".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 17));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.uiLanguageProgress".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 18));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.describe".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 19));
    }
    {
      // The recording channels take RecordingHandlers 20 to 22, 24 and 26 to 29. Numbers 23 and 25
      // are "probeStreams" and "channelByKey".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.startRecording".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 20));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.stopRecording".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 21));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setRecordingStop".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 22));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.recordings".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 24));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.activeRecordings".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 26));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.deleteRecording".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 27));
    }
    {
      // Recording plans are split. Checking and creating a plan go to RecordingHandlers (28, 29),
      // while listing, retiming, cancelling and the missed-plan channels go to DownloadHandlers (0
      // to 4).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.checkRecordingPlan".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 28));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.planRecording".concat(""), getCodec(), 21);
      channel.V(new RecordingHandlers(repository, 29));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.recordingPlans".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 0));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setRecordingPlanTimes".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 1));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.cancelRecordingPlan".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 2));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.unseenMissedRecordingPlans".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 3));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.markMissedRecordingPlansSeen".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 4));
    }
    {
      // The radio tape channels take DownloadHandlers 7 to 11 without a gap.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.startRadioTape".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 7));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.stopRadioTape".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 8));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.radioTape".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 9));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.radioTapeUrl".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 10));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.saveRadioTape".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 11));
    }
    {
      // The download channels take DownloadHandlers 12 to 16, 19 and 20. Numbers 17 and 18 are
      // "sellelioProviders" and "programmes".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.download".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 12));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.downloads".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 13));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.pendingDownloads".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 14));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.downloadOf".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 15));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.retryDownload".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 16));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.deleteDownload".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 19));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.resumeDownloads".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 20));
    }
    {
      // The rating-target, viewing, live-report and rating-ask channels take DownloadHandlers 21
      // to 25, apart from the ProfileHandlers rating channels.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.ratingTarget".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 21));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.reportViewing".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 22));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.reportLive".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 23));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.ratingAsks".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 24));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.dismissRatingAsk".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 25));
    }
    {
      // Listing and creating profiles go to DownloadHandlers (26, 27), while renaming, colour,
      // PIN, switch and delete go to ProfileHandlers.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.profiles".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 26));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.createProfile".concat(""), getCodec(), 21);
      channel.V(new DownloadHandlers(repository, 27));
    }
    {
      // The profile edits take ProfileHandlers 0 and 2 to 6. Number 1 is "toggleFavorite".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.renameProfile".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 0));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setProfileColor".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 2));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setProfilePin".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 3));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.checkProfilePin".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 4));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.switchProfile".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 5));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.deleteProfile".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 6));
    }
    {
      // The profile choice and prompt channels take ProfileHandlers 7 to 9.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.profileChoiceNeeded".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 7));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.profilesAsk".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 8));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setProfilesAsk".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 9));
    }
    {
      // Sending and resetting a PIN take 11 and 12. Setting and checking a PIN took 3 and 4 above.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.sendProfilePinCode".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 11));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.resetProfilePin".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 12));
    }
    {
      // The rating-profile channels take ProfileHandlers 15 to 17, 20 and 22. The email pair (18,
      // 19) sits inside that range.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.ratingProfile".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 15));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.startRatingProfile".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 16));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.updateRatingProfile".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 17));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.changeProfileEmail".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 18));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.cancelProfileEmailChange".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 19));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.leaveRatingProfile".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 20));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.deleteRatingProfile".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 22));
    }
    {
      // The rating channels take ProfileHandlers 23 to 25 and 27 to 29. Number 26 is
      // "setFavorite".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.rate".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 23));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.unrate".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 24));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.ratingSummaries".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 25));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.ratingsOf".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 27));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.reportRating".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 28));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.syncRatings".concat(""), getCodec(), 21);
      channel.V(new ProfileHandlers(repository, 29));
    }
    {
      // The rating-phone pair takes RequestHandler 0 and 1, while the phone pairs for input and
      // backup live in GuideHandlers and BackupHandlers.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.startRatingPhone".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 0));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.stopRatingPhone".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 1));
    }
    {
      // "canPair" is RequestHandler 3. The licence channels follow at 4 to 7 and 9 to 11, because
      // 8 is "favoriteMovies".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.canPair".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 3));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.deviceLicense".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 4));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.joinLicense".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 5));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.requestUnlock".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 6));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.leaveLicense".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 7));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.resetLicense".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 9));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.removeFromLicense".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 10));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.newLicenseCode".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 11));
    }
    {
      // The peer-device and sync channels take RequestHandler 12 and 14 to 16. Number 13 is
      // "channels".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.peerDevices".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 12));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.syncNow".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 14));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.syncParts".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 15));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setSyncPart".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 16));
    }
    {
      // The device-name trio takes RequestHandler 17 to 19.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.deviceName".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 17));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.deviceNameChosen".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 18));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setDeviceName".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 19));
    }
    {
      // "peerMedia" and "takeAlong" take 21 and 22. Number 20 is "favoriteSeries".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.peerMedia".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 21));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.takeAlong".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 22));
    }
    {
      // The nearby and join channels take 23 and 25 to 27, and the pairing-suggestion pair ends
      // RequestHandler at 28 and 29. Number 24 is "sellelioShowImage".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.nearbyDevices".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 23));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.unreachableNearby".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 25));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.requestJoin".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 26));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.answerJoin".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 27));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.pairSuggestions".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 28));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.neverSuggestPairing".concat(""), getCodec(), 21);
      channel.V(new RequestHandler(repository, 29));
    }
    {
      // The remote channels take ConnectionHandlers 0, 1, 3 and 4. Number 2 is "liveBrowse".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.remoteTargets".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 0));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.remoteSend".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 1));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.answerRemote".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 3));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.remoteReport".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 4));
    }
    {
      // The connection list and its edits take ConnectionHandlers 6 to 10.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.connections".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 6));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.licensePeers".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 7));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.setConnectionShare".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 8));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.renameConnection".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 9));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.removeConnection".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 10));
    }
    {
      // The connect-code steps take 11 to 13, 15, 17 and 18. Numbers 14 and 16 are "liveChannels"
      // and "setWatched".
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.connectCode".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 11));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.connectPending".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 12));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.connectAnswer".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 13));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.connectJoin".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 15));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.connectState".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 17));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.requestConnect".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 18));
    }
    {
      // The peer-search pair takes 19 and 20.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.peerSearchAllowed".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 19));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.allowPeerSearch".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 20));
    }
    {
      // The "easy" channels are split between two classes. Devices, items, sharing, removal,
      // conflicts and play go to ConnectionHandlers (21 to 25, 28, 29), and the rest go to
      // PodcastHandlers (0 to 6).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyDevices".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 21));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyItems".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 22));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyShared".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 23));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easySetShared".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 24));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyRemove".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 25));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyConflicts".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 28));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyPlay".concat(""), getCodec(), 21);
      channel.V(new ConnectionHandlers(repository, 29));
    }
    {
      // From here to the end, the "easy" channels go to PodcastHandlers with 0 to 6, the numbers
      // below its "nonstopChannels" (7).
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyStop".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 0));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyPlans".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 1));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyCancelPlan".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 2));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyMovePlan".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 3));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyPlanNow".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 4));
    }
    {
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyPair".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 5));
    }
    {
      // This is the last block, and setUp returns after it. If any constructor or V call throws
      // earlier, setUp stops at that block, so later blocks never run and earlier ones are not
      // undone.
      c_2 channel =
          new c_2(
              binaryMessenger, "dev.flutter.pigeon.zap.CoreApi.easyRefresh".concat(""), getCodec(), 21);
      channel.V(new PodcastHandlers(repository, 6));
    }
  }
}
