/*
 * Carries BookmarkService.load across a suspension: invokeSuspend records the resumed result, sets
 * the top bit of label and re-enters load with this object, passing null for the other arguments.
 */
package app.media2;

import app.hls.ContinuationImpl;

public final class BookmarkServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BookmarkService service;

    public BookmarkServiceContinuation(BookmarkService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.service.load(null, null, null, this);
    }
}
