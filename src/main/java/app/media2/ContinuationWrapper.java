/*
 * Continuation state for EpisodeSource.load: on resume it keeps the result and sets the sign bit
 * of state, then calls load again with null arguments and itself, so load can carry on from the
 * state saved here.
 */
package app.media2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public EpisodeSource savedSource;
    public Object result;
    public int state;
    public final EpisodeSource owner;

    public ContinuationWrapper(EpisodeSource source, ContinuationImpl continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {

        this.result = obj;

        this.state |= Integer.MIN_VALUE;

        return this.owner.load(null, null, null, null, this);
    }
}
