/*
 * Holds the fields of a signed pass ticket once TicketDecoder.decode has checked its signature and
 * parsed its JSON payload. The serializer builds it through the presence constructor. decode then
 * rejects it unless kind is "pass", signature, box and token are non-empty, and issuedMs is less
 * than seven days old.
 */
package app.peer;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class CachedTicket {

    /**
     * TicketDecoder also serves as the companion, and its serializer() is what decode uses to
     * parse the payload text.
     */
    public static final TicketDecoder Companion = new TicketDecoder();
    // Only allowedPaths needs a lazily built child serializer.
    public static final Lazy[] serializers;
    public final String kind;
    public final String host;
    public final String token;
    public final String name;
    public final String model;
    public final String box;
    public final long lastUsedMs;
    public final long issuedMs;
    public final String signature;
    public final List allowedPaths;

    static {
        ServiceFactory factory = new ServiceFactory(2);
        serializers = new Lazy[]{
                null, null, null, null, null, null, null, null, null,
                LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory),
        };
    }

    /**
     * Each bit of flags marks one field as present, in declaration order from kind (1) to
     * allowedPaths (512). An absent string becomes "", an absent time becomes 0, and an absent
     * allowedPaths becomes an empty list. For example, flags 517 (1+4+512) keeps kind, token and
     * allowedPaths, while host, name, model, box and signature become empty.
     */
    public CachedTicket(int flags, String kind, String host, String token,
                        String name, String model, String box,
                        long lastUsedMs, long issuedMs, String signature,
                        List allowedPaths) {
        if ((flags & 1) == 0) {
            this.kind = "";
        } else {
            this.kind = kind;
        }
        if ((flags & 2) == 0) {
            this.host = "";
        } else {
            this.host = host;
        }
        if ((flags & 4) == 0) {
            this.token = "";
        } else {
            this.token = token;
        }
        if ((flags & 8) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((flags & 16) == 0) {
            this.model = "";
        } else {
            this.model = model;
        }
        if ((flags & 32) == 0) {
            this.box = "";
        } else {
            this.box = box;
        }
        if ((flags & 64) == 0) {
            this.lastUsedMs = 0L;
        } else {
            this.lastUsedMs = lastUsedMs;
        }
        if ((flags & 128) == 0) {
            this.issuedMs = 0L;
        } else {
            this.issuedMs = issuedMs;
        }
        if ((flags & 256) == 0) {
            this.signature = "";
        } else {
            this.signature = signature;
        }
        if ((flags & 512) == 0) {
            this.allowedPaths = EmptyList.INSTANCE;
        } else {
            this.allowedPaths = allowedPaths;
        }
    }
}
