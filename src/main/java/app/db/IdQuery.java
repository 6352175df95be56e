package app.db;

/** Row mapping of a single id column: the id is the row. */
public final class IdQuery {
    public static final IdQuery INSTANCE = new IdQuery();

    public final Long apply(Long id) {
        return id;
    }
}
