/*
 * Resumption frame that re-enters AppRepository.fetchSummaries with itself as the continuation.
 */
package app.sync;

public final class SuspendC0Continuation extends w6.c_2 {

    public final AppRepository host;

    /**
     * Suspended-call frame for AppRepository.fetchSummaries.
     */
    public SuspendC0Continuation(AppRepository host, w6.c_2 completion) {
        super(completion);
        this.host = host;
    }

    public Object result;
    public int state;

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Setting the top bit of state keeps its lower bits intact before the host call sees this
        // frame again.
        this.state |= Integer.MIN_VALUE;
        return host.fetchSummaries(null, this);
    }
}
