/*
 * Carries a page container, cursor, state and reference across suspensions of
 * NextPageViewDelegate.fillInOverlay, which it re-enters when resumed.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceContinuation extends ContinuationImpl {

    public NextPageTitleColumn pageContainer;
    public String cursor;
    public String state;
    public String reference;
    public Object result;
    public int label;
    public final NextPageViewDelegate defaultImpl;

    public SourceContinuation(NextPageViewDelegate defaultImpl, ContinuationImpl completion) {
        super(completion);
        this.defaultImpl = defaultImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) throws OverlayException {
        this.result = result;
        // The sign bit marks a resumption, so fillInOverlay continues at the stored label; any
        // OverlayException it raises passes to the caller.
        this.label |= Integer.MIN_VALUE;
        return this.defaultImpl.fillInOverlay(null, null, null, null, this);
    }
}
