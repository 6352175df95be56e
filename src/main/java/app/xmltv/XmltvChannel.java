/*
 * Holds one XMLTV channel: its id, an optional display name and icon URL, and its list of stream
 * URLs. It provides value-based equals, hashCode and toString.
 */
package app.xmltv;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import runtime.Equality;

/**
 * Channel entry read from an XMLTV document, with its stream URLs.
 */
public final class XmltvChannel {
    public final String channelId;
    public final String displayName;
    public final String iconUrl;
    public final List streams;

    public XmltvChannel(String channelId, String displayName, String iconUrl, List streams) {
        this.channelId = channelId;
        this.displayName = displayName;
        this.iconUrl = iconUrl;
        this.streams = streams;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof XmltvChannel)) return false;
        XmltvChannel o = (XmltvChannel) obj;
        // channelId and streams are compared with equals directly, so they must be non-null.
        // displayName and iconUrl may be null and go through Equality.areEqual.
        return channelId.equals(o.channelId)
                && Equality.areEqual(displayName, o.displayName)
                && Equality.areEqual(iconUrl, o.iconUrl)
                && streams.equals(o.streams);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields as equals with a multiplier of 31, counting a null name or
        // icon as 0, so equal channels hash alike.
        int h = channelId.hashCode();
        h = 31 * h + (displayName == null ? 0 : displayName.hashCode());
        h = 31 * h + (iconUrl == null ? 0 : iconUrl.hashCode());
        h = 31 * h + streams.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "XmltvChannel(id=" + channelId
                + ", name=" + displayName
                + ", icon=" + iconUrl
                + ", streams=" + streams + ")";
    }
}
