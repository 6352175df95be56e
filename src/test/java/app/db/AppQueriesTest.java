package app.db;

import static org.junit.Assert.assertEquals;

import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.data.AppDatabase;
import app.db2.SqlDatabase;
import data.RangeRecord;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class AppQueriesTest {

    private static AppQueries open() {
        FrameworkSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelper(
                RuntimeEnvironment.getApplication(), "stream.db", new RangeRecord());
        return new AppDatabase(new SqlDatabase(helper, null, 20)).queries;
    }

    /** Watch progress written through the queries reads back; progressRows leaves out recordings. */
    @Test
    public void progressRowsLeaveOutRecordings() {
        AppQueries queries = open();
        queries.saveWatchProgress("movie:7", null, 60000L, 5400000L, 0L, 1L);
        queries.saveWatchProgress("rec:42", null, 1000L, 2000L, 1L, 2L);
        List<?> rows = queries.progressRows().executeAsList();
        assertEquals(1, rows.size());
        WatchProgress row = (WatchProgress) rows.get(0);
        assertEquals("movie:7", row.key);
        assertEquals(60000L, row.positionMs);
    }
}
