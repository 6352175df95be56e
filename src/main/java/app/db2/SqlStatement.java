/*
 * Common surface for the two statement kinds that SqlDatabase caches. Indexes are zero-based, and
 * c and d only forward to bindLong and bindString.
 */
package app.db2;

import kotlin.jvm.functions.Function1;

public interface SqlStatement extends t2.g_2 {
    Object execute(Function1 mapper);
    long executeUpdateDelete();
    void bindLong(int index, Long value);
    void bindString(String value, int index);
    void close();
    default void c(int index, Long value) {
        bindLong(index, value);
    }
    default void d(String value, int index) {
        bindString(value, index);
    }
}
