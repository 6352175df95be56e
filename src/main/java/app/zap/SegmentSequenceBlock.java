/*
 * Works as a resumable state machine: each call to invokeSuspend continues the scan from the
 * fields start and trailingDone, so after a yield suspends, the next request for an element
 * carries on where the previous one stopped.
 */
package app.zap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequenceScope;
import kotlin.text.StringsKt;

/**
 * The sequence body behind {@link PathSegments#iterator}: yields the non-empty segments of path in
 * order, then one empty segment when path ends with '/', the same segments listIterator copies.
 */
public final class SegmentSequenceBlock extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    public final String path;
    public Object scope;
    // Where the next scan starts; past the end once the last segment had no '/' after it.
    public int start;
    /**
     * Set before the trailing empty segment is yielded; on resuming after that yield start still
     * equals length, and this flag ends the sequence instead of yielding the empty segment again.
     */
    public boolean trailingDone;

    public SegmentSequenceBlock(String path, Continuation continuation) {
        super(2, continuation);
        this.path = path;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SegmentSequenceBlock block = new SegmentSequenceBlock(this.path, completion);
        block.scope = value;
        return block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SegmentSequenceBlock) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.trailingDone) {
            return Unit.INSTANCE;
        }
        SequenceScope sequence = (SequenceScope) this.scope;
        String text = this.path;
        int length = text.length();
        while (this.start < length) {
            int from = this.start;
            int slash = StringsKt.indexOf(text, '/', from, false);
            int end = slash == -1 ? length : slash;
            // After a last segment with no '/', start becomes length + 1, so the trailing check
            // below fails: "a/b" ends at 4 with length 3, while "a/b/" ends at 4, which equals its
            // length.
            this.start = slash == -1 ? length + 1 : slash + 1;
            // A zero-length span, such as the one between the doubled slashes in "a//b", is
            // skipped without yielding.
            if (end != from && sequence.yield(PathSegments.substringOf(from, end, text), this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        if (length != 0 && this.start == length) {
            this.trailingDone = true;
            if (sequence.yield("", this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        return Unit.INSTANCE;
    }
}
