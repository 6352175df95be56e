/*
 * Immutable description of one playable stream of a source: key, source id and name, stream name,
 * quality, URL, optional user agent and referrer, optional measured width and height, audio codec
 * and bitrate, and a preferred flag. equals, hashCode and toString all cover the same thirteen
 * fields.
 */
package app.media2;

import java.util.Objects;

public final class Stream {
    public final String key;
    public final long sourceId;
    public final String sourceName;
    public final String name;
    public final String quality;
    public final String url;
    public final String userAgent;
    public final String referrer;
    /**
     * Boxed and nullable; equals compares them by value and treats two nulls as equal.
     */
    public final Long measuredWidth;
    public final Long measuredHeight;
    public final String audioCodec;
    public final Long audioBitrate;
    public final boolean preferred;

    public Stream(String key, long sourceId, String sourceName, String name, String quality,
            String url, String userAgent, String referrer, Long measuredWidth, Long measuredHeight,
            String audioCodec, Long audioBitrate, boolean preferred) {
        this.key = key;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.name = name;
        this.quality = quality;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.measuredWidth = measuredWidth;
        this.measuredHeight = measuredHeight;
        this.audioCodec = audioCodec;
        this.audioBitrate = audioBitrate;
        this.preferred = preferred;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Stream)) return false;
        Stream that = (Stream) other;
        // key, sourceName, name and url are dereferenced directly and must not be null; the other
        // reference fields may be null. preferred is compared too, so a stream differing only in
        // that flag is a different value.
        return key.equals(that.key)
                && sourceId == that.sourceId
                && sourceName.equals(that.sourceName)
                && name.equals(that.name)
                && Objects.equals(quality, that.quality)
                && url.equals(that.url)
                && Objects.equals(userAgent, that.userAgent)
                && Objects.equals(referrer, that.referrer)
                && Objects.equals(measuredWidth, that.measuredWidth)
                && Objects.equals(measuredHeight, that.measuredHeight)
                && Objects.equals(audioCodec, that.audioCodec)
                && Objects.equals(audioBitrate, that.audioBitrate)
                && preferred == that.preferred;
    }

    @Override
    public int hashCode() {
        // Hashes the thirteen fields in the same order with a multiply-by-31 step, so values equal
        // under equals get equal hashes; null fields hash to 0 through Objects.hashCode.
        int result = key.hashCode();
        result = 31 * result + Long.hashCode(sourceId);
        result = 31 * result + sourceName.hashCode();
        result = 31 * result + name.hashCode();
        result = 31 * result + Objects.hashCode(quality);
        result = 31 * result + url.hashCode();
        result = 31 * result + Objects.hashCode(userAgent);
        result = 31 * result + Objects.hashCode(referrer);
        result = 31 * result + Objects.hashCode(measuredWidth);
        result = 31 * result + Objects.hashCode(measuredHeight);
        result = 31 * result + Objects.hashCode(audioCodec);
        result = 31 * result + Objects.hashCode(audioBitrate);
        result = 31 * result + Boolean.hashCode(preferred);
        return result;
    }

    @Override
    public String toString() {
        // The text form includes the full URL, user agent and referrer.
        return "Stream(key=" + key + ", sourceId=" + sourceId + ", sourceName=" + sourceName
                + ", name=" + name + ", quality=" + quality + ", url=" + url
                + ", userAgent=" + userAgent + ", referrer=" + referrer
                + ", measuredWidth=" + measuredWidth + ", measuredHeight=" + measuredHeight
                + ", audioCodec=" + audioCodec + ", audioBitrate=" + audioBitrate
                + ", preferred=" + preferred + ")";
    }
}
