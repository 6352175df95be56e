/*
 * Resume frame for TeletextSource.fetchPage, holding a page, a string, two ints and the resumed
 * value between suspensions.
 */
package app.media2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import teletext.TeletextPage;

public final class SuspendContinuation extends ContinuationImpl {
    public TeletextPage cursor;
    public String prefix;
    public int start;
    public int index;
    public Object result;
    public int label;
    public final TeletextSource owner;

    public SuspendContinuation(TeletextSource teletextSource, Continuation continuation) {
        super(continuation);

        this.owner = teletextSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed value and sets the sign bit of label, then re-enters fetchPage with
        // null and zeros, passing itself as the frame.
        result = obj;

        label |= Integer.MIN_VALUE;

        return owner.fetchPage(null, 0, 0, this);
    }
}
