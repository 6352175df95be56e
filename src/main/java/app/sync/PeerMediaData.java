/*
 * An immutable description of one media item offered by a peer, covering identity, display text,
 * timing, size, URLs and a live flag. toList flattens the fields into a fixed positional list for
 * transport. equals, hashCode and toString all work from the same fifteen values.
 */
package app.sync;

import kotlin.collections.ArraysKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import collections.Lists;

public final class PeerMediaData {
    public final String peerBox;
    public final String peerName;
    public final String kind;
    public final long mediaId;
    public final String title;
    public final String subtitle;
    public final String context;
    public final String image;
    public final long at;
    /**
     * Boxed so a missing duration can be null, unlike at and bytes.
     */
    public final Long durationSecs;
    public final long bytes;
    public final List urls;
    public final String subtitleUrl;
    public final boolean live;
    public final List source;

    public PeerMediaData(String peerBox, String peerName, String kind, long mediaId, String title, String subtitle, String context, String image, long at, Long durationSecs, long bytes, List urls, String subtitleUrl, boolean live, List source) {
        // peerName, kind and title are checked before any field is assigned, so a rejected call
        // never yields a partly filled object.
        BuilderHelper.requireAll(peerName, kind, title);
        this.peerBox = peerBox;
        this.peerName = peerName;
        this.kind = kind;
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.context = context;
        this.image = image;
        this.at = at;
        this.durationSecs = durationSecs;
        this.bytes = bytes;
        this.urls = urls;
        this.subtitleUrl = subtitleUrl;
        this.live = live;
        this.source = source;
    }

    /**
     * Positions follow declaration order and must match any reader: peerBox is at 0, mediaId at 3,
     * durationSecs at 9 and source at 14, for 15 entries in all.
     */
    public final List toList() {
        // The primitives are boxed here so they can sit in the Object array beside the reference
        // fields.
        Long mediaId = this.mediaId;
        Long l = this.at;
        Long bytes = this.bytes;
        Boolean live = this.live;
        List source = this.source;
        Object[] objArr = {this.peerBox, this.peerName, this.kind, mediaId, this.title, this.subtitle, this.context, this.image, l, this.durationSecs, bytes, this.urls, this.subtitleUrl, live, source};
        return Lists.asList(objArr);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("PeerMediaData(peerBox=");
        sb.append(peerBox);
        sb.append(", peerName=");
        sb.append(peerName);
        sb.append(", kind=");
        // The label printed here is "id", while the field is mediaId.
        sb.append(kind).append(", id=").append(mediaId)
            .append(", title=").append(title)
            .append(", subtitle=").append(subtitle)
            .append(", context=").append(context)
            .append(", image=").append(image);
        sb.append(", at=");
        sb.append(at);
        sb.append(", durationSecs=");
        sb.append(durationSecs);
        sb.append(", bytes=");
        sb.append(bytes);
        sb.append(", urls=");
        sb.append(urls);
        sb.append(", subtitleUrl=");
        sb.append(subtitleUrl);
        sb.append(", live=");
        sb.append(live);
        sb.append(", source=");
        sb.append(source);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Starts from the class hash times 31, then each helper folds one field into the running
        // value with multiplier 31.
        int hash = PeerMediaData.class.hashCode();
        int h = BuilderHelper.hashString(hash * 31, 31, this.peerBox);
        int h2 = BuilderHelper.hashString(h, 31, this.peerName);
        int h3 = BuilderHelper.hashString(h2, 31, this.kind);
        int h4 = BuilderHelper.hashLong(this.mediaId, h3, 31);
        int h5 = BuilderHelper.hashString(h4, 31, this.title);
        int h6 = BuilderHelper.hashString(h5, 31, this.subtitle);
        int h7 = BuilderHelper.hashString(h6, 31, this.context);
        int h8 = BuilderHelper.hashString(h7, 31, this.image);
        int h9 = BuilderHelper.hashLong(this.at, h8, 31);
        // This uses a separate helper because durationSecs is a boxed Long that may be null.
        int h10 = BuilderHelper.hashBoxedLong(this.durationSecs, h9, 31);
        int h11 = BuilderHelper.hashLong(this.bytes, h10, 31);
        int h12 = BuilderHelper.hashList(h11, 31, this.urls);
        int h13 = BuilderHelper.hashString(h12, 31, this.subtitleUrl);
        int h14 = BuilderHelper.hashBoolean(h13, 31, this.live);
        // The hash of source is added to h14 rather than folded in with another multiplication by
        // 31.
        return ErrorFormatter.listHashCode(this.source) + h14;
    }

    @Override
    public boolean equals(Object o) {
        // This requires the exact class, and null fails before the identity shortcut.
        if (o == null || !o.getClass().equals(PeerMediaData.class)) {
            return false;
        }
        if (this == o) {
            return true;
        }
        PeerMediaData other = (PeerMediaData) o;
        // Fields are compared in declaration order, stopping at the first difference; mediaId, at,
        // bytes and live are boxed for areEqual.
        return ErrorFormatter.areEqual(this.peerBox, other.peerBox) && 
               ErrorFormatter.areEqual(this.peerName, other.peerName) && 
               ErrorFormatter.areEqual(this.kind, other.kind) && 
               ErrorFormatter.areEqual(this.mediaId, other.mediaId) && 
               ErrorFormatter.areEqual(this.title, other.title) && 
               ErrorFormatter.areEqual(this.subtitle, other.subtitle) && 
               ErrorFormatter.areEqual(this.context, other.context) && 
               ErrorFormatter.areEqual(this.image, other.image) && 
               ErrorFormatter.areEqual(this.at, other.at) && 
               ErrorFormatter.areEqual(this.durationSecs, other.durationSecs) && 
               ErrorFormatter.areEqual(this.bytes, other.bytes) && 
               ErrorFormatter.areEqual(this.urls, other.urls) && 
               ErrorFormatter.areEqual(this.subtitleUrl, other.subtitleUrl) && 
               ErrorFormatter.areEqual(this.live, other.live) && 
               ErrorFormatter.areEqual(this.source, other.source);
    }
}
