package app.db;

public final class StringConstructor extends g7.i_2 implements f7.j {
    public static final StringConstructor INSTANCE = new StringConstructor(1, KeyRow.class, "<init>", "<init>(Ljava/lang/String;)V", 0);

    public StringConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Passes the string through without a null check. A non-String argument throws
     * ClassCastException.
     */
    @Override
    public final Object a(Object obj) {
        String str = (String) obj;
        return new KeyRow(str);
    }
}
