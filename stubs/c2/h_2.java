// Stand-in for the state of AndroidX's FrameworkSQLiteOpenHelper that R8 merged code in
// app/dispatch/ValueSupplier.java reads; the library keeps those fields private. i: the context,
// j: the open-helper callback.
package c2;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class h_2 {
    public Context i;
    public SupportSQLiteOpenHelper.Callback j;
}
