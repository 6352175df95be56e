/*
 * Immutable record of one listening item, holding playback position, flags and the ChannelData it
 * belongs to, with equals, hashCode and toString over all eleven fields in declaration order.
 */
package app.sync;

import platform.Util;

public final class ListenItemData {
    public final String key;
    public final String podcastKey;
    public final String name;
    public final String title;
    public final String image;
    public final long positionMs;
    public final long durationMs;
    public final boolean next;
    public final boolean fresh;
    public final long updatedAt;
    public final ChannelData channel;

    public ListenItemData(String key, String podcastKey, String name, String title, String image, long positionMs, long durationMs, boolean next, boolean fresh, long updatedAt, ChannelData channel) {
        // key and name are required, since getClass on null throws NullPointerException;
        // podcastKey, title, image and channel may be null.
        key.getClass();
        name.getClass();
        this.key = key;
        this.podcastKey = podcastKey;
        this.name = name;
        this.title = title;
        this.image = image;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.next = next;
        this.fresh = fresh;
        this.updatedAt = updatedAt;
        this.channel = channel;
    }

    @Override
    public final boolean equals(Object other) {
        // An exact class match is needed, and the same instance returns true without comparing any
        // fields.
        if (other != null && other.getClass().equals(ListenItemData.class)) {
            if (this != other) {
                ListenItemData other2 = (ListenItemData) other;
                // Fields are compared in declaration order and the && chain stops at the first
                // mismatch, so channel, the last operand, is reached only after every other field
                // has matched.
                return a.a_2.l(key, other2.key)
                        && a.a_2.l(podcastKey, other2.podcastKey)
                        && a.a_2.l(name, other2.name)
                        && a.a_2.l(title, other2.title)
                        && a.a_2.l(image, other2.image)
                        && a.a_2.l(Long.valueOf(positionMs), Long.valueOf(other2.positionMs))
                        && a.a_2.l(Long.valueOf(durationMs), Long.valueOf(other2.durationMs))
                        && a.a_2.l(next, other2.next)
                        && a.a_2.l(fresh, other2.fresh)
                        && a.a_2.l(Long.valueOf(updatedAt), Long.valueOf(other2.updatedAt))
                        && a.a_2.l(channel, other2.channel);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = ListenItemData.class.hashCode() * 31;
        int withKey = Channel.mixString(result, 31, key);
        int withPodcastKey = Channel.mixString(withKey, 31, podcastKey);
        int withName = Channel.mixString(withPodcastKey, 31, name);
        int withTitle = Channel.mixString(withName, 31, title);
        int withImage = Channel.mixString(withTitle, 31, image);
        int withPositionMs = Channel.mixLong(positionMs, withImage, 31);
        int withDurationMs = Channel.mixLong(durationMs, withPositionMs, 31);
        // The two boolean flags go through mixBoolean and the three longs through mixLong, in the
        // order equals uses.
        int withNext = Channel.mixBoolean(withDurationMs, 31, next);
        int withFresh = Channel.mixBoolean(withNext, 31, fresh);
        int withUpdatedAt = Channel.mixLong(updatedAt, withFresh, 31);
        // channel is added last with no multiply after it.
        return a.a_2.m(channel) + withUpdatedAt;
    }

    @Override
    public final String toString() {
        // Each helper call ends with the next field's label, so the following call begins with
        // that field's value; buildString5 ends with ", name=" and appendFour starts with name.
        StringBuilder sb = Util.buildString5("ListenItemData(key=", key, ", podcastKey=", podcastKey, ", name=");
        Channel.appendFour(sb, name, ", title=", title, ", image=");
        Channel.appendStringAndLong(sb, image, ", positionMs=", positionMs);
        Util.appendLongWith(sb, durationMs, ", durationMs=", ", next=");
        sb.append(next);
        sb.append(", fresh=");
        sb.append(fresh);
        sb.append(", updatedAt=");
        sb.append(updatedAt);
        sb.append(", channel=");
        // StringBuilder.append(Object) uses String.valueOf, so a ChannelData prints through its
        // own toString and a null channel prints as "null".
        sb.append(channel);
        sb.append(")");
        return sb.toString();
    }
}
