package app.sync;

/**
 * Suspended-call frame for AppRepository.fetchFilteredItems. Its result and state fields carry data
 * across the suspension.
 */
public final class SuspendB1Continuation extends w6.c_2 {

    public final AppRepository host;

    public SuspendB1Continuation(AppRepository host, w6.c_2 completion) {
        super(completion);
        this.host = host;
    }

    public Object result;
    public int state;

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Sets the sign bit of state and keeps the lower bits. The host call is then re-entered
        // with this frame.
        this.state |= Integer.MIN_VALUE;
        return host.fetchFilteredItems(null, null, null, this);
    }
}
