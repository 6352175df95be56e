/*
 * Pairs a ChannelData with a category string as an immutable value whose equals, hashCode and
 * toString cover both fields.
 */
package app.sync;

public final class ChannelSlotData {
    public final ChannelData channel;
    public final String category;

    /**
     * Neither argument is checked, so channel and category may both be null.
     */
    public ChannelSlotData(ChannelData channel, String category) {
        this.channel = channel;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass().equals(ChannelSlotData.class)) {
            if (this != other) {
                ChannelSlotData other2 = (ChannelSlotData) other;
                return a.a_2.l(channel, other2.channel)
                        && a.a_2.l(category, other2.category);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = ChannelSlotData.class.hashCode() * 31;
        // Computed inline rather than through Channel helpers: the class hash times 31, plus the
        // channel part, all times 31, then plus the category part.
        int withChannel = (a.a_2.m(channel) + result) * 31;
        return a.a_2.m(category) + withChannel;
    }

    @Override
    public final String toString() {
        return "ChannelSlotData(channel=" + channel + ", category=" + category + ")";
    }
}
