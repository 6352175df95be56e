/*
 * Record of final fields tying a channel key to a start time, an end time and a list of titles,
 * with equals, hashCode and toString over all four fields in declaration order.
 */
package app.sync;

import java.util.List;
import platform.Util;

public final class RadioTapeData {
    public final String channelKey;
    public final long startMs;
    public final long endMs;
    public final List titles;

    public RadioTapeData(String channelKey, long startMs, long endMs, List titles) {
        // channelKey is required, because getClass on null throws; titles may be null, and nothing
        // checks that startMs comes before endMs.
        channelKey.getClass();
        this.channelKey = channelKey;
        this.startMs = startMs;
        this.endMs = endMs;
        this.titles = titles;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass().equals(RadioTapeData.class)) {
            if (this != other) {
                RadioTapeData other2 = (RadioTapeData) other;
                return a.a_2.l(channelKey, other2.channelKey)
                        && a.a_2.l(Long.valueOf(startMs), Long.valueOf(other2.startMs))
                        && a.a_2.l(Long.valueOf(endMs), Long.valueOf(other2.endMs))
                        && a.a_2.l(titles, other2.titles);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = RadioTapeData.class.hashCode() * 31;
        int withChannelKey = Channel.mixString(result, 31, channelKey);
        int withStartMs = Channel.mixLong(startMs, withChannelKey, 31);
        int withEndMs = Channel.mixLong(endMs, withStartMs, 31);
        // titles is added last with no multiply after it.
        return a.a_2.m(titles) + withEndMs;
    }

    @Override
    public final String toString() {
        StringBuilder sb = Channel.startBuilder("RadioTapeData(channelKey=", channelKey, ", startMs=", startMs);
        // appendLongWith gets endMs with its label and then ", titles=", so titles is appended
        // straight after.
        Util.appendLongWith(sb, endMs, ", endMs=", ", titles=");
        sb.append(titles);
        sb.append(")");
        return sb.toString();
    }
}
