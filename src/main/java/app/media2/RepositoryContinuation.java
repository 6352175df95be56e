/*
 * Resumes CatalogIndex.loadRepository after a suspension, keeping the resumed value and the state
 * label here.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogIndex owner;

    public RepositoryContinuation(CatalogIndex owner, ContinuationImpl owningJob) {
        super(owningJob);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object jsonStr) {
        this.result = jsonStr;
        // The sign bit marks a resumption, so loadRepository continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return CatalogIndex.loadRepository(owner, null, null, null, this);
    }
}
