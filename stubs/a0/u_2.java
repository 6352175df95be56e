// Stand-in for a library-internal class that R8 merged code in app/dispatch/ValueSupplier.java names;
// the library keeps the real one package-private. Kind 14: FrameworkSQLiteOpenHelper's DBRefHolder,
// the holder of the open database (empty at first).
package a0;

public final class u_2 {
    public final int kind;
    public Object db;

    public u_2(int kind) {
        this.kind = kind;
    }
}
