/*
 * Immutable value type describing a track: artist, title, album, year, cover, artist text with its
 * language, and an artist image with its credit. equals, hashCode and toString each walk the
 * fields in constructor-parameter order, not declaration order. Only artist is dereferenced
 * directly; the other fields may be null wherever they are null-checked or compared null-safely.
 */
package app.content;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class TrackInfo {
    public final String artist;
    public final String artistImage;
    public final String artistImageCredit;
    public final String artistText;
    public final String artistTextLanguage;
    public final String album;
    public final String cover;
    public final Integer year;
    public final String title;

    public TrackInfo(String artist, String title, String album, Integer year, String cover, String artistText, String artistTextLanguage, String artistImage, String artistImageCredit) {
        this.artist = artist;
        this.title = title;
        this.album = album;
        this.year = year;
        this.cover = cover;
        this.artistText = artistText;
        this.artistTextLanguage = artistTextLanguage;
        this.artistImage = artistImage;
        this.artistImageCredit = artistImageCredit;
    }

    /**
     * Identity returns true at once. After the type check, every field is compared with
     * Intrinsics.areEqual, which treats two nulls as equal. year is compared as an Integer by
     * value, not by reference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackInfo)) {
            return false;
        }
        TrackInfo trackInfo = (TrackInfo) obj;
        if (!Intrinsics.areEqual(this.artist, trackInfo.artist)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, trackInfo.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.album, trackInfo.album)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.year, trackInfo.year)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cover, trackInfo.cover)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artistText, trackInfo.artistText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artistTextLanguage, trackInfo.artistTextLanguage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artistImage, trackInfo.artistImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.artistImageCredit, trackInfo.artistImageCredit)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // artist must be non-null here, because hashCode is called on it directly. title goes
        // through Util.combineHash.
        int hashCode = Util.combineHash(this.artist.hashCode() * 31, 31, this.title);
        // i holds the last field's contribution and stays 0 when artistImageCredit is null.
        int i = 0;
        String album = this.album;
        // Each optional field adds its hash, or 0 when null, and the running total is multiplied
        // by 31. When all seven optional fields are null, the result is the artist/title hash
        // times 31^6, wrapping on int overflow.
        int hashCode2 = (hashCode + (album == null ? 0 : album.hashCode())) * 31;
        Integer year = this.year;
        int hashCode3 = (hashCode2 + (year == null ? 0 : year.hashCode())) * 31;
        String cover = this.cover;
        int hashCode4 = (hashCode3 + (cover == null ? 0 : cover.hashCode())) * 31;
        String artistText = this.artistText;
        int hashCode5 = (hashCode4 + (artistText == null ? 0 : artistText.hashCode())) * 31;
        String artistTextLanguage = this.artistTextLanguage;
        int hashCode6 = (hashCode5 + (artistTextLanguage == null ? 0 : artistTextLanguage.hashCode())) * 31;
        String artistImage = this.artistImage;
        int hashCode7 = (hashCode6 + (artistImage == null ? 0 : artistImage.hashCode())) * 31;
        String artistImageCredit = this.artistImageCredit;
        if (artistImageCredit != null) {
            i = artistImageCredit.hashCode();
        }
        // The last field is added without a further multiply by 31, matching the usual 31-chain
        // shape.
        return hashCode7 + i;
    }

    public final String toString() {
        // The output reads TrackInfo(artist=..., title=..., album=..., year=..., cover=..., and so
        // on through artistImageCredit, closed with a parenthesis. Null fields print as null
        // through StringBuilder.append.
        StringBuilder sb = Util.buildString5("TrackInfo(artist=", this.artist, ", title=", this.title, ", album=");
        sb.append(this.album);
        sb.append(", year=");
        sb.append(this.year);
        sb.append(", cover=");
        BuilderHelper.appendFields(sb, this.cover, ", artistText=", this.artistText, ", artistTextLanguage=");
        BuilderHelper.appendFields(sb, this.artistTextLanguage, ", artistImage=", this.artistImage, ", artistImageCredit=");
        return Util.appendTwo(sb, this.artistImageCredit, ")");
    }
}
