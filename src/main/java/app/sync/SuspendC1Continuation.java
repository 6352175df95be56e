/*
 * Resumption frame for Repository.fetchSettings, keeping the resumed value, a state word and a
 * Repository slot named repo.
 */
package app.sync;

public final class SuspendC1Continuation extends w6.c_2 {
    public Repository repo;
    public Object result;
    public int state;
    public final Repository host;

    public SuspendC1Continuation(Repository host, w6.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit of state changes, and the lower bits stay as they were.
        this.state |= Integer.MIN_VALUE;
        return host.fetchSettings(this);
    }
}
