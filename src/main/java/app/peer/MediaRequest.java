/*
 * Immutable media request with fourteen fields, each of which can fall back to a default. Both
 * constructors take an int mask where bit n matches the nth parameter in the first constructor's
 * order, from kind at bit 0 to source at bit 13. The two constructors read that mask with opposite
 * polarity, as their comments state. The static serializers array holds lazily built list
 * serializers at the positions of the three list fields.
 */
package app.peer;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class MediaRequest {
    public static final PeerReplySerializerHolder Companion = new PeerReplySerializerHolder();
    public static final Lazy[] serializers;
    public final long at;
    public final List attachments;
    public final long bytes;
    public final List children;
    public final long duration;
    public final List files;
    public final boolean flag;
    public final String id;
    public final boolean live;
    public final String kind;
    public final long offset;
    public final RemoteReply source;
    public final long size;
    public final String subtitleFile;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(3);
        LazyThreadSafetyMode lazyMode = LazyThreadSafetyMode.PUBLICATION;
        // Slots 3, 6 and 11 line up with files, children and attachments. ServiceFactory variants
        // 3, 4 and 5 supply list serializers of wire items, of MediaWire and of strings for them.
        // PUBLICATION mode lets racing threads each build a value, but only one of those values is
        // kept and returned.
        serializers = new Lazy[]{null, null, null, LazyKt.lazy(lazyMode, serviceFactory), null, null, LazyKt.lazy(lazyMode, new ServiceFactory(4)), null, null, null, null, LazyKt.lazy(lazyMode, new ServiceFactory(5)), null, null};
    }

    // a set bit in mask means the matching parameter falls back to its default
    public MediaRequest(String kind, String id, long at, ArrayList files, long bytes, boolean live, List children, long duration, long size, long offset, String subtitleFile, List attachments, boolean flag, RemoteReply source, int mask) {
        // id is resolved into a local first; when bit 1 is set it stays the empty string.
        String string = "";
        if ((mask & 2) == 0) {
            string = id;
        }
        // One shared EmptyList instance is the default for every list field.
        List emptyList = EmptyList.INSTANCE;
        if ((mask & 0x40) != 0) {
            children = emptyList;
        }
        // Null check made after defaulting: a null children passed with bit 0x40 clear throws
        // NullPointerException here, and no other field gets such a check.
        children.getClass();
        this.kind = (mask & 1) != 0 ? "" : kind;
        this.id = string;
        this.at = (mask & 4) != 0 ? 0L : at;
        this.files = (mask & 8) != 0 ? emptyList : files;
        this.bytes = (mask & 0x10) != 0 ? 0L : bytes;
        this.live = (mask & 0x20) != 0 ? false : live;
        this.children = children;
        this.duration = (mask & 0x80) != 0 ? 0L : duration;
        this.size = (mask & 0x100) != 0 ? 0L : size;
        // offset defaults to -1 rather than 0, unlike at, bytes, duration and size; for example,
        // mask 0x200 gives offset -1 whatever was passed.
        this.offset = (mask & 0x200) != 0 ? -1L : offset;
        this.subtitleFile = (mask & 0x400) != 0 ? null : subtitleFile;
        this.attachments = (mask & 0x800) != 0 ? emptyList : attachments;
        this.flag = (mask & 0x1000) != 0 ? false : flag;
        this.source = (mask & 0x2000) != 0 ? null : source;
    }

    // a set bit in mask means the matching field was present in the input
    public MediaRequest(int mask, String kind, String id, long at, List files, long bytes, boolean live, List children, long duration, long size, long offset, String subtitleFile, List attachments, boolean flag, RemoteReply source) {
        // Example: mask 3 keeps the passed kind and id, and every other field takes its default,
        // including offset -1 and a null subtitleFile and source.
        if ((mask & 1) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((mask & 2) == 0) {
            this.id = "";
        } else {
            this.id = id;
        }
        if ((mask & 4) == 0) {
            this.at = 0L;
        } else {
            this.at = at;
        }
        EmptyList emptyList = EmptyList.INSTANCE;
        if ((mask & 8) == 0) {
            this.files = emptyList;
        } else {
            this.files = files;
        }
        if ((mask & 0x10) == 0) {
            this.bytes = 0L;
        } else {
            this.bytes = bytes;
        }
        if ((mask & 0x20) == 0) {
            this.live = false;
        } else {
            this.live = live;
        }
        if ((mask & 0x40) == 0) {
            this.children = emptyList;
        } else {
            this.children = children;
        }
        if ((mask & 0x80) == 0) {
            this.duration = 0L;
        } else {
            this.duration = duration;
        }
        if ((mask & 0x100) == 0) {
            this.size = 0L;
        } else {
            this.size = size;
        }
        if ((mask & 0x200) == 0) {
            this.offset = -1L;
        } else {
            this.offset = offset;
        }
        if ((mask & 0x400) == 0) {
            this.subtitleFile = null;
        } else {
            this.subtitleFile = subtitleFile;
        }
        if ((mask & 0x800) == 0) {
            this.attachments = emptyList;
        } else {
            this.attachments = attachments;
        }
        if ((mask & 0x1000) == 0) {
            this.flag = false;
        } else {
            this.flag = flag;
        }
        if ((mask & 0x2000) == 0) {
            this.source = null;
        } else {
            this.source = source;
        }
    }
}
