/*
 * Describes one relay frame header: a required id plus an optional path, headers, status, and end
 * and cancel markers. FrameCodec writes it as the JSON header of each frame through
 * RelayHeadSerializer.
 */
package app.peer;

import app.feed.MappingFunction;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;
import util2.JsonFactory;

public final class RelayHead {

    public static final FrameCodec Companion = new FrameCodec();
    public static final Lazy[] serializers;
    public static final Json json;
    public final long id;
    public final String path;
    public final Map<String, String> headers;
    public final Integer status;
    public final boolean end;
    public final boolean cancel;

    static {
        ServiceFactory factory = new ServiceFactory(6);
        serializers = new Lazy[]{
                null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory),
                null, null, null,
        };
        json = JsonFactory.create(new MappingFunction(14));
    }

    /**
     * Bit 1 (id) must be set or a missing-field exception is thrown. Any other clear bit gives
     * that field its default: a null path or status, empty headers, or a false end or cancel.
     */
    public RelayHead(int flags, long id, String path, Map headers,
                     Integer status, boolean end, boolean cancel) {
        if (1 != (flags & 1)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 1, RelayHeadSerializer.instance.getDescriptor());
            throw null;
        }
        this.id = id;
        if ((flags & 2) == 0) {
            this.path = null;
        } else {
            this.path = path;
        }
        if ((flags & 4) == 0) {
            this.headers = MapsKt.emptyMap();
        } else {
            this.headers = headers;
        }
        if ((flags & 8) == 0) {
            this.status = null;
        } else {
            this.status = status;
        }
        if ((flags & 16) == 0) {
            this.end = false;
        } else {
            this.end = end;
        }
        if ((flags & 32) == 0) {
            this.cancel = false;
        } else {
            this.cancel = cancel;
        }
    }

    /**
     * Here a set bit selects the default instead: 4 empties headers, 8 makes status null, and 16
     * makes end false; otherwise end is true. Flags 0 keeps headers and status with end true,
     * while flags 28 gives empty headers, a null status and end false.
     */
    public RelayHead(long id, Map headers, Integer status, int flags) {
        Map resolvedHeaders = (flags & 4) != 0 ? MapsKt.emptyMap() : headers;
        Integer resolvedStatus = (flags & 8) != 0 ? null : status;
        boolean resolvedEnd = (flags & 16) == 0;
        this.id = id;
        this.path = null;
        this.headers = resolvedHeaders;
        this.status = resolvedStatus;
        this.end = resolvedEnd;
        this.cancel = false;
    }
}
