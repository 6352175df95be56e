package app.sync;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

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
 * Plays one media item into a Flutter texture and reports events over a channel named after the
 * texture id. Events produced before a listener is attached are queued in pendingEvents.
 */
public final class ZapVideoPlayer implements p.j0_2, io.flutter.view.r_2 {
    public final Handler mainHandler;
    public final DispatchingFunction owner;

    public final p.p0_2 window;
    public final DelayedTask progressUpdater;
    public final w.b0_2 player;
    public boolean waitingForSurface;
    public boolean ready;


    public final long textureId;
    public final TextureRegistry.SurfaceProducer surfaceProducer;
    public final String subtitleUrl;
    public p4.g_2 eventSink;
    public final ArrayList pendingEvents;
    public final p4.h_2 eventChannel;

    public ZapVideoPlayer(Context context, TextureRegistry.SurfaceProducer surfaceProducer, p4.f_2 binaryMessenger,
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
        // Texture 7, for example, gets "zap/player/7". Each player instance therefore has its own
        // channel.
        String channel = "zap/player/" + this.textureId;
        this.eventChannel = new p4.h_2(binaryMessenger, channel);
        this.pendingEvents = new ArrayList();
        this.mainHandler = new Handler(Looper.getMainLooper());
        // This stays true until a surface is attached. It is cleared below only if the producer
        // already has a surface.
        this.waitingForSurface = true;
        this.progressUpdater = new DelayedTask(0, this);

        l1.e_2 options = new l1.e_2(1);
        options.k = true;
        options.i = 20000;
        options.j = 20000;

        // Every header except User-Agent becomes a default request property
        Map headerMap = new LinkedHashMap();
        // User-Agent is kept out of the request properties and is applied separately as options.m.
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            if (!ca.x_2.A0((String) entry.getKey(), "User-Agent", true)) {
                // LinkedHashMap keeps the caller's header order.
                headerMap.put(entry.getKey(), entry.getValue());
            }
        }

        u.l_2 requestProperties = (u.l_2) options.l;
        synchronized (requestProperties) {
            // The map is cleared before putAll, so earlier properties are replaced rather than
            // merged.
            requestProperties.j_2 = null;
            ((HashMap) requestProperties.i).clear();
            ((HashMap) requestProperties.i).putAll(headerMap);
        }

        // The User-Agent header, if given, is used as the user agent
        Map.Entry userAgentEntry = null;
        for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
            if (ca.x_2.A0((String) entry.getKey(), "User-Agent", true)) {
                userAgentEntry = entry;
                // Only the first matching entry is used if several keys match.
                break;
            }
        }
        if (userAgentEntry != null) {
            options.m = (String) userAgentEntry.getValue();
        }

        w.j builder = new w.j(context);
        u.l_2 defaultDataSourceFactory = new u.l_2(context, 0);
        q0.k_2 extractorsFactory = new q0.k_2();
        i0.r_2 mediaSourceFactory = new i0.r_2(defaultDataSourceFactory, extractorsFactory);
        u.l_2 dataSourceFactory = new u.l_2(context, options);
        mediaSourceFactory.b = dataSourceFactory;
        c3.y7_2 delegateLoader = mediaSourceFactory.a;
        // The delegate's two maps are cleared only when its factory actually changes. This drops
        // entries built with the previous factory.
        if (dataSourceFactory != (u.l_2) delegateLoader.e) {
            delegateLoader.e = dataSourceFactory;
            ((HashMap) delegateLoader.c).clear();
            ((HashMap) delegateLoader.d).clear();
        }
        // Every builder setting here is preceded by a check of !w_3, and w_3 is set only after the
        // last one. New settings belong before line 112.
        ba.a_2.u(!builder.w_3);
        builder.d = new i0.p_2(1, mediaSourceFactory);
        p.d_2 audioAttributes = new p.d_2(3);
        ba.a_2.u(!builder.w_3);
        builder.i = audioAttributes;
        builder.j = true;
        ba.a_2.u(!builder.w_3);
        builder.w_3 = true;
        player = new w.b0_2(builder);
        player.F();
        l0.k_2 parms = player.j_2.d();
        l0.j builder2 = new l0.j(parms);
        builder2.b(3, true);
        // This applies the caller's background playback flag to the player's parameters.
        builder2.u = enableBackgroundPlayback;
        player.y(new l0.k_2(builder2));

        player.n.a(this);
        PlayerErrorListener errorListener = new PlayerErrorListener(this);
        x.d_2 analyticsCollector = player.t;
        analyticsCollector.f.a(errorListener);
        this.surfaceProducer.setCallback(this);
        Surface surface = this.surfaceProducer.getSurface();
        // With no surface yet, waitingForSurface stays true and the player has no output surface.
        if (surface != null) {
            player.A(surface);
            waitingForSurface = false;
        }

        p.q_2 clippingConfiguration = new p.q_2();
        new p.y0_2();
        List streamKeys = Collections.EMPTY_LIST;
        w2.g0_2 subtitles = w2.v0_2.m;
        a0.t_2 liveConfiguration = new a0.t_2();
        p.v_2 requestMetadata = p.v_2.a;

        Uri uri = Uri.parse(url);
        String mimeType = null;
        // isAudioOnly wins over isHLS when both are set. With neither set, mimeType stays null.
        if (isHLS) {
            mimeType = "application/x-mpegURL";
        }
        if (isAudioOnly) {
            mimeType = "audio/x-unknown";
        }

        String subtitleSource = this.subtitleUrl;
        if (subtitleSource != null) {
            Uri subtitleUri = Uri.parse(subtitleSource);
            c5.c_2 subtitle = new c5.c_2(20);
            subtitle.j_2 = subtitleUri;
            String mimeType_;

            String path = Uri.parse(this.subtitleUrl).getPath();
            // A null path becomes "" and falls through to TTML. Locale.ROOT keeps the lowercasing
            // independent of the device locale.
            String lowerPath = (path != null ? path : "").toLowerCase(Locale.ROOT);
            // The subtitle format is taken from the file extension
            if (ca.x_2.z0(lowerPath, ".vtt", false)) {
                mimeType_ = "text/vtt";
            } else if (ca.x_2.z0(lowerPath, ".srt", false)) {
                mimeType_ = "application/x-subrip";
            } else if (!ca.x_2.z0(lowerPath, ".ass", false) && !ca.x_2.z0(lowerPath, ".ssa", false)) {
                mimeType_ = "application/ttml+xml";
            } else {
                mimeType_ = "text/x-ssa";
            }

            subtitle.k = p.e0_2.n(mimeType_);
            subtitle.l = subtitleLabel;
            subtitles = w2.g0_2.p(a.a_2.G(new p.x_2(subtitle)));
        }

        // -9223372036854775807 is used as the "unset" time throughout this class. getDuration and
        // liveInfo replace it with 0.
        p.u_2 localConfiguration = uri != null
                ? new p.u_2(uri, mimeType, null, streamKeys, subtitles, -9223372036854775807L)
                : null;
        w2.v0_2 mediaItems = w2.g0_2.t(new p.y_2("", new p.s_2(clippingConfiguration), localConfiguration,
                new p.t_2(liveConfiguration), p.b0_2.B, requestMetadata));

        // Replace the playlist with the single media item
        player.F();
        ArrayList mediaSourceList = new ArrayList();
        for (int index = 0; index < mediaItems.l; index++) {
            mediaSourceList.add(player.s_3.d((p.y_2) mediaItems.get(index)));
        }

        player.F();
        // The old holders are cleared before the new ones are added at the same indices. This
        // makes the list hold exactly this playlist.
        player.j(player.d0);
        player.g();
        player.I = player.I + 1;
        ArrayList holders = player.q;
        holders.clear();

        ArrayList holderList = new ArrayList();
        for (int index = 0; index < mediaSourceList.size(); index++) {
            i0.a_2 mediaSource = (i0.a_2) mediaSourceList.get(index);
            boolean useLazyPreparation = player.r_3;
            w.y0_2 mediaSourceHolder = new w.y0_2(mediaSource, useLazyPreparation);
            holderList.add(mediaSourceHolder);
            Object publicPeriodId = mediaSourceHolder.b;
            i0.z_2 holderSource = mediaSourceHolder.a;
            holders.add(index, new w.y_2(publicPeriodId, holderSource));
        }

        i0.j1_2 shuffleOrder = player.N;
        int size = holderList.size();
        // The new shuffle order is seeded from the previous order's random source and sized to the
        // holder count, which is 1 here.
        long nextLong = shuffleOrder.a.nextLong();
        Random random = new Random(nextLong);
        player.N = new i0.j1_2(random).a(size);
        w.e1_2 timeline = new w.e1_2(holders, player.N);
        int windowCount = timeline.d;
        if (!timeline.p() && -1 >= windowCount) {
            throw new b5.h1_2(6);
        }

        int startWindowIndex = timeline.a(false);
        w.a1_2 playbackInfo = player.s(player.d0, timeline, player.t(timeline, startWindowIndex, -9223372036854775807L));
        int maskingPlaybackState = playbackInfo.e;
        // The masking state stays 1 when the player is idle. Otherwise an empty timeline gives 4,
        // and a valid start index gives 2 if it lies below the window count, else 4. For example,
        // one window starting at index 0 gives 2.
        if (maskingPlaybackState != 1) {
            if (timeline.p()) {
                maskingPlaybackState = 4;
            } else if (startWindowIndex != -1) {
                maskingPlaybackState = startWindowIndex < windowCount ? 2 : 4;
            }
        }
        w.a1_2 maskedPlaybackInfo = w.b0_2.r(playbackInfo, maskingPlaybackState);
        w.i0_2 internalPlayer = player.m;
        long startPositionUs = s.f0_2.K(-9223372036854775807L);
        internalPlayer.p_3.a(17, new w.e0_2(holderList, player.N, startWindowIndex, startPositionUs)).b();
        player.D(maskedPlaybackInfo, 0,
                !player.d0.b.a.equals(maskedPlaybackInfo.b.a) && !player.d0.a.p(),
                4, player.h(maskedPlaybackInfo), -1);

        // Prepare the player if it is idle
        w.b0_2 exoPlayer = player;
        exoPlayer.F();
        w.a1_2 currentInfo = exoPlayer.d0;
        // Preparation runs only when the state is 1. It moves to state 2, or to state 4 if the
        // cleared info's timeline is empty.
        if (currentInfo.e == 1) {
            w.a1_2 clearedInfo = currentInfo.f(null);
            w.a1_2 preparingInfo = w.b0_2.r(clearedInfo, !clearedInfo.a.p() ? 2 : 4);
            exoPlayer.I++;
            s.c0_2 handler = exoPlayer.m.p_3;
            s.b0_2 message = s.c0_2.b();
            message.a = handler.a.obtainMessage(29);
            message.b();
            exoPlayer.D(preparingInfo, 1, false, 5, -9223372036854775807L, -1);
        }

        // The stream handler is installed before the first progress update is posted to the main
        // looper.
        eventChannel.c(new a0.u_2(8, this));
        mainHandler.post(progressUpdater);
        // This window is reused by liveInfo for every live window query.
        window = new p.p0_2();
    }

    // Lists the supported tracks of the given type as maps for the event channel
    public static final ArrayList buildTracks(p.x0_2 tracks, int trackType) {
        w2.g0_2 groups = tracks.a;
        aa.u_2 indexedGroups = q6.m_2.d1(groups);
        ArrayList matchingGroups = new ArrayList();
        Iterator iterator = indexedGroups.iterator();
        while (((aa.d_2) iterator).k.hasNext()) {
            Object element = ((aa.d_2) iterator).next();
            if (((p.w0_2) ((q6.z_2) element).b).b.c == trackType) {
                matchingGroups.add(element);
            }
        }

        ArrayList result = new ArrayList();
        for (q6.z_2 indexed : (ArrayList<q6.z_2>) matchingGroups) {
            int groupIndex = indexed.a;
            p.w0_2 group = (p.w0_2) indexed.b;
            // Groups are filtered by type, but groupIndex stays the group's position among all
            // groups of tracks. With groups [video, audio, audio], the audio ids are "1:0" and
            // "2:0".
            l7.c_2 range = z9.f_2.Q(0, group.a);
            ArrayList supported = new ArrayList();
            Iterator rangeIterator = range.iterator();
            while (((l7.d_2) rangeIterator).k) {
                Object value = ((l7.d_2) rangeIterator).next();
                int trackIndex = ((Number) value).intValue();
                // Only tracks whose support entry equals 4 are listed. Other tracks in the group
                // are skipped, so trackIndex values can have gaps.
                if (group.d[trackIndex] != 4) {
                    continue;
                }
                supported.add(value);
            }

            ArrayList entries = new ArrayList(q6.o_2.g0(supported, 10));
            for (Number number : (ArrayList<Number>) supported) {
                int trackIndex = number.intValue();
                p.o_2 format = group.b.d[trackIndex];
                Integer channels = format.F;
                // A channel count of -1 is sent as null, not -1.
                if (format.F == -1) {
                    channels = null;
                }
                // describesVideo is bit 0x200 of the format's f field.
                boolean describesVideo = (format.f & 0x200) != 0;
                p6.i_2[] pairs = new p6.i_2[]{
                        new p6.i_2("id", groupIndex + ":" + trackIndex),
                        new p6.i_2("label", format.b),
                        new p6.i_2("language", format.d),
                        new p6.i_2("selected", group.e[trackIndex]),
                        new p6.i_2("channels", channels),
                        new p6.i_2("describesVideo", describesVideo)
                };
                entries.add(q6.a0_2.R(pairs));
            }
            q6.s_2.i0(result, entries);
        }
        return result;
    }

    // Metadata: ICY title and ID3 title/artist frames
    @Override
    public final void y(p.d0_2 metadata) {
        String title = null;
        String artist = null;
        p.c0_2[] entries = metadata.a;

        for (p.c0_2 entry : entries) {
            if (entry instanceof d1.c_2) {
                String text = ((d1.c_2) entry).b;
                if (text != null) {
                    String trimmed = ca.p_2.t1(text).toString();
                    if (trimmed != null && trimmed.length() > 0) {
                        title = trimmed;
                    }
                }
            } else if (entry instanceof e1.n_2) {
                e1.n_2 frame = (e1.n_2) entry;
                w2.g0_2 values = frame.c;
                String title_ = frame.a;
                int hashCode = title_.hashCode();
                // Each hash test is followed by equals, so only the exact ids "TIT2" and "TPE1"
                // match. Later entries overwrite earlier ones.
                if (hashCode != 2575251) {
                    if (hashCode == 2581512 && title_.equals("TPE1")) {
                        String text = (String) q6.m_2.u0(values);
                        artist = text != null ? ca.p_2.t1(text).toString() : null;
                    }
                } else if (title_.equals("TIT2")) {
                    String text = (String) q6.m_2.u0(values);
                    // A TIT2 frame replaces any earlier title even when its text is null or blank.
                    // A blank title then suppresses the event below.
                    title = null;
                    if (text != null) {
                        title = ca.p_2.t1(text).toString();
                    }
                }
            }
        }
        // Nothing is sent without a non-empty title, even if an artist was found. Artist may be
        // sent as null.
        if (title != null) {
            if (title.length() != 0) {
                sendEvent("meta", new p6.i_2("title", title), new p6.i_2("artist", artist));
            }
        }
    }

    // Playback state changed
    @Override
    public final void s(int state) {
        sendState();
    }

    @Override
    public final void E(boolean value) {
        sendState();
        // The owner is invoked only after the new state has been sent.
        this.owner.invoke();
    }

    // Cues: the trimmed, non-empty cue texts joined by new lines
    @Override
    public final void t(r.c_2 cueGroup) {
        // Cues with null text are dropped. The rest are trimmed, and empty results are removed
        // before joining.
        ArrayList collection = new ArrayList();

        w2.e0_2 cuesIterator = cueGroup.a.listIterator(0);

        while (cuesIterator.hasNext()) {
            CharSequence t = ((r.b_2) cuesIterator.next()).a;
            String text = null;
            if (t != null) {
                String t_ = t.toString();
                if (t_ != null) {
                    text = ca.p_2.t1(t_).toString();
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

        // For example, cues "  Hi " and "" give "Hi". An empty cue group sends "".
        String text = q6.m_2.y0(nonEmpty, "\n", null, null, null, 62);
        this.sendEvent("cues", new p6.i_2("text", text));
    }

    @Override
    public final void b(p.g0_2 error) {
        String code;
        switch (error.i) {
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
                // Unlisted codes from 1000000 upward are labelled custom. All other unlisted codes
                // are labelled invalid.
                code = error.i >= 1000000 ? "custom error code" : "invalid error code";
        }

        String text = error.getMessage();
        Throwable cause = error.getCause();
        String causeMessage = cause != null ? cause.getMessage() : null;
        // The format is "CODE: message cause", for example "ERROR_CODE_TIMEOUT: msg ". The
        // trailing space remains when there is no cause message, and a null message prints as
        // "null".
        String message = "" + code + ": " + text + " " + (causeMessage == null ? "" : causeMessage);
        this.sendEvent("error", new p6.i_2("message", message));
    }

    public final void sendEvent(String event, p6.i_2... params) {
        b6.x0_2 spread = new b6.x0_2(2);
        // The "event" key goes in first, followed by the caller's pairs.
        spread.f(new p6.i_2("event", event));
        spread.g(params);
        ArrayList pairs = spread.j;
        Map eventData = q6.a0_2.R((p6.i_2[]) pairs.toArray(new p6.i_2[pairs.size()]));
        p4.g_2 sink = this.eventSink;
        if (sink != null) {
            sink.a(eventData);
        } else {
            // Kept until a listener is attached
            this.pendingEvents.add(eventData);
        }
    }

    public final void sendState() {
        b6.x0_2 state = new b6.x0_2(7);
        // ready, buffering and ended read the state separately as 3, 2 and 4, so at most one of
        // them is true.
        state.f(new p6.i_2("ready", player.m() == 3));
        state.f(new p6.i_2("buffering", player.m() == 2));
        state.f(new p6.i_2("ended", player.m() == 4));
        state.f(new p6.i_2("playing", player.p()));
        state.f(new p6.i_2("duration", getDuration()));
        state.f(new p6.i_2("position", this.player.g()));
        state.g(this.liveInfo());
        ArrayList pairs = state.j;
        this.sendEvent("state", (p6.i_2[]) pairs.toArray(new p6.i_2[pairs.size()]));
    }

    public final p6.i_2[] liveInfo() {
        w.b0_2 exoPlayer = this.player;
        boolean isLive = exoPlayer.o();
        long l;
        // windowStart is 0 when the stream is not live, when the timeline is empty, or when the
        // window start is unset.
        if (isLive && !exoPlayer.i().p()) {
            long windowStart = exoPlayer.i().m(exoPlayer.e(), this.window, 0L).f;
            l = windowStart != -9223372036854775807L ? windowStart : 0L;
        } else {
            l = 0L;
        }

        p6.i_2[] pairs = new p6.i_2[3];
        pairs[0] = new p6.i_2("live", isLive);
        p.q0_2 timeline = exoPlayer.i();
        // seekable is false whenever the timeline is empty.
        boolean seekable = !timeline.p() && timeline.m(exoPlayer.e(), exoPlayer.b, 0L).h;

        pairs[1] = new p6.i_2("seekable", seekable);
        pairs[2] = new p6.i_2("windowStart", l);
        return pairs;
    }

    // id is "groupIndex:trackIndex"; null restores the default selection for the track type
    public final void selectTrack(String id, int trackType) {
        w.b0_2 exoPlayer = player;
        exoPlayer.F();
        l0.k_2 parameters = exoPlayer.j_2.d();

        l0.j builder = new l0.j(parameters);

        if (id == null) {
            builder.b(trackType, true);
        } else {
            // An id such as "1:0" selects group 1, track 0. A non-numeric part throws
            // NumberFormatException, and fewer than two parts fail at arr.get(1). trackIndex is
            // not range-checked here.
            Iterable parts = ca.p_2.g1(id, new char[]{':'}, 0, 6);
            ArrayList arr = new ArrayList(q6.o_2.g0(parts, 10));
            for (String part : (Iterable<String>) parts) {
                arr.add(Integer.valueOf(Integer.parseInt(part)));
            }

            int groupIndex = ((Number) arr.get(0)).intValue();
            int trackIndex = ((Number) arr.get(1)).intValue();
            exoPlayer.F();
            w2.g0_2 mediaTrackGroups = exoPlayer.d0.i.d.a;
            p.w0_2 mediaTrackGroup = (p.w0_2) q6.m_2.v0(groupIndex, mediaTrackGroups);

            // If no group is found at that index, the parameters are left unchanged and nothing is
            // applied.
            if (mediaTrackGroup == null) {
                return;
            }

            builder.b(trackType, false);
            p.s0_2 trackSelectionOverride = new p.s0_2(mediaTrackGroup.b, trackIndex);
            p.r0_2 trackGroup = trackSelectionOverride.a;
            int type = trackGroup.c;
            // Existing overrides for the same track type are removed first, so at most one
            // override per type remains.
            Iterator overrides = builder.v.values().iterator();
            while (overrides.hasNext()) {
                if (((p.s0_2) overrides.next()).a.c == type) {
                    overrides.remove();
                }
            }

            builder.v.put(trackGroup, trackSelectionOverride);
        }

        exoPlayer.y(new l0.k_2(builder));
    }

    public final long getDuration() {
        long duration = player.k();
        // An unset duration is reported as 0.
        return duration != -9223372036854775807L ? duration : 0L;
    }

    // Video size changed
    @Override
    public final void a(p.a1_2 videoSize) {
        int height = videoSize.b;
        int width = videoSize.a;
        // A zero width or height sends no size event.
        if (width != 0 && height != 0) {
            p6.i_2[] pairs = new p6.i_2[]{
                    new p6.i_2("width", width),
                    new p6.i_2("height", height),
                    new p6.i_2("ratio", (double) videoSize.c)
            };
            sendEvent("size", pairs);
        }
    }

    // Tracks changed
    @Override
    public final void j(p.x0_2 tracks) {
        // Type 1 fills "audio" and type 3 fills "text". "video" is true if any group has type 2.
        ArrayList audio = buildTracks(tracks, 1);
        p6.i_2 audioPair = new p6.i_2("audio", audio);
        ArrayList text = buildTracks(tracks, 3);
        p6.i_2 textPair = new p6.i_2("text", text);
        w2.g0_2 groups = tracks.a;
        boolean hasVideo = false;
        for (int i = 0; i < groups.size(); i++) {
            if (((p.w0_2) groups.get(i)).b.c == 2) {
                hasVideo = true;
                break;
            }
        }
        p6.i_2 videoPair = new p6.i_2("video", hasVideo);

        // Titles are available when any track carries ICY metadata
        boolean hasTitles = false;
        search:
        for (p.w0_2 trackGroup : (Iterable<p.w0_2>) tracks.a) {
            l7.c_2 range = z9.f_2.Q(0, trackGroup.a);
            Iterator iterator = range.iterator();
            while (((l7.d_2) iterator).k) {
                int index = ((l7.d_2) iterator).nextInt();
                // The search stops at the first track with MIME type "application/x-icy".
                if (g7.k_2.b(trackGroup.b.d[index].n, "application/x-icy")) {
                    hasTitles = true;
                    break search;
                }
            }
        }

        sendEvent("tracks", audioPair, textPair, videoPair, new p6.i_2("titles", hasTitles));
    }
}
