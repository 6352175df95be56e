// Stand-in for a library-internal class that R8 merged code in app/dispatch/ValueSupplier.java names;
// AndroidX keeps the real one internal (FrameworkSQLiteOpenHelper.OpenHelper, which needs the
// package-private DBRefHolder). The framework open helper behind a FrameworkSQLiteOpenHelper; creating
// and upgrading are the callback's work in the library and are not reproduced here.
package c2;

import a0.u_2;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class g_2 extends SQLiteOpenHelper {
    public final u_2 dbRef;
    public final SupportSQLiteOpenHelper.Callback callback;

    public g_2(Context context, String name, u_2 dbRef, SupportSQLiteOpenHelper.Callback callback) {
        super(context, name, null, callback.version);
        this.dbRef = dbRef;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
