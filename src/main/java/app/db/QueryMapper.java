package app.db;

import app.db2.CursorReader;
import kotlin.jvm.functions.Function1;

/** Cursor mappers of the series count and recording-plan queries; kind selects the row type. */
public final class QueryMapper implements Function1 {
    public final int kind;

    public QueryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cursor) {
        CursorReader reader = (CursorReader) cursor;
        // kind 7: seriesCount, a count in one column.
        if (kind == 7) {
            return reader.readLong(0);
        }
        // kind 24: nextRecordingPlanStart, one nullable column.
        return LongWrapperFactory.CONSTRUCTOR.invoke(reader.readLong(0));
    }
}
