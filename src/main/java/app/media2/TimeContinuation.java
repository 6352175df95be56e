/*
 * Saves the state of refreshSource in CatalogIndex across a suspension, carrying a source id and
 * url to the next step and the resume point in label.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public long sourceId;
    public String url;
    public final CatalogIndex index;

    public TimeContinuation(CatalogIndex index, ContinuationImpl continuation) {
        super(continuation);
        this.index = index;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so refreshSource reuses this continuation and its saved
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.index.refreshSource(0L, null, this);
    }
}
