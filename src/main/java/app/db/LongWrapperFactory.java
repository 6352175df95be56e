package app.db;

/**
 * Constructor reference that builds a {@link LongWrapper} from a nullable long.
 */
public final class LongWrapperFactory extends g7.i_2 implements f7.j {
    public static final LongWrapperFactory CONSTRUCTOR = new LongWrapperFactory(1, LongWrapper.class, "<init>", "<init>(Ljava/lang/Long;)V", 0);

    @Override
    public final Object a(Object p0) {
        // A null value passes through unchanged. Only a value that is not a Long fails, with
        // ClassCastException.
        Long value = (Long) p0;
        return new LongWrapper(value);
    }

    public LongWrapperFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
