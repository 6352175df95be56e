/*
 * Immutable value with twelve nullable fields, each null when unset. Three constructors differ in
 * how a bit mask picks fields, and a copy helper is reachable through copy, copyWith and
 * copy$default. Equality, hashing and text cover all twelve fields in the same order. Each field
 * has the same bit everywhere: 1 audio, 2 subtitles, 4 special, 8 height, 16 stalls, 32 via, 64
 * station, 128 watched, 256 percent, 512 episodes, 1024 episodesTotal, 2048 at.
 */
package rating;

import platform.Util;
import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ViewContext {
    public static final ViewContextCompanion Companion = new ViewContextCompanion();

    // Kotlin callers write ViewContext.serializer().
    public static KSerializer<ViewContext> serializer() {
        return Companion.serializer();
    }
    /**
     * Every field is a reference type, so each can be null; the mask constructor relies on that
     * for any element missing from the input.
     */
    public final String audio;
    public final Long at;
    public final Integer episodes;
    public final Integer episodesTotal;
    public final Integer height;
    public final Integer percent;
    public final String special;
    public final Integer stalls;
    public final String station;
    public final String subtitles;
    public final String via;
    public final String watched;

    // Deserialization constructor: each bit of mask marks a field that was present in the input
    public ViewContext(int mask, String audio, String subtitles, String special, Integer height, Integer stalls, String via, String station, String watched, Integer percent, Integer episodes, Integer episodesTotal, Long at) {
        // Here a set bit keeps the argument and a clear bit forces null. Example: mask 9 (1|8)
        // keeps audio and height and nulls the other ten, whatever was passed.
        this.audio = (mask & 1) == 0 ? null : audio;
        this.subtitles = (mask & 2) == 0 ? null : subtitles;
        this.special = (mask & 4) == 0 ? null : special;
        this.height = (mask & 8) == 0 ? null : height;
        this.stalls = (mask & 16) == 0 ? null : stalls;
        this.via = (mask & 32) == 0 ? null : via;
        this.station = (mask & 64) == 0 ? null : station;
        this.watched = (mask & 128) == 0 ? null : watched;
        this.percent = (mask & 256) == 0 ? null : percent;
        this.episodes = (mask & 512) == 0 ? null : episodes;
        this.episodesTotal = (mask & 1024) == 0 ? null : episodesTotal;
        this.at = (mask & 2048) == 0 ? null : at;
    }

    // subtitles is cleared unless bit 2 keeps it; special and stalls are always kept
    public static ViewContext copy$default(ViewContext viewContext, String audio, Integer height, String via, String station, String watched, Integer percent, Integer episodes, Integer episodesTotal, Long at, int mask) {
        // The mask reads the opposite way from the deserialization constructor: a set bit keeps
        // the field of viewContext, and a clear bit takes the argument. Example: mask 4094 (all
        // bits but 1) returns a copy with only audio replaced, while mask 0 takes every argument.
        // Bits 4 and 16 are never tested.
        return new ViewContext((mask & 1) != 0 ? viewContext.audio : audio, (mask & 2) != 0 ? viewContext.subtitles : null, viewContext.special, (mask & 8) != 0 ? viewContext.height : height, viewContext.stalls, (mask & 32) != 0 ? viewContext.via : via, (mask & 64) != 0 ? viewContext.station : station, (mask & 128) != 0 ? viewContext.watched : watched, (mask & 256) != 0 ? viewContext.percent : percent, (mask & 512) != 0 ? viewContext.episodes : episodes, (mask & 1024) != 0 ? viewContext.episodesTotal : episodesTotal, (mask & 2048) != 0 ? viewContext.at : at);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewContext)) {
            return false;
        }
        ViewContext viewContext = (ViewContext) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so every field
        // takes part, the same set of fields that hashCode uses.
        return Intrinsics.areEqual(this.audio, viewContext.audio) && Intrinsics.areEqual(this.subtitles, viewContext.subtitles) && Intrinsics.areEqual(this.special, viewContext.special) && Intrinsics.areEqual(this.height, viewContext.height) && Intrinsics.areEqual(this.stalls, viewContext.stalls) && Intrinsics.areEqual(this.via, viewContext.via) && Intrinsics.areEqual(this.station, viewContext.station) && Intrinsics.areEqual(this.watched, viewContext.watched) && Intrinsics.areEqual(this.percent, viewContext.percent) && Intrinsics.areEqual(this.episodes, viewContext.episodes) && Intrinsics.areEqual(this.episodesTotal, viewContext.episodesTotal) && Intrinsics.areEqual(this.at, viewContext.at);
    }

    public int hashCode() {
        String audio = this.audio;
        int i = 0;
        // Each step adds a field's hash, or 0 for null, then multiplies by 31, in the same order
        // as equals; an all-null instance hashes to 0.
        int hash1 = (audio == null ? 0 : audio.hashCode()) * 31;
        String subtitles = this.subtitles;
        int hash2 = (hash1 + (subtitles == null ? 0 : subtitles.hashCode())) * 31;
        String special = this.special;
        int hash3 = (hash2 + (special == null ? 0 : special.hashCode())) * 31;
        Integer height = this.height;
        int hash4 = (hash3 + (height == null ? 0 : Integer.hashCode(height.intValue()))) * 31;
        Integer stalls = this.stalls;
        int hash5 = (hash4 + (stalls == null ? 0 : Integer.hashCode(stalls.intValue()))) * 31;
        String via = this.via;
        int hash6 = (hash5 + (via == null ? 0 : via.hashCode())) * 31;
        String station = this.station;
        int hash7 = (hash6 + (station == null ? 0 : station.hashCode())) * 31;
        String watched = this.watched;
        int hash8 = (hash7 + (watched == null ? 0 : watched.hashCode())) * 31;
        Integer percent = this.percent;
        int hash9 = (hash8 + (percent == null ? 0 : Integer.hashCode(percent.intValue()))) * 31;
        Integer episodes = this.episodes;
        int hash10 = (hash9 + (episodes == null ? 0 : Integer.hashCode(episodes.intValue()))) * 31;
        Integer episodesTotal = this.episodesTotal;
        int hash11 = (hash10 + (episodesTotal == null ? 0 : Integer.hashCode(episodesTotal.intValue()))) * 31;
        Long at = this.at;
        // at comes last, so its hash is added without a following multiply.
        if (at != null) {
            i = at.hashCode();
        }
        return hash11 + i;
    }

    public String toString() {
        String audio = this.audio;
        String subtitles = this.subtitles;
        String special = this.special;
        Integer height = this.height;
        Integer stalls = this.stalls;
        String via = this.via;
        String station = this.station;
        String watched = this.watched;
        Integer percent = this.percent;
        Integer episodes = this.episodes;
        Integer episodesTotal = this.episodesTotal;
        Long at = this.at;
        // Fields print in constructor order, not declaration order; the direct appends print a
        // null field as "null".
        StringBuilder builder = Util.buildString5("ViewContext(audio=", audio, ", subtitles=", subtitles, ", special=");
        builder.append(special);
        builder.append(", height=");
        builder.append(height);
        builder.append(", stalls=");
        builder.append(stalls);
        builder.append(", via=");
        builder.append(via);
        builder.append(", station=");
        BuilderHelper.appendStrings(builder, station, ", watched=", watched, ", percent=");
        builder.append(percent);
        builder.append(", episodes=");
        builder.append(episodes);
        builder.append(", episodesTotal=");
        builder.append(episodesTotal);
        builder.append(", at=");
        builder.append(at);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Stores every argument as given; null is allowed for all twelve.
     */
    public ViewContext(String audio, String subtitles, String special, Integer height, Integer stalls, String via, String station, String watched, Integer percent, Integer episodes, Integer episodesTotal, Long at) {
        this.audio = audio;
        this.subtitles = subtitles;
        this.special = special;
        this.height = height;
        this.stalls = stalls;
        this.via = via;
        this.station = station;
        this.watched = watched;
        this.percent = percent;
        this.episodes = episodes;
        this.episodesTotal = episodesTotal;
        this.at = at;
    }

    // Each set bit of mask replaces the matching argument with null
    public ViewContext(String audio, String subtitles, String special, Integer height, Integer stalls, int mask) {
        // Unlike the deserialization constructor, a set bit here drops the argument, and via
        // through at are always null. Example: mask 2 keeps audio, special, height and stalls and
        // nulls subtitles.
        this((mask & 1) != 0 ? null : audio, (mask & 2) != 0 ? null : subtitles, (mask & 4) != 0 ? null : special, (mask & 8) != 0 ? null : height, (mask & 16) != 0 ? null : stalls, null, null, null, null, null, null, null);
    }

    // Callers name copy$default also copy and copyWith.
    public static ViewContext copy(ViewContext viewContext, String audio, Integer height, String via, String station, String watched, Integer percent, Integer episodes, Integer episodesTotal, Long at, int mask) {
        // Passes everything through unchanged, so the mask follows copy$default: a set bit keeps
        // the old field.
        return copy$default(viewContext, audio, height, via, station, watched, percent, episodes, episodesTotal, at, mask);
    }

    /**
     * Same delegation as copy, with identical arguments and the same mask meaning.
     */
    public static ViewContext copyWith(ViewContext viewContext, String audio, Integer height, String via, String station, String watched, Integer percent, Integer episodes, Integer episodesTotal, Long at, int mask) {
        return copy$default(viewContext, audio, height, via, station, watched, percent, episodes, episodesTotal, at, mask);
    }
}
