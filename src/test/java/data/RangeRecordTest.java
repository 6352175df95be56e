/*
 * Opens a new database named stream.db through FrameworkSQLiteOpenHelper with RangeRecord as its
 * open callback, then checks the schema version and that twelve named tables appear in
 * sqlite_master.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public final class RangeRecordTest {

    /** A new install gets the schema at version 30, with the tables the queries use. */
    @Test
    public void newInstallCreatesEveryTable() {
        FrameworkSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelper(
                RuntimeEnvironment.getApplication(), "stream.db", new RangeRecord());
        // Getting a writable database creates the file and runs the callback's creation path,
        // since Robolectric gives each test a fresh data directory.
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(30, db.getVersion());
        Set<String> tables = new HashSet<>();
        try (Cursor cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'table'")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        // Only presence is checked, so extra tables still pass.
        for (String table : new String[]{"source", "stream", "channel", "programme", "setting", "favorite",
                "download", "recording", "recording_plan", "profile", "p_setting", "sync_item"}) {
            assertTrue(table, tables.contains(table));
        }
        helper.close();
    }
}
