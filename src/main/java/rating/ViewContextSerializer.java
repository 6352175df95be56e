package rating;

import app.dispatch.ErrorLogger;

/**
 * Serializer for ViewContext. All twelve elements may hold null.
 */
public final class ViewContextSerializer implements xa.z_2 {
    public static final ViewContextSerializer INSTANCE = new ViewContextSerializer();
    private static final va.d_2 descriptor;

    static {
        xa.s0_2 serialDesc = new xa.s0_2("com.talnotia.media.zap.core.rating.ViewContext", INSTANCE, 12);
        // Every element is flagged true. An input with none of them decodes with roughMask 0 and
        // all fields null.
        serialDesc.k("audio", true);
        serialDesc.k("subtitles", true);
        serialDesc.k("special", true);
        serialDesc.k("height", true);
        serialDesc.k("stalls", true);
        serialDesc.k("via", true);
        serialDesc.k("station", true);
        serialDesc.k("watched", true);
        serialDesc.k("percent", true);
        serialDesc.k("episodes", true);
        serialDesc.k("episodesTotal", true);
        serialDesc.k("at", true);
        descriptor = serialDesc;
    }

    @Override
    public final ta.a_2[] a() {
        // Index order must match the descriptor. The decoder casts xa.c1_2.a results to String,
        // xa.f0_2.a to Integer and xa.l0_2.a to Long, so each index must keep the same one of
        // these three in a(), b() and c().
        ta.a_2 audioSerializer = y5.d_2.w(xa.c1_2.a);
        ta.a_2 subtitlesSerializer = y5.d_2.w(xa.c1_2.a);
        ta.a_2 specialSerializer = y5.d_2.w(xa.c1_2.a);
        ta.a_2 heightSerializer = y5.d_2.w(xa.f0_2.a);
        ta.a_2 stallsSerializer = y5.d_2.w(xa.f0_2.a);
        ta.a_2 viaSerializer = y5.d_2.w(xa.c1_2.a);
        ta.a_2 stationSerializer = y5.d_2.w(xa.c1_2.a);
        ta.a_2 watchedSerializer = y5.d_2.w(xa.c1_2.a);
        ta.a_2 percentSerializer = y5.d_2.w(xa.f0_2.a);
        ta.a_2 episodesSerializer = y5.d_2.w(xa.f0_2.a);
        ta.a_2 episodesTotalSerializer = y5.d_2.w(xa.f0_2.a);
        ta.a_2 atSerializer = y5.d_2.w(xa.l0_2.a);
        return new ta.a_2[]{audioSerializer, subtitlesSerializer, specialSerializer, heightSerializer, stallsSerializer, viaSerializer, stationSerializer, watchedSerializer, percentSerializer, episodesSerializer, episodesTotalSerializer, atSerializer};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 desc = descriptor;
        wa.a_2 composite = decoder.h(desc);
        String audio = null;
        String subtitles = null;
        String special = null;
        Integer height = null;
        Integer stalls = null;
        String via = null;
        String station = null;
        String watched = null;
        Integer percent = null;
        Integer episodes = null;
        Integer episodesTotal = null;
        Long at = null;
        // Element i sets bit 1 << i. For example, percent at index 8 sets 256 and at at index 11
        // sets 2048. An absent element stays null with its bit clear.
        int roughMask = 0;
        boolean go = true;
        while (go) {
            int idx = composite.c(desc);
            switch (idx) {
                case -1:
                    go = false;
                    break;
                case 0:
                    audio = (String) composite.n(desc, 0, xa.c1_2.a, audio);
                    roughMask |= 1;
                    break;
                case 1:
                    subtitles = (String) composite.n(desc, 1, xa.c1_2.a, subtitles);
                    roughMask |= 2;
                    break;
                case 2:
                    special = (String) composite.n(desc, 2, xa.c1_2.a, special);
                    roughMask |= 4;
                    break;
                case 3:
                    height = (Integer) composite.n(desc, 3, xa.f0_2.a, height);
                    roughMask |= 8;
                    break;
                case 4:
                    stalls = (Integer) composite.n(desc, 4, xa.f0_2.a, stalls);
                    roughMask |= 16;
                    break;
                case 5:
                    via = (String) composite.n(desc, 5, xa.c1_2.a, via);
                    roughMask |= 32;
                    break;
                case 6:
                    station = (String) composite.n(desc, 6, xa.c1_2.a, station);
                    roughMask |= 64;
                    break;
                case 7:
                    watched = (String) composite.n(desc, 7, xa.c1_2.a, watched);
                    roughMask |= 128;
                    break;
                case 8:
                    // percent and episodes are stored as decoded. No range, and no relation to
                    // episodesTotal, is checked here.
                    percent = (Integer) composite.n(desc, 8, xa.f0_2.a, percent);
                    roughMask |= 256;
                    break;
                case 9:
                    episodes = (Integer) composite.n(desc, 9, xa.f0_2.a, episodes);
                    roughMask |= 512;
                    break;
                case 10:
                    episodesTotal = (Integer) composite.n(desc, 10, xa.f0_2.a, episodesTotal);
                    roughMask |= 1024;
                    break;
                case 11:
                    at = (Long) composite.n(desc, 11, xa.l0_2.a, at);
                    roughMask |= 2048;
                    break;
                default:
                    // An index outside 0 to 11 is logged, and the whole decode returns null.
                    ErrorLogger.unknownIndex(idx);
                    return null;
            }
        }
        composite.B(desc);
        return new ViewContext(roughMask, audio, subtitles, special, height, stalls, via, station, watched, percent, episodes, episodesTotal, at);
    }

    @Override
    public final void c(za.s_2 encoder, Object value) {
        ViewContext self = (ViewContext) value;
        // A null value fails here before the encoder is opened.
        self.getClass();
        String audio = self.audio;
        String subtitles = self.subtitles;
        String special = self.special;
        Integer height = self.height;
        Integer stalls = self.stalls;
        String via = self.via;
        String station = self.station;
        String watched = self.watched;
        Integer percent = self.percent;
        Integer episodes = self.episodes;
        Integer episodesTotal = self.episodesTotal;
        Long at = self.at;
        va.d_2 desc = descriptor;
        za.s_2 output = encoder.a(desc);
        // Each element is written only when non-null or when output.w(desc) returns true. A value
        // with every field null and w false writes no elements at all.
        if (output.w(desc) || audio != null) {
            output.p(desc, 0, xa.c1_2.a, audio);
        }
        if (output.w(desc) || subtitles != null) {
            output.p(desc, 1, xa.c1_2.a, subtitles);
        }
        if (output.w(desc) || special != null) {
            output.p(desc, 2, xa.c1_2.a, special);
        }
        if (output.w(desc) || height != null) {
            output.p(desc, 3, xa.f0_2.a, height);
        }
        if (output.w(desc) || stalls != null) {
            output.p(desc, 4, xa.f0_2.a, stalls);
        }
        if (output.w(desc) || via != null) {
            output.p(desc, 5, xa.c1_2.a, via);
        }
        if (output.w(desc) || station != null) {
            output.p(desc, 6, xa.c1_2.a, station);
        }
        if (output.w(desc) || watched != null) {
            output.p(desc, 7, xa.c1_2.a, watched);
        }
        if (output.w(desc) || percent != null) {
            output.p(desc, 8, xa.f0_2.a, percent);
        }
        if (output.w(desc) || episodes != null) {
            output.p(desc, 9, xa.f0_2.a, episodes);
        }
        if (output.w(desc) || episodesTotal != null) {
            output.p(desc, 10, xa.f0_2.a, episodesTotal);
        }
        if (output.w(desc) || at != null) {
            output.p(desc, 11, xa.l0_2.a, at);
        }
        // Called once after all twelve checks, whether or not any element was written.
        output.v(desc);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
