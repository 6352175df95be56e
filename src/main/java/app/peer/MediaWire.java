/*
 * Serializable media entry with three required fields (kind, id, title) and nine optional ones.
 * The first constructor receives presence bits from MediaWireSerializer.deserialize and throws
 * when a required bit is missing. The second lets callers default only files, subtitleFile and
 * live. MediaWire.serializers[9] holds the list serializer used for files on both the read and the
 * write side.
 */
package app.peer;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class MediaWire {
    public static final MediaWireCompanion Companion = new MediaWireCompanion();
    public static final Lazy[] serializers;
    public final long at;
    public final long bytes;
    public final String context;
    public final Long duration;
    public final List files;
    public final long id;
    public final String image;
    public final boolean live;
    public final String kind;
    public final String subtitle;
    public final String subtitleFile;
    public final String title;

    static {
        // Only slot 9, files, needs a built serializer; ServiceFactory variant 0 makes a
        // list-of-strings serializer on first access.
        serializers = new Lazy[]{null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(0)), null, null};
    }

    // a set bit in mask means the matching field was present in the input; the first three are required
    public MediaWire(int mask, String kind, long id, String title, String subtitle, String context, String image, long at, Long duration, long bytes, List files, String subtitleFile, boolean live) {
        // Bits 0, 1 and 2 stand for kind, id and title. Example: mask 5 (kind and title only)
        // gives 5 & 7 = 5, which is not 7, so throwMissingFieldException throws and reports id as
        // missing.
        if (7 != (mask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, MediaWireSerializer.instance.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.id = id;
        this.title = title;
        if ((mask & 8) == 0) {
            this.subtitle = null;
        } else {
            this.subtitle = subtitle;
        }
        if ((mask & 16) == 0) {
            this.context = null;
        } else {
            this.context = context;
        }
        if ((mask & 32) == 0) {
            this.image = null;
        } else {
            this.image = image;
        }
        if ((mask & 64) == 0) {
            this.at = 0;
        } else {
            this.at = at;
        }
        if ((mask & 128) == 0) {
            this.duration = null;
        } else {
            this.duration = duration;
        }
        if ((mask & 256) == 0) {
            this.bytes = 0;
        } else {
            this.bytes = bytes;
        }
        // Absent files become the shared empty list rather than null.
        this.files = (mask & 512) == 0 ? EmptyList.INSTANCE : files;
        if ((mask & 1024) == 0) {
            this.subtitleFile = null;
        } else {
            this.subtitleFile = subtitleFile;
        }
        this.live = (mask & 2048) == 0 ? false : live;
    }

    // a set bit in mask means the matching parameter falls back to its default
    public MediaWire(String kind, long id, String title, String subtitle, String context, String image, long at, Long duration, long bytes, List files, String subtitleFile, boolean live, int mask) {
        String resolvedSubtitleFile;
        boolean resolvedLive;
        // Only bits 512, 1024 and 2048 are read here; subtitle, context, image, at, duration and
        // bytes have no default in this constructor and are stored exactly as passed, nulls
        // included.
        if ((mask & 1024) != 0) {
            resolvedSubtitleFile = null;
        } else {
            resolvedSubtitleFile = subtitleFile;
        }
        if ((mask & 0x800) != 0) {
            resolvedLive = false;
        } else {
            resolvedLive = live;
        }
        this.kind = kind;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.context = context;
        this.image = image;
        this.at = at;
        this.duration = duration;
        this.bytes = bytes;
        this.files = (mask & 512) != 0 ? EmptyList.INSTANCE : files;
        this.subtitleFile = resolvedSubtitleFile;
        this.live = resolvedLive;
    }
}
