/*
 * Bundles many small one-argument functions into one Function1 class. The int passed to the
 * constructor picks which branch invoke runs, and each branch casts its argument to its own type,
 * so a mapper must only receive values of the type its index expects. The branches extract sort
 * keys and fields, normalise titles through TitleMatcher.normalizeTitle and format bytes as hex.
 * Others parse two numeric regex groups or configure JSON builders to ignore unknown keys. Every
 * branch returns a value, and the configuration branches return Unit.
 */
package app.media2;

import app.catalog.CatalogEpisode;
import app.peer.PeerDevice;
import java.util.List;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import java.util.Locale;
import java.util.Set;
import kotlinx.serialization.json.JsonBuilder;

public final class ChannelMapper implements Function1 {
    /**
     * Branch index, fixed for the object's life. 28 returns LargeRecord.key, and any value not
     * matched by a case, including negatives and anything above 28, reaches the default branch,
     * which returns LargeRecord.value.
     */
    public final int i;

    public ChannelMapper(int i2) {
        this.i = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.i) {
            case 0: {
                Triple item = (Triple) obj;
                // getClass acts as a null check here and in most branches: a null argument throws
                // NullPointerException before any field is read.
                item.getClass();
                return Integer.valueOf(((String) item.getSecond()).length());
            }
            case 1: {
                Triple item = (Triple) obj;
                item.getClass();
                String text = (String) item.getSecond();
                // Locale.ROOT keeps lowercasing independent of the device language, so the same
                // text always yields the same key.
                String lowerCase = text.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                return lowerCase;
            }
            case 2: {
                String title = (String) obj;
                title.getClass();
                return TitleMatcher.normalizeTitle(title);
            }
            case 3: {
                JsonBuilder builder = (JsonBuilder) obj;
                builder.getClass();
                // Unknown JSON keys are skipped on decoding, and null properties are left out on
                // encoding instead of being written as explicit nulls.
                builder.setIgnoreUnknownKeys(true);
                builder.setExplicitNulls(false);
                return unit;
            }
            case 4: {
                // Masking with 255 turns the signed byte into 0 to 255, so (byte) -1 becomes 255
                // and prints as ff. padStart then widens single digits to two, so 10 gives a and
                // then 0a.
                int intValue = ((Byte) obj).byteValue() & 255;
                ba.a_2.s(16);
                String hex = Integer.toString(intValue, 16);
                hex.getClass();
                return StringsKt.padStart(hex, 2, '0');
            }
            case 5: {
                JsonBuilder builder = (JsonBuilder) obj;
                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 6: {
                CatalogEpisode catalogEpisode = (CatalogEpisode) obj;
                catalogEpisode.getClass();
                return catalogEpisode.plot;
            }
            case 7: {
                JsonBuilder builder = (JsonBuilder) obj;
                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 8: {
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                return throwable.getCause();
            }
            case 9: {
                JsonBuilder builder = (JsonBuilder) obj;
                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 10: {
                String text = (String) obj;
                text.getClass();
                // Every pipe becomes a space, so A|B gives A B and the length is unchanged.
                String replace = text.replace('|', ' ');
                replace.getClass();
                return replace;
            }
            case 11: {
                JsonBuilder builder = (JsonBuilder) obj;
                builder.getClass();
                builder.setIgnoreUnknownKeys(true);
                return unit;
            }
            case 12: {
                CategoryDef categoryDef = (CategoryDef) obj;
                categoryDef.getClass();
                return categoryDef.id;
            }
            case 13: {
                ProgrammeFilter programmeFilter = (ProgrammeFilter) obj;
                programmeFilter.getClass();
                return programmeFilter.id;
            }
            case 14: {
                Programme programme = (Programme) obj;
                programme.getClass();
                return Long.valueOf(programme.start);
            }
            case 15: {
                Programme programme = (Programme) obj;
                programme.getClass();
                // negative duration, so longer programmes sort first
                return Long.valueOf(-(programme.end - programme.start));
            }
            case 16: {
                MatchResult match = (MatchResult) obj;
                match.getClass();
                // Groups 1 and 2 are parsed as base-10 longs, so a match whose groups hold 3 and
                // 12 gives Pair(3, 12). A group that is empty, not numeric or beyond the Long
                // range throws NumberFormatException.
                Long first = Long.valueOf(Long.parseLong((String) ((List) match.getGroupValues()).get(1)));
                Long second = Long.valueOf(Long.parseLong((String) ((List) match.getGroupValues()).get(2)));
                return new Pair(first, second);
            }
            case 17: {
                Episode episode = (Episode) obj;
                episode.getClass();
                return Integer.valueOf(episode.season);
            }
            case 18: {
                Episode episode = (Episode) obj;
                episode.getClass();
                return Integer.valueOf(episode.number);
            }
            case 19:
                ((RefreshStatus) obj).getClass();
                return unit;
            case 20: {
                Facet facet = (Facet) obj;
                facet.getClass();
                // True only for the facet whose id is exactly other; areEqual returns false for a
                // null id instead of throwing.
                return Boolean.valueOf(Intrinsics.areEqual(facet.id, "other"));
            }
            case 21: {
                Facet facet = (Facet) obj;
                facet.getClass();
                Set set = TitleMatcher.words;
                return TitleMatcher.normalizeTitle(facet.label);
            }
            case 22: {
                PeerDevice peerDevice = (PeerDevice) obj;
                peerDevice.getClass();
                // Inverted flag: reachable devices give false and unreachable ones true, so in an
                // ascending Boolean ordering the reachable devices come first.
                return Boolean.valueOf(!peerDevice.reachable);
            }
            case 23: {
                ProgrammeHit programmeHit = (ProgrammeHit) obj;
                programmeHit.getClass();
                // True while the programme has not ended.
                return Boolean.valueOf(!programmeHit.ended);
            }
            case 24: {
                ProgrammeHit programmeHit = (ProgrammeHit) obj;
                programmeHit.getClass();
                return Long.valueOf(programmeHit.programme.start);
            }
            case 25: {
                PeerDevice peerDevice = (PeerDevice) obj;
                peerDevice.getClass();
                Set set = TitleMatcher.words;
                return TitleMatcher.normalizeTitle(peerDevice.name);
            }
            case 26:
                // Branches 26 onward have no getClass check, so a null argument fails with
                // NullPointerException at the field access instead.
                return Long.valueOf(((FreeSourceOffer) obj).since);
            case 27: {
                FreeSourceOffer freeSourceOffer = (FreeSourceOffer) obj;
                Set set = TitleMatcher.words;
                return TitleMatcher.normalizeTitle(freeSourceOffer.name);
            }
            case 28:
                return ((LargeRecord) obj).key;
            default:
                return ((LargeRecord) obj).value;
        }
    }
}
