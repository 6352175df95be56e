/*
 * Callback that writes a peer's six values into statement parameters 0 to 5. The constructor used
 * fixes kind, and kind only decides whether seq or seenAt takes index 4, with the other taking
 * index 5. Box id, name, model and host always fill indices 0 to 3.
 */
package app.db;

import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;

// Binds a peer row; kind selects where the number goes among the parameters.
public final class PeerBinder implements Function1 {

    public final String boxId;
    public final String host;
    public final int kind;
    public final String model;
    public final String name;
    public final long seq;
    public final String seenAt;
    /**
     * Takes seq before seenAt and sets kind 0, which binds seq at 4 and seenAt at 5.
     */
    public PeerBinder(
        final String boxId,
        final String name,
        final String model,
        final String host,
        final long seq,
        final String seenAt) {
        this.kind = 0;
        this.boxId = boxId;
        this.name = name;
        this.model = model;
        this.host = host;
        this.seq = seq;
        this.seenAt = seenAt;
    }

    /**
     * Takes the same fields with seenAt before seq. The swapped long and String types let
     * overloading pick this form, which sets kind 1 and binds seenAt at 4 and seq at 5.
     */
    public PeerBinder(
        final String boxId,
        final String name,
        final String model,
        final String host,
        final String seenAt,
        final long seq) {
        this.kind = 1;
        this.boxId = boxId;
        this.name = name;
        this.model = model;
        this.host = host;
        this.seenAt = seenAt;
        this.seq = seq;
    }

    @Override
    public Object invoke(final Object p1) {
        final t2.g_2 use = (t2.g_2) p1;
        switch (this.kind) {
            case 0:
                CursorHelper.bindPair(use, 0, boxId, 1, name);
                use.d(model, 2);
                use.d(host, 3);
                use.c(4, seq);
                use.d(seenAt, 5);
                break;
            default:
                CursorHelper.bindPair(use, 0, boxId, 1, name);
                use.d(model, 2);
                use.d(host, 3);
                use.d(seenAt, 4);
                use.c(5, seq);
                break;
        }
        return Unit.INSTANCE;
    }
}
