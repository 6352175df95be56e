/*
 * Wraps one Media3 ExoPlayer for a Flutter texture and reports its state to Dart over an event
 * channel named after the texture id. The constructor sets up HTTP headers and timeouts, picks the
 * media and subtitle MIME types, prepares the player and posts the progress task to the main
 * looper. Player.Listener callbacks turn player changes into maps, and every map goes out through
 * sendEvent. sendEvent queues maps in pendingEvents while no Dart listener is attached, and
 * onListen drains that queue, so events raised during construction still arrive in order.
 * selectTrack takes the same "group:track" ids that buildTracks produces.
 */
package app.sync;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.extractor.DefaultExtractorsFactory;
import androidx.media3.extractor.metadata.icy.IcyInfo;
import androidx.media3.extractor.metadata.id3.TextInformationFrame;
import app.zap.SeekTable;
import com.google.common.collect.ImmutableList;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;
import io.flutter.view.TextureRegistry;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Acts as the player's listener and as the surface producer's callback, so player changes and
 * surface changes both arrive here.
 */
public final class ZapVideoPlayer implements Player.Listener, TextureRegistry.SurfaceProducer.Callback {
    /**
     * Handler on the main looper; the constructor posts progressUpdater to it once.
     */
    public final Handler mainHandler;
    /**
     * Invoked after each playing/paused change, once the new state event has been sent.
     */
    public final DispatchingFunction owner;

    /**
     * Reused holder that liveInfo passes to Timeline.getWindow, so no Window is allocated on each
     * state event.
     */
    public final Timeline.Window window;
    /**
     * Built with this player as its argument and first run through mainHandler at the end of the
     * constructor.
     */
    public final DelayedTask progressUpdater;
    public final ExoPlayer player;
    /**
     * Stays true from construction until a non-null surface has been handed to the player, either
     * in the constructor or in onSurfaceAvailable.
     */
    public boolean waitingForSurface;
    public boolean disposed;


    /**
     * Texture id from the surface producer; it also makes the event channel name unique for each
     * player.
     */
    public final long textureId;
    public final TextureRegistry.SurfaceProducer surfaceProducer;
    public final String subtitleUrl;
    /**
     * Non-null only between onListen and onCancel; sendEvent checks it to choose between sending
     * and queueing.
     */
    public EventChannel.EventSink eventSink;
    /**
     * Event maps created while eventSink is null, kept in creation order.
     */
    public final ArrayList pendingEvents;
    public final EventChannel eventChannel;

    /**
     * Setup order matters: the listeners and surface are attached and the media item is set before
     * prepare(), and the stream handler is installed after that, so early events land in
     * pendingEvents.
     */
    public ZapVideoPlayer(Context context, TextureRegistry.SurfaceProducer surfaceProducer, BinaryMessenger binaryMessenger,
                          String url,
                          Map headers,
                          boolean isHLS,
                          boolean isAudioOnly,
                          String subtitleUrl,
                          String subtitleLabel,
                          boolean enableBackgroundPlayback,
                          DispatchingFunction owner) {
        this.surfaceProducer = surfaceProducer;
        this.subtitleUrl = subtitleUrl;
        this.owner = owner;
        this.textureId = this.surfaceProducer.id();
        // For example, texture id 7 gives the channel "zap/player/7".
        String channel = "zap/player/" + this.textureId;
        this.eventChannel = new EventChannel(binaryMessenger, channel);
        this.pendingEvents = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.waitingForSurface = true;
        this.progressUpdater = new DelayedTask(0, this);

        DefaultHttpDataSource.Factory options = new DefaultHttpDataSource.Factory();
        options.setAllowCrossProtocolRedirects(true);
        // Connect and read timeouts are both 20000 ms (20 s) for every HTTP request the player
        // makes.
        options.setConnectTimeoutMs(20000);
        options.setReadTimeoutMs(20000);

        // Every header except User-Agent becomes a default request property
        Map headerMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            // The match ignores case, so "user-agent" or "USER-AGENT" is also held back from the
            // request properties.
            if (!StringsKt.equals((String) entry.getKey(), "User-Agent", true)) {
                headerMap.put(entry.getKey(), entry.getValue());
            }
        }

        options.setDefaultRequestProperties(headerMap);

        // The User-Agent header, if given, is used as the user agent
        Map.Entry userAgentEntry = null;
        // Only the first entry whose key matches User-Agent, ignoring case, is used; later
        // duplicates are ignored.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            if (StringsKt.equals((String) entry.getKey(), "User-Agent", true)) {
                userAgentEntry = entry;
                break;
            }
        }
        if (userAgentEntry != null) {
            options.setUserAgent((String) userAgentEntry.getValue());
        }

        ExoPlayer.Builder builder = new ExoPlayer.Builder(context);
        DefaultDataSource.Factory defaultDataSourceFactory = new DefaultDataSource.Factory(context);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        DefaultMediaSourceFactory mediaSourceFactory = new DefaultMediaSourceFactory(defaultDataSourceFactory, extractorsFactory);
        // This second factory wraps the HTTP options; setDataSourceFactory replaces the plain
        // factory given to the constructor above, so media loads use the configured headers and
        // timeouts.
        DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context, options);
        mediaSourceFactory.setDataSourceFactory(dataSourceFactory);
        builder.setMediaSourceFactory(mediaSourceFactory);
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(C.AUDIO_CONTENT_TYPE_MOVIE).build();
        // The true argument lets the player manage audio focus itself.
        builder.setAudioAttributes(audioAttributes, true);
        player = builder.build();
        TrackSelectionParameters.Builder builder2 = player.getTrackSelectionParameters().buildUpon();
        // Text tracks start disabled, so subtitles stay off until selectTrack is called for the
        // text type with an id.
        builder2.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true);
        // Dart's "lowest" flag makes the player keep to the lowest bitrate.
        builder2.setForceLowestBitrate(enableBackgroundPlayback);
        player.setTrackSelectionParameters(builder2.build());

        player.addListener(this);
        // Attached as an analytics listener, in addition to this object, which is the
        // Player.Listener.
        PlayerErrorListener errorListener = new PlayerErrorListener(this);
        player.addAnalyticsListener(errorListener);
        // The callback is set before reading the surface, so a surface that arrives later still
        // reaches onSurfaceAvailable.
        this.surfaceProducer.setCallback(this);
        Surface surface = this.surfaceProducer.getSurface();
        // A null surface here leaves waitingForSurface true; the player runs without video output
        // until onSurfaceAvailable supplies one.
        if (surface != null) {
            player.setVideoSurface(surface);
            waitingForSurface = false;
        }

        MediaItem.Builder item = new MediaItem.Builder();
        ImmutableList subtitles = ImmutableList.of();

        Uri uri = Uri.parse(url);
        String mimeType = null;
        // When neither flag is set the MIME type stays null and the player infers the format from
        // the stream.
        if (isHLS) {
            mimeType = "application/x-mpegURL";
        }
        // This check comes second, so when both isHLS and isAudioOnly are true the audio-only type
        // wins.
        if (isAudioOnly) {
            mimeType = "audio/x-unknown";
        }

        String subtitleSource = this.subtitleUrl;
        if (subtitleSource != null) {
            Uri subtitleUri = Uri.parse(subtitleSource);
            MediaItem.SubtitleConfiguration.Builder subtitle = new MediaItem.SubtitleConfiguration.Builder(subtitleUri);
            String mimeType_;

            String path = Uri.parse(this.subtitleUrl).getPath();
            // Lowercasing makes the extension test case-insensitive: "/subs/Movie.SRT" becomes
            // "/subs/movie.srt" and picks SubRip. A URI with no path is tested as an empty string.
            String lowerPath = (path != null ? path : "").toLowerCase(Locale.ROOT);
            // The subtitle format is taken from the file extension
            if (StringsKt.endsWith(lowerPath, ".vtt", false)) {
                mimeType_ = "text/vtt";
            } else if (StringsKt.endsWith(lowerPath, ".srt", false)) {
                mimeType_ = "application/x-subrip";
            } else if (!StringsKt.endsWith(lowerPath, ".ass", false) && !StringsKt.endsWith(lowerPath, ".ssa", false)) {
                mimeType_ = "application/ttml+xml";
            } else {
                mimeType_ = "text/x-ssa";
            }

            subtitle.setMimeType(mimeType_);
            subtitle.setLabel(subtitleLabel);
            // At most one subtitle configuration is attached; without a subtitle URL the list
            // stays empty.
            subtitles = ImmutableList.of(subtitle.build());
        }

        item.setUri(uri).setMimeType(mimeType).setSubtitleConfigurations(subtitles);

        // Replace the playlist with the single media item
        player.setMediaItem(item.build());

        // Prepare the player if it is idle
        player.prepare();

        eventChannel.setStreamHandler(new EventChannel.StreamHandler() {
            @Override
            public void onListen(Object arguments, EventChannel.EventSink events) {
                // Events queued while nobody listened go out first, in order.
                eventSink = events;
                for (Object event : pendingEvents) {
                    events.success(event);
                }
                // Clearing after the replay keeps each queued event from being sent twice on a
                // later listen.
                pendingEvents.clear();
            }

            @Override
            public void onCancel(Object arguments) {
                // Once the listener is cancelled, events go back to being queued in pendingEvents.
                eventSink = null;
            }
        });
        mainHandler.post(progressUpdater);
        // Assigned after the progress task is posted; post() only queues the task, so it does not
        // run inside this constructor.
        window = new Timeline.Window();
    }

    // Lists the supported tracks of the given type as maps for the event channel
    public static final ArrayList buildTracks(Tracks tracks, int trackType) {
        ImmutableList<Tracks.Group> groups = tracks.getGroups();
        // Indexes are taken before filtering by type, so groupIndex is the position in the full
        // group list, which is what selectTrack looks up.
        Iterable<IndexedValue<Tracks.Group>> indexedGroups = CollectionsKt.withIndex(groups);
        ArrayList matchingGroups = new ArrayList();
        Iterator iterator = indexedGroups.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if (((IndexedValue<Tracks.Group>) element).getValue().getType() == trackType) {
                matchingGroups.add(element);
            }
        }

        ArrayList result = new ArrayList();
        for (IndexedValue<Tracks.Group> indexed : (ArrayList<IndexedValue<Tracks.Group>>) matchingGroups) {
            int groupIndex = indexed.getIndex();
            Tracks.Group group = indexed.getValue();
            IntRange range = RangesKt.until(0, group.length);
            ArrayList supported = new ArrayList();
            Iterator rangeIterator = range.iterator();
            while (rangeIterator.hasNext()) {
                Object value = rangeIterator.next();
                int trackIndex = ((Number) value).intValue();
                // 4 is C.FORMAT_HANDLED; tracks the device cannot fully play are left out of the
                // list.
                if (group.getTrackSupport(trackIndex) != 4) {
                    continue;
                }
                supported.add(value);
            }

            ArrayList entries = new ArrayList(q6.o_2.g0(supported, 10));
            for (Number number : (ArrayList<Number>) supported) {
                int trackIndex = number.intValue();
                Format format = group.getTrackFormat(trackIndex);
                Integer channels = format.channelCount;
                // -1 is Format.NO_VALUE, so an unknown channel count goes to Dart as null rather
                // than -1.
                if (format.channelCount == -1) {
                    channels = null;
                }
                // 0x200 is C.ROLE_FLAG_DESCRIBES_VIDEO, which marks an audio description track.
                boolean describesVideo = (format.roleFlags & 0x200) != 0;
                // For groups [video, audio, text], track 0 of the audio group gets the id "1:0",
                // and "selected" reports whether the player currently uses it.
                Pair[] pairs = new Pair[]{
                        new Pair("id", groupIndex + ":" + trackIndex),
                        new Pair("label", format.label),
                        new Pair("language", format.language),
                        new Pair("selected", group.isTrackSelected(trackIndex)),
                        new Pair("channels", channels),
                        new Pair("describesVideo", describesVideo)
                };
                entries.add(q6.a0_2.R(pairs));
            }
            // Entries from all matching groups are flattened into one list, in group order and
            // then track order.
            result.addAll(entries);
        }
        return result;
    }

    // Metadata: ICY title and ID3 title/artist frames
    @Override
    public final void onMetadata(Metadata metadata) {
        // A later entry overwrites the title or artist found by an earlier one in the same
        // Metadata, so the last matching frame wins.
        String title = null;
        String artist = null;
        for (int index = 0; index < metadata.length(); index++) {
            Metadata.Entry entry = metadata.get(index);
            // ICY titles are kept only when non-blank after trimming, so a blank stream title does
            // not clear an earlier one.
            if (entry instanceof IcyInfo) {
                String text = ((IcyInfo) entry).title;
                if (text != null) {
                    String trimmed = StringsKt.trim(text).toString();
                    if (trimmed != null && trimmed.length() > 0) {
                        title = trimmed;
                    }
                }
            } else if (entry instanceof TextInformationFrame) {
                TextInformationFrame frame = (TextInformationFrame) entry;
                ImmutableList<String> values = frame.values;
                String title_ = frame.id;
                int hashCode = title_.hashCode();
                // The hash comparison is a fast pre-check; each branch still confirms the exact
                // frame id with equals.
                if (hashCode != 2575251) {
                    if (hashCode == 2581512 && title_.equals("TPE1")) {
                        String text = (String) q6.m_2.u0(values);
                        artist = text != null ? StringsKt.trim(text).toString() : null;
                    }
                } else if (title_.equals("TIT2")) {
                    String text = (String) q6.m_2.u0(values);
                    // A TIT2 frame resets the title first, so if it yields no text the title
                    // becomes null again.
                    title = null;
                    if (text != null) {
                        title = StringsKt.trim(text).toString();
                    }
                }
            }
        }
        // A "meta" event is sent only when a non-empty title exists; an artist without a title
        // sends nothing, and artist may be null.
        if (title != null) {
            if (title.length() != 0) {
                sendEvent("meta", new Pair("title", title), new Pair("artist", artist));
            }
        }
    }

    // Playback state changed
    @Override
    public final void onPlaybackStateChanged(int state) {
        // Each state change sends a full snapshot from sendState, not just the new state value.
        sendState();
    }

    /**
     * Sends the refreshed state before invoking owner, so the new playing value is already queued
     * or delivered when owner runs.
     */
    @Override
    public final void onIsPlayingChanged(boolean value) {
        sendState();
        this.owner.invoke();
    }

    // Cues: the trimmed, non-empty cue texts joined by new lines
    @Override
    public final void onCues(CueGroup cueGroup) {
        // For example, cues " Hello ", "" and "World" become "Hello" and "World" after trimming
        // and filtering; cues with null text are dropped.
        ArrayList collection = new ArrayList();

        Iterator<Cue> cuesIterator = cueGroup.cues.listIterator(0);

        while (cuesIterator.hasNext()) {
            CharSequence t = cuesIterator.next().text;
            String text = null;
            if (t != null) {
                String t_ = t.toString();
                if (t_ != null) {
                    text = StringsKt.trim(t_).toString();
                }
            }

            if (text != null) {
                collection.add(text);
            }
        }

        List nonEmpty = new ArrayList();
        for (Object item : collection) {
            if (((String) item).length() > 0) {
                nonEmpty.add(item);
            }
        }

        String text = q6.m_2.y0(nonEmpty, "\n", null, null, null, 62);
        // Sent even when nothing is left, which gives Dart an empty text once the cues go away.
        this.sendEvent("cues", new Pair("text", text));
    }

    /**
     * Turns a PlaybackException into one "error" event whose message begins with the name of the
     * matching PlaybackException error code constant.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        String code;
        switch (error.errorCode) {
            case -110:
                code = "ERROR_CODE_CONTENT_ALREADY_PLAYING";
                break;
            case -109:
                code = "ERROR_CODE_END_OF_PLAYLIST";
                break;
            case -108:
                code = "ERROR_CODE_SETUP_REQUIRED";
                break;
            case -107:
                code = "ERROR_CODE_SKIP_LIMIT_REACHED";
                break;
            case -106:
                code = "ERROR_CODE_NOT_AVAILABLE_IN_REGION";
                break;
            case -105:
                code = "ERROR_CODE_PARENTAL_CONTROL_RESTRICTED";
                break;
            case -104:
                code = "ERROR_CODE_CONCURRENT_STREAM_LIMIT";
                break;
            case -103:
                code = "ERROR_CODE_PREMIUM_ACCOUNT_REQUIRED";
                break;
            case -102:
                code = "ERROR_CODE_AUTHENTICATION_EXPIRED";
                break;
            case -6:
                code = "ERROR_CODE_NOT_SUPPORTED";
                break;
            case -4:
                code = "ERROR_CODE_PERMISSION_DENIED";
                break;
            case -3:
                code = "ERROR_CODE_BAD_VALUE";
                break;
            case -2:
                code = "ERROR_CODE_INVALID_STATE";
                break;
            case -100:
                code = "ERROR_CODE_DISCONNECTED";
                break;
            case 1000:
                code = "ERROR_CODE_UNSPECIFIED";
                break;
            case 1001:
                code = "ERROR_CODE_REMOTE_ERROR";
                break;
            case 1002:
                code = "ERROR_CODE_BEHIND_LIVE_WINDOW";
                break;
            case 1003:
                code = "ERROR_CODE_TIMEOUT";
                break;
            case 1004:
                code = "ERROR_CODE_FAILED_RUNTIME_CHECK";
                break;
            case 2000:
                code = "ERROR_CODE_IO_UNSPECIFIED";
                break;
            case 2001:
                code = "ERROR_CODE_IO_NETWORK_CONNECTION_FAILED";
                break;
            case 2002:
                code = "ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT";
                break;
            case 2003:
                code = "ERROR_CODE_IO_INVALID_HTTP_CONTENT_TYPE";
                break;
            case 2004:
                code = "ERROR_CODE_IO_BAD_HTTP_STATUS";
                break;
            case 2005:
                code = "ERROR_CODE_IO_FILE_NOT_FOUND";
                break;
            case 2006:
                code = "ERROR_CODE_IO_NO_PERMISSION";
                break;
            case 2007:
                code = "ERROR_CODE_IO_CLEARTEXT_NOT_PERMITTED";
                break;
            case 2008:
                code = "ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE";
                break;
            case 3001:
                code = "ERROR_CODE_PARSING_CONTAINER_MALFORMED";
                break;
            case 3002:
                code = "ERROR_CODE_PARSING_MANIFEST_MALFORMED";
                break;
            case 3003:
                code = "ERROR_CODE_PARSING_CONTAINER_UNSUPPORTED";
                break;
            case 3004:
                code = "ERROR_CODE_PARSING_MANIFEST_UNSUPPORTED";
                break;
            case 4001:
                code = "ERROR_CODE_DECODER_INIT_FAILED";
                break;
            case 4002:
                code = "ERROR_CODE_DECODER_QUERY_FAILED";
                break;
            case 4003:
                code = "ERROR_CODE_DECODING_FAILED";
                break;
            case 4004:
                code = "ERROR_CODE_DECODING_FORMAT_EXCEEDS_CAPABILITIES";
                break;
            case 4005:
                code = "ERROR_CODE_DECODING_FORMAT_UNSUPPORTED";
                break;
            case 4006:
                code = "ERROR_CODE_DECODING_RESOURCES_RECLAIMED";
                break;
            case 5001:
                code = "ERROR_CODE_AUDIO_TRACK_INIT_FAILED";
                break;
            case 5002:
                code = "ERROR_CODE_AUDIO_TRACK_WRITE_FAILED";
                break;
            case 5003:
                code = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_WRITE_FAILED";
                break;
            case 5004:
                code = "ERROR_CODE_AUDIO_TRACK_OFFLOAD_INIT_FAILED";
                break;
            case 6000:
                code = "ERROR_CODE_DRM_UNSPECIFIED";
                break;
            case 6001:
                code = "ERROR_CODE_DRM_SCHEME_UNSUPPORTED";
                break;
            case 6002:
                code = "ERROR_CODE_DRM_PROVISIONING_FAILED";
                break;
            case 6003:
                code = "ERROR_CODE_DRM_CONTENT_ERROR";
                break;
            case 6004:
                code = "ERROR_CODE_DRM_LICENSE_ACQUISITION_FAILED";
                break;
            case 6005:
                code = "ERROR_CODE_DRM_DISALLOWED_OPERATION";
                break;
            case 6006:
                code = "ERROR_CODE_DRM_SYSTEM_ERROR";
                break;
            case 6007:
                code = "ERROR_CODE_DRM_DEVICE_REVOKED";
                break;
            case 6008:
                code = "ERROR_CODE_DRM_LICENSE_EXPIRED";
                break;
            case 7000:
                code = "ERROR_CODE_VIDEO_FRAME_PROCESSOR_INIT_FAILED";
                break;
            case 7001:
                code = "ERROR_CODE_VIDEO_FRAME_PROCESSING_FAILED";
                break;
            default:
                // Unknown codes of 1000000 or more are reported as custom codes; any other
                // unlisted value is reported as invalid.
                code = error.errorCode >= 1000000 ? "custom error code" : "invalid error code";
        }

        String text = error.getMessage();
        Throwable cause = error.getCause();
        String causeMessage = cause != null ? cause.getMessage() : null;
        // For example, code 1003 with message "Load failed" and cause message "timed out" gives
        // "ERROR_CODE_TIMEOUT: Load failed timed out"; a null cause message leaves a trailing
        // space.
        String message = "" + code + ": " + text + " " + (causeMessage == null ? "" : causeMessage);
        this.sendEvent("error", new Pair("message", message));
    }

    /**
     * The "event" pair is added first and the given params follow it in order, before the pairs
     * become the map sent to Dart.
     */
    public final void sendEvent(String event, Pair... params) {
        SeekTable spread = new SeekTable(2);
        spread.addItem(new Pair("event", event));
        spread.addAllItems(params);
        ArrayList pairs = spread.entries;
        Map eventData = q6.a0_2.R((Pair[]) pairs.toArray(new Pair[pairs.size()]));
        EventChannel.EventSink sink = this.eventSink;
        // With no listener attached the map is queued, and onListen later sends the queued maps in
        // order.
        if (sink != null) {
            sink.success(eventData);
        } else {
            // Kept until a listener is attached
            this.pendingEvents.add(eventData);
        }
    }

    /**
     * Reads the playback state once per flag: 2, 3 and 4 are STATE_BUFFERING, STATE_READY and
     * STATE_ENDED, so in STATE_IDLE all three flags are false.
     */
    public final void sendState() {
        SeekTable state = new SeekTable(7);
        state.addItem(new Pair("ready", player.getPlaybackState() == 3));
        state.addItem(new Pair("buffering", player.getPlaybackState() == 2));
        state.addItem(new Pair("ended", player.getPlaybackState() == 4));
        state.addItem(new Pair("playing", player.isPlaying()));
        // Uses getDuration, so an unknown duration goes to Dart as 0 and not as C.TIME_UNSET.
        state.addItem(new Pair("duration", getDuration()));
        state.addItem(new Pair("position", this.player.getCurrentPosition()));
        // Adds the live, seekable and windowStart pairs, which makes ten keys in all under the
        // "state" event.
        state.addAllItems(this.liveInfo());
        ArrayList pairs = state.entries;
        this.sendEvent("state", (Pair[]) pairs.toArray(new Pair[pairs.size()]));
    }

    /**
     * windowStart is the live window's start in wall-clock milliseconds; it is 0 for non-live
     * media, an empty timeline or an unset start time.
     */
    public final Pair[] liveInfo() {
        ExoPlayer exoPlayer = this.player;
        boolean isLive = exoPlayer.isCurrentMediaItemLive();
        long l;
        if (isLive && !exoPlayer.getCurrentTimeline().isEmpty()) {
            long windowStart = exoPlayer.getCurrentTimeline().getWindow(exoPlayer.getCurrentMediaItemIndex(), this.window, 0L).windowStartTimeMs;
            // -9223372036854775807 is C.TIME_UNSET, which is mapped to 0 so Dart gets a plain
            // number.
            l = windowStart != -9223372036854775807L ? windowStart : 0L;
        } else {
            l = 0L;
        }

        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair("live", isLive);
        Timeline timeline = exoPlayer.getCurrentTimeline();
        // Seekable is reported only once the timeline has content, so the player is not asked
        // before the media is known.
        boolean seekable = !timeline.isEmpty() && exoPlayer.isCurrentMediaItemSeekable();

        pairs[1] = new Pair("seekable", seekable);
        pairs[2] = new Pair("windowStart", l);
        return pairs;
    }

    // id is "groupIndex:trackIndex"; null restores the default selection for the track type
    public final void selectTrack(String id, int trackType) {
        // Changes only TrackSelectionParameters; the player applies the new selection itself and
        // reports it back through onTracksChanged.
        ExoPlayer exoPlayer = player;
        TrackSelectionParameters parameters = exoPlayer.getTrackSelectionParameters();

        TrackSelectionParameters.Builder builder = parameters.buildUpon();

        if (id == null) {
            builder.clearOverridesOfType(trackType);
            // Clearing disables the type again only for text (type 3), which turns subtitles off;
            // audio returns to the automatic choice.
            builder.setTrackTypeDisabled(trackType, trackType == C.TRACK_TYPE_TEXT);
        } else {
            // Each part of the id must be a decimal integer, or Integer.parseInt throws
            // NumberFormatException.
            Iterable parts = ca.p_2.g1(id, new char[]{':'}, 0, 6);
            ArrayList arr = new ArrayList(q6.o_2.g0(parts, 10));
            for (String part : (Iterable<String>) parts) {
                arr.add(Integer.valueOf(Integer.parseInt(part)));
            }

            // For id "1:0", groupIndex is 1 and trackIndex is 0, matching the ids that buildTracks
            // produced for the current tracks.
            int groupIndex = ((Number) arr.get(0)).intValue();
            int trackIndex = ((Number) arr.get(1)).intValue();
            ImmutableList<Tracks.Group> mediaTrackGroups = exoPlayer.getCurrentTracks().getGroups();
            Tracks.Group mediaTrackGroup = q6.m_2.v0(groupIndex, mediaTrackGroups);

            // When no group is found at that index, for example after the tracks have changed, the
            // call returns without changing the parameters.
            if (mediaTrackGroup == null) {
                return;
            }

            // The type is enabled first, because an override on a disabled type, such as the text
            // type disabled in the constructor, would not take effect.
            builder.setTrackTypeDisabled(trackType, false);
            TrackSelectionOverride trackSelectionOverride = new TrackSelectionOverride(mediaTrackGroup.getMediaTrackGroup(), trackIndex);
            // setOverrideForType replaces any earlier override for the same track type, so only
            // one chosen track is kept for each type.
            builder.setOverrideForType(trackSelectionOverride);
        }

        exoPlayer.setTrackSelectionParameters(builder.build());
    }

    /**
     * -9223372036854775807 is C.TIME_UNSET, returned while the duration is unknown; it is reported
     * as 0.
     */
    public final long getDuration() {
        long duration = player.getDuration();
        return duration != -9223372036854775807L ? duration : 0L;
    }

    // A new surface is attached to the player whenever the producer provides one
    @Override
    public void onSurfaceAvailable() {
        // The producer's current surface is attached each time this callback runs, so the video
        // keeps a valid output after the surface changes.
        player.setVideoSurface(surfaceProducer.getSurface());
        waitingForSurface = false;
    }

    // Video size changed
    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        // Sizes with a zero width or height, such as those of audio-only media, send no "size"
        // event; ratio is the pixel width-to-height ratio.
        int height = videoSize.height;
        int width = videoSize.width;
        if (width != 0 && height != 0) {
            Pair[] pairs = new Pair[]{
                    new Pair("width", width),
                    new Pair("height", height),
                    new Pair("ratio", (double) videoSize.pixelWidthHeightRatio)
            };
            sendEvent("size", pairs);
        }
    }

    // Tracks changed
    @Override
    public final void onTracksChanged(Tracks tracks) {
        // Audio (type 1) and text (type 3) tracks go out as lists of track maps, while video (type
        // 2) is reported only as present or absent.
        ArrayList audio = buildTracks(tracks, 1);
        Pair audioPair = new Pair("audio", audio);
        ArrayList text = buildTracks(tracks, 3);
        Pair textPair = new Pair("text", text);
        ImmutableList<Tracks.Group> groups = tracks.getGroups();
        boolean hasVideo = false;
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i).getType() == 2) {
                hasVideo = true;
                break;
            }
        }
        Pair videoPair = new Pair("video", hasVideo);

        // Titles are available when any track carries ICY metadata
        boolean hasTitles = false;
        // The labelled break leaves both loops at the first ICY track, because one match is enough
        // to set the flag.
        search:
        for (Tracks.Group trackGroup : tracks.getGroups()) {
            IntRange range = RangesKt.until(0, trackGroup.length);
            kotlin.collections.IntIterator iterator = range.iterator();
            while (iterator.hasNext()) {
                int index = iterator.nextInt();
                if (Intrinsics.areEqual(trackGroup.getTrackFormat(index).sampleMimeType, "application/x-icy")) {
                    hasTitles = true;
                    break search;
                }
            }
        }

        // All four track facts are sent together in a single "tracks" event, so Dart receives them
        // as one consistent update.
        sendEvent("tracks", audioPair, textPair, videoPair, new Pair("titles", hasTitles));
    }
}
