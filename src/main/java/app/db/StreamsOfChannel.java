/*
 * Immutable value describing one stream entry: its key, source id and source name, display name,
 * quality, url, user agent and referrer strings, an audio value and optional width, height,
 * bitrate and codec. Equality and hash cover all thirteen fields, and toString prints them with
 * column-style labels.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class StreamsOfChannel {
    public final String sourceName;
    /**
     * width, height and bitrate are boxed Long and may be null; audio and sourceId are primitive
     * and never null.
     */
    public final Long bitrate;
    public final String name;
    public final String codec;
    public final long sourceId;
    public final String key;
    public final String referrer;
    public final String url;
    public final long audio;
    public final Long width;
    public final Long height;
    public final String quality;
    public final String userAgent;

    /**
     * Parameter order, not field declaration order, is the order in which equals, hashCode and
     * toString walk the fields.
     */
    public StreamsOfChannel(String key, long sourceId, String sourceName, String name, String quality, String url, String userAgent, String referrer, long audio, Long width, Long height, Long bitrate, String codec) {
        super();
        this.key = key;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.name = name;
        this.quality = quality;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.audio = audio;
        this.width = width;
        this.height = height;
        this.bitrate = bitrate;
        this.codec = codec;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StreamsOfChannel) {
                StreamsOfChannel that = (StreamsOfChannel)other;
                // key and sourceName are compared with String.equals, so they must be non-null in
                // this instance; the other strings use null-safe Intrinsics.areEqual, and the
                // first mismatch returns false.
                if (this.key.equals(that.key)) {
                    if (this.sourceId != that.sourceId) {
                        return false;
                    }

                    if (!this.sourceName.equals(that.sourceName)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.name, that.name)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.quality, that.quality)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.url, that.url)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.userAgent, that.userAgent)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.referrer, that.referrer)) {
                        return false;
                    }

                    if (this.audio != that.audio) {
                        return false;
                    }

                    // Boxed Long fields go through Intrinsics.areEqual, which compares values; ==
                    // on two Long objects would compare references and can differ for equal
                    // numbers above 127.
                    if (!Intrinsics.areEqual(this.width, that.width)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.height, that.height)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.bitrate, that.bitrate)) {
                        return false;
                    }

                    if (!Intrinsics.areEqual(this.codec, that.codec)) {
                        return false;
                    }

                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
	public int hashCode() {
        // key, sourceName, name and url must be non-null here; quality, userAgent, referrer,
        // width, height, bitrate and codec contribute 0 when null. Long.hashCode folds the high
        // and low 32 bits, so audio 1 and audio 4294967296 both give 1.
        int result = this.key.hashCode() * 31 + Long.hashCode(this.sourceId);
        result = (result * 31 + this.sourceName.hashCode()) * 31 + this.name.hashCode();
        result = result * 31 + (this.quality == null ? 0 : this.quality.hashCode());
        result = result * 31 + this.url.hashCode();
        result = result * 31 + (this.userAgent == null ? 0 : this.userAgent.hashCode());
        result = result * 31 + (this.referrer == null ? 0 : this.referrer.hashCode());
        result = result * 31 + Long.hashCode(this.audio);
        result = result * 31 + (this.width == null ? 0 : this.width.hashCode());
        result = result * 31 + (this.height == null ? 0 : this.height.hashCode());
        result = result * 31 + (this.bitrate == null ? 0 : this.bitrate.hashCode());
        return result * 31 + (this.codec == null ? 0 : this.codec.hashCode());
    }

    @Override
	public String toString() {
        // Labels use source_id, source_name and user_agent rather than the field names; null
        // fields print as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("StreamsOfChannel(key=").append(this.key).append(", source_id=").append(this.sourceId);
        builder.append(", source_name=").append(this.sourceName).append(", name=").append(this.name);
        builder.append(", quality=").append(this.quality).append(", url=").append(this.url);
        builder.append(", user_agent=").append(this.userAgent).append(", referrer=").append(this.referrer);
        builder.append(", audio=").append(this.audio).append(", width=");
        return builder.append(this.width).append(", height=").append(this.height).append(", bitrate=").append(this.bitrate)
                .append(", codec=").append(this.codec).append(")").toString();
    }
}
