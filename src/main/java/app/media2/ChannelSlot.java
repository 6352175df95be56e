/*
 * Pairs a channel with a category as a value object. Equality, hashing and text all use both
 * fields, and the category may be null.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelSlot {

    public final Channel channel;

    public final String category;

    public ChannelSlot(final Channel channel, final String category) {
        this.channel = channel;
        this.category = category;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ChannelSlot)) {
                return false;
            }
            final ChannelSlot that = (ChannelSlot) obj;
            // channel must be non-null because its equals is called directly; category is compared
            // with a null-safe check.
            if (this.channel.equals(that.channel) && Intrinsics.areEqual(this.category, that.category)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: with a null category the hash is channel.hashCode() * 31 + 0.
        int hashCode = this.channel.hashCode() * 31;
        final String category = this.category;
        return hashCode + ((category == null) ? 0 : category.hashCode());
    }

    @Override
    public String toString() {
        return "ChannelSlot(channel=" + this.channel + ", category=" + this.category + ")";
    }
}
