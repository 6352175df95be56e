/*
 * Stores one stream key's measured value through the store's saveVideoHeight query, together with
 * the time read from the index clock, when called as a transaction body.
 */
package app.media2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Transaction body of ProfileTask: kind 1 stores the measured video height of a stream key.
 */
public final class StoreWrite implements Function1 {
    public final CatalogIndex index;
    public final String key;
    public final long value;
    public final int kind;

    public StoreWrite(CatalogIndex index, String key, long value, int kind) {
        this.index = index;
        this.key = key;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object transaction) {
        // The clock is read on each call, so the stored time is when the body runs, not when it
        // was built.
        long now = ((Number) ((Function0) this.index.clock).invoke()).longValue();
        this.index.store.queries.saveVideoHeight(this.value, now, this.key);
        return Unit.INSTANCE;
    }
}
