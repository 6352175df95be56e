/*
 * Turns one cursor row into a channel-numbering entry by reading five columns in order and handing
 * them to ChannelsForNumberingMapper.
 */
package app.db;

import app.db2.CursorReader;
import kotlin.jvm.functions.Function1;

/** Cursor mapper of channelsForNumbering: key, name, ref_id, live_categories, nonstop. */
public final class NumberingRowAdapter implements Function1 {
    public final int kind;

    public NumberingRowAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cursor) {
        CursorReader row = (CursorReader) cursor;
        String key = row.readString(0);
        // Calling getClass() on a value throws NullPointerException when that column is null. A
        // row with a null key, name, live_categories or nonstop therefore fails here, and only
        // ref_id may be null.
        key.getClass();
        String name = row.readString(1);
        name.getClass();
        String refId = row.readString(2);
        String liveCategories = row.readString(3);
        liveCategories.getClass();
        Long nonstop = row.readLong(4);
        nonstop.getClass();
        return ChannelsForNumberingMapper.INSTANCE.invoke(key, name, refId, liveCategories, nonstop);
    }
}
