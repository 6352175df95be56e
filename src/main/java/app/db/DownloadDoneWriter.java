/*
 * Binder that fills seven positions of a SqlStatement. It writes the constant done and a null at
 * positions 0 and 1, then key, episodeId, bytes, total and updatedAt at positions 2 to 6.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;
import helpers.CursorHelper;

public final class DownloadDoneWriter implements Function1 {
    public final String key;
    public final long episodeId;
    public final Long bytes;
    public final Long total;
    public final long updatedAt;

    public DownloadDoneWriter(String key, long episodeId, Long bytes, Long total, long updatedAt) {
        this.key = key;
        this.episodeId = episodeId;
        this.bytes = bytes;
        this.total = total;
        this.updatedAt = updatedAt;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlStatement sqlStatement = (SqlStatement) obj;
        // The statement's placeholders must follow the same order as these binds. bindString takes
        // the value before the index, while bindLong takes the index first.
        CursorHelper.bindTwoStrings(sqlStatement, 0, "done", 1, null);
        sqlStatement.bindString(this.key, 2);
        sqlStatement.bindLong(3, this.episodeId);
        sqlStatement.bindLong(4, this.bytes);
        sqlStatement.bindLong(5, this.total);
        sqlStatement.bindLong(6, this.updatedAt);
        return Unit.INSTANCE;
    }
}
