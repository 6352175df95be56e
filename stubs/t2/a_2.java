// Stand-in for the R8-renamed SQLDelight SqlCursor as the row mappers name it; the app's CursorReader is one.
package t2;

import app.cash.sqldelight.db.SqlCursor;

public interface a_2 extends SqlCursor {
    Long a(int index);

    String b(int index);

    Long readLong(int index);

    String readString(int index);
}
