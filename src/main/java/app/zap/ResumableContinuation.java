/*
 * Holds the locals of RouteEntry.executeRoute across a suspension. On resume, q stores the
 * incoming data in state, sets the top bit of flags, and re-enters executeRoute with null
 * arguments and this frame.
 */
package app.zap;

/**
 * Suspension state of {@link RouteEntry#executeRoute}.
 */
public final class ResumableContinuation extends w6.c_2 {
    public RequestBundle context;
    public RouteDefinition definition;
    public Object state;
    public int flags;
    public final RouteEntry owner;

    public ResumableContinuation(RouteEntry owner, w6.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object q(Object data) {
        this.state = data;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.executeRoute(null, null, null, this);
    }
}
