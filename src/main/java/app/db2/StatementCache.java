/*
 * Closes a statement only when the LRU cache evicts it, either for size or through evictAll.
 * Entries replaced by put or taken out by remove stay open because their caller still holds them.
 */
package app.db2;

import android.util.LruCache;

public final class StatementCache extends LruCache {
    @Override
    public final void entryRemoved(boolean evicted, Object key, Object oldValue, Object newValue) {
        ((Number) key).intValue();
        SqlStatement oldStatement = (SqlStatement) oldValue;
        SqlStatement newStatement = (SqlStatement) newValue;
        oldStatement.getClass();
        if (evicted) {
            oldStatement.close();
        }
    }

    public StatementCache(int maxSize) {
        super(maxSize);
    }
}
