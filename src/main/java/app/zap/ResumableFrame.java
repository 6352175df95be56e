/*
 * Keeps the state of RouteEntry.interceptCall across a suspension. On resume, q records the data
 * in result, sets the top bit of flags, and calls interceptCall again with this frame.
 */
package app.zap;

/**
 * Suspension state of {@link RouteEntry#interceptCall}.
 */
public final class ResumableFrame extends w6.c_2 {
    public j6.f_2 state;
    public Object result;
    public int flags;
    public final RouteEntry owner;

    public ResumableFrame(RouteEntry owner, w6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object data) {
        this.result = data;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.interceptCall(null, this);
    }
}
