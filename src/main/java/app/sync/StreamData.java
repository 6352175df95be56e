/*
 * Immutable value record for one playable stream: its source, display name and quality, the URL
 * with optional request headers, optional measured video size and audio details, and whether it is
 * the preferred choice. Equality, hashing and the debug string each cover all thirteen fields in
 * the same order.
 */
package app.sync;

import a.a_2;

public final class StreamData {

	public final String key;
	public final long sourceId;
	public final String sourceName;
	public final String name;
	public final String quality;
	public final String url;
	public final String userAgent;
	public final String referrer;
	public final Long measuredWidth;
	public final Long measuredHeight;
	public final String audioCodec;
	public final Long audioBitrate;
	public final boolean preferred;

	public StreamData(String key, long sourceId, String sourceName, String name, String quality, String url, String userAgent, String referrer, Long measuredWidth, Long measuredHeight, String audioCodec, Long audioBitrate, boolean preferred) {
		// Only name and url are required: getClass() throws NullPointerException if either is
		// null, while every other reference field may be null.
		name.getClass();
		url.getClass();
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
	public final boolean equals(Object object) {
		// Requires the exact StreamData class, so null or any other type is unequal before the
		// identity shortcut is reached.
		if (object == null || !object.getClass().equals(StreamData.class)) return false;
		if (this == object) return true;
		StreamData streamData = (StreamData) object;
		return a_2.l(this.key, streamData.key) && a_2.l(this.sourceId, streamData.sourceId) && a_2.l(this.sourceName, streamData.sourceName) && a_2.l(this.name, streamData.name) && a_2.l(this.quality, streamData.quality) && a_2.l(this.url, streamData.url) && a_2.l(this.userAgent, streamData.userAgent) && a_2.l(this.referrer, streamData.referrer) && a_2.l(this.measuredWidth, streamData.measuredWidth) && a_2.l(this.measuredHeight, streamData.measuredHeight) && a_2.l(this.audioCodec, streamData.audioCodec) && a_2.l(this.audioBitrate, streamData.audioBitrate) && a_2.l(this.preferred, streamData.preferred);
	}

	@Override
	public final int hashCode() {
		// Accumulates with multiplier 31 from the class hash through key, sourceId, the six text
		// fields up to referrer, the two measured sizes, audioCodec and audioBitrate, then adds
		// preferred last. Add any new field here and in equals together, so that equal streams
		// still hash alike.
		return a_2.m(this.preferred) + Channel.hashLongValue(this.audioBitrate, Channel.hashString(Channel.hashLongValue(this.measuredHeight, Channel.hashLongValue(this.measuredWidth, Channel.hashString(Channel.hashString(Channel.hashString(Channel.hashString(Channel.hashString(Channel.hashString(Channel.hashLong(this.sourceId, Channel.hashString(StreamData.class.hashCode() * 31, 31, this.key), 31), 31, this.sourceName), 31, this.name), 31, this.quality), 31, this.url), 31, this.userAgent), 31, this.referrer), 31), 31), 31, this.audioCodec), 31);
	}

	@Override
	public final String toString() {
		String key = this.key;
		long sourceId = this.sourceId;
		String sourceName = this.sourceName;
		String name = this.name;
		String quality = this.quality;
		String url = this.url;
		String userAgent = this.userAgent;
		String referrer = this.referrer;
		Long measuredWidth = this.measuredWidth;
		Long measuredHeight = this.measuredHeight;
		String audioCodec = this.audioCodec;
		Long audioBitrate = this.audioBitrate;
		boolean preferred = this.preferred;
		// The builder opens with the class name and the first two fields; each following helper
		// call appends labels and values in the order given.
		StringBuilder builder = Channel.startBuilder("StreamData(key=", key, ", sourceId=", sourceId);
		Channel.appendParts(builder, ", sourceName=", sourceName, ", name=", name);
		Channel.appendParts(builder, ", quality=", quality, ", url=", url);
		Channel.appendParts(builder, ", userAgent=", userAgent, ", referrer=", referrer);
		// Nullable Long and String values go through StringBuilder.append(Object), so an absent
		// width prints as measuredWidth=null. A stream with no bitrate that is not preferred ends
		// with audioBitrate=null, preferred=false).
		builder.append(", measuredWidth=");
		builder.append(measuredWidth);
		builder.append(", measuredHeight=");
		builder.append(measuredHeight);
		builder.append(", audioCodec=");
		builder.append(audioCodec);
		builder.append(", audioBitrate=");
		builder.append(audioBitrate);
		builder.append(", preferred=");
		builder.append(preferred);
		builder.append(")");
		return builder.toString();
	}
}
