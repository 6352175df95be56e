/*
 * Callback that fills statement parameters 0 to 12 from values captured at construction. Each of
 * the two constructors fixes kind. Each constructor's parameter order is exactly the index order
 * its kind binds, so a constructor signature shows where each value lands. count holds a String
 * under kind 0 and a Long under kind 1, and invoke casts it to match.
 */
package app.db;

import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;

// Binds the thirteen parameters of a statement; kind selects the parameter layout.
public final class StatementBinder4 implements Function1 {

    /**
     * Declared as Object because its type depends on the constructor: Long for kind 1, String for
     * kind 0. The casts in invoke rely on that pairing.
     */
    public final Object count;
    public final int kind;
    public final String box;
    public final String model;
    public final long rowId;
    public final String name;
    public final String host;
    public final Long port;
    public final long seenSeq;
    public final String address;
    public final long syncedAt;
    public final String tag;
    public final Long seenAt;
    public final String note;

    /**
     * Sets kind 1: rowId at 0, box at 1, seenSeq and syncedAt at 2 and 3, then name, model, host,
     * port, address, seenAt, tag, note and count at 4 to 12.
     */
    public StatementBinder4(
        final long rowId,
        final String box,
        final long seenSeq,
        final long syncedAt,
        final String name,
        final String model,
        final String host,
        final Long port,
        final String address,
        final Long seenAt,
        final String tag,
        final String note,
        final Long count) {
        this.box = box;
        this.name = name;
        this.model = model;
        this.host = host;
        this.address = address;
        this.tag = tag;
        this.note = note;
        this.count = count;
        this.rowId = rowId;
        this.port = port;
        this.seenAt = seenAt;
        this.seenSeq = seenSeq;
        this.syncedAt = syncedAt;
        this.kind = 1;
    }

    /**
     * Sets kind 0: the eight Strings, with count last, fill indices 0 to 7, then rowId, port,
     * seenAt, seenSeq and syncedAt fill 8 to 12.
     */
    public StatementBinder4(
        final String box,
        final String name,
        final String model,
        final String host,
        final String address,
        final String tag,
        final String note,
        final String count,
        final long rowId,
        final Long port,
        final Long seenAt,
        final long seenSeq,
        final long syncedAt) {
        this.box = box;
        this.name = name;
        this.model = model;
        this.host = host;
        this.address = address;
        this.tag = tag;
        this.note = note;
        this.count = count;
        this.rowId = rowId;
        this.port = port;
        this.seenAt = seenAt;
        this.seenSeq = seenSeq;
        this.syncedAt = syncedAt;
        this.kind = 0;
    }

    @Override
    public Object invoke(final Object p1) {
        switch (this.kind) {
            case 0: {
                // This cast holds because kind 0 is set only by the constructor that takes count
                // as a String.
                final String key = (String) count;
                final t2.g_2 use = (t2.g_2) p1;
                CursorHelper.bindPair(use, 0, box, 1, name);
                use.d(model, 2);
                use.d(host, 3);
                use.d(address, 4);
                use.d(tag, 5);
                use.d(note, 6);
                use.d(key, 7);
                use.c(8, rowId);
                use.c(9, port);
                use.c(10, seenAt);
                use.c(11, seenSeq);
                use.c(12, syncedAt);
                break;
            }
            default: {
                final Long group = (Long) count;
                final t2.g_2 use = (t2.g_2) p1;
                // rowId is handed to the helper with index 0, and the remaining twelve values
                // follow at 1 to 12.
                CursorHelper.bindLongAt(use, rowId, 0);
                use.d(box, 1);
                use.c(2, seenSeq);
                use.c(3, syncedAt);
                use.d(name, 4);
                use.d(model, 5);
                use.d(host, 6);
                use.c(7, port);
                use.d(address, 8);
                use.c(9, seenAt);
                use.d(tag, 10);
                use.d(note, 11);
                use.c(12, group);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
