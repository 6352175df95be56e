/*
 * Describes one track (artist, title, album, an optional year, cover, and the artist's text, its
 * language, an image and its credit) with value equality, hashing and a readable text form.
 */
package app.sync;

import platform.Util;

public final class TrackInfoData {
    public final String album;
    public final String artist;
    public final String artistImage;
    public final String artistImageCredit;
    public final String artistText;
    public final String artistTextLanguage;
    public final String cover;
    public final String title;
    /**
     * year is a boxed Long and may be null, unlike the primitive number fields of the other
     * records here.
     */
    public final Long year;

    public TrackInfoData(String artist, String title, String album, Long year, String cover, String artistText, String artistTextLanguage, String artistImage, String artistImageCredit) {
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

    @Override
    public final boolean equals(Object obj) {
        // The exact-class test comes first, so null and other types return false; then all nine
        // fields must match pairwise.
        if (obj != null && obj.getClass().equals(TrackInfoData.class)) {
            if (this == obj) {
                return true;
            }
            TrackInfoData trackInfoData = (TrackInfoData) obj;
            return a.a_2.l(this.artist, trackInfoData.artist) && a.a_2.l(this.title, trackInfoData.title) && a.a_2.l(this.album, trackInfoData.album) && a.a_2.l(this.year, trackInfoData.year) && a.a_2.l(this.cover, trackInfoData.cover) && a.a_2.l(this.artistText, trackInfoData.artistText) && a.a_2.l(this.artistTextLanguage, trackInfoData.artistTextLanguage) && a.a_2.l(this.artistImage, trackInfoData.artistImage) && a.a_2.l(this.artistImageCredit, trackInfoData.artistImageCredit);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeded from the Class object's identity hash, so values differ between runs; artist,
        // title and album are folded first, then year through a separate step for the boxed Long,
        // then cover, artistText, artistTextLanguage and artistImage, with artistImageCredit's
        // part added last.
        return a.a_2.m(this.artistImageCredit) + Channel.hashString(Channel.hashString(Channel.hashString(Channel.hashString(Channel.hashLongObject(this.year, Channel.hashString(Channel.hashString(Channel.hashString(TrackInfoData.class.hashCode() * 31, 31, this.artist), 31, this.title), 31, this.album), 31), 31, this.cover), 31, this.artistText), 31, this.artistTextLanguage), 31, this.artistImage);
    }

    @Override
    public final String toString() {
        // The opening label plus artist and title go to Util.openBuilder together; the remaining
        // fields are appended in constructor order.
        StringBuilder builder = Util.openBuilder("TrackInfoData(artist=", this.artist, ", title=", this.title, ", album=");
        builder.append(this.album);
        builder.append(", year=");
        builder.append(this.year);
        builder.append(", cover=");
        builder.append(this.cover);
        builder.append(", artistText=");
        builder.append(this.artistText);
        builder.append(", artistTextLanguage=");
        builder.append(this.artistTextLanguage);
        builder.append(", artistImage=");
        builder.append(this.artistImage);
        builder.append(", artistImageCredit=");
        // appendTwo adds the last field and the closing parenthesis, and its result is returned as
        // the text.
        return Util.appendTwo(builder, this.artistImageCredit, ")");
    }
}
