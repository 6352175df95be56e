/*
 * Immutable value tying a source id to a channel key, group title, language and tag. All four
 * strings may be null and take part in equality, hashing and the text form.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class VisStreams {

    public final String channelKey;
    public final String groupTitle;
    public final String lang;
    public final String tag;
    public final long sourceId;

    /**
     * Takes sourceId first, although it is declared last among the fields.
     */
    public VisStreams(
        final long sourceId,
        final String channelKey,
        final String groupTitle,
        final String lang,
        final String tag) {
        this.channelKey = channelKey;
        this.groupTitle = groupTitle;
        this.lang = lang;
        this.tag = tag;
        this.sourceId = sourceId;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VisStreams)) {
            return false;
        }
        final VisStreams other2 = (VisStreams) other;
        // The primitive sourceId is checked before the nullable strings, each of which goes
        // through null-safe Intrinsics.areEqual.
        if (sourceId != other2.sourceId) {
            return false;
        }
        if (!Intrinsics.areEqual(channelKey, other2.channelKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(groupTitle, other2.groupTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(lang, other2.lang)) {
            return false;
        }
        if (!Intrinsics.areEqual(tag, other2.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        final int result = Util.combineHash(Util.combineHash(Util.combineHash(Long.hashCode(sourceId) * 31, 31, channelKey), 31, groupTitle), 31, lang);
        // tag is added last without a further multiply by 31, and it contributes 0 when null.
        return result + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public String toString() {
        // Produces text of the form VisStreams(source_id=3, channel_key=..., group_title=...,
        // lang=..., tag=...).
        final StringBuilder builder = BuilderHelper.startBuilder("VisStreams(source_id=", sourceId, ", channel_key=", channelKey);
        BuilderHelper.appendFour(builder, ", group_title=", groupTitle, ", lang=", lang);
        return Util.appendThree(builder, ", tag=", tag, ")");
    }
}
