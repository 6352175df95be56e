/*
 * q stores the resumed value in result and sets the sign bit of label. It then re-enters
 * Repository.loadPodcastGroups with a null first argument and this object.
 */
package app.sync;

import app.media2.WrappedFailureException;

public final class LoadPodcastGroupsContinuation extends w6.c_2 {

    public Object result;
    public int label;
    public final Repository repository;

    public LoadPodcastGroupsContinuation(Repository repository, w6.c_2 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object q(Object result) throws WrappedFailureException {
        this.result = result;
        // sign bit marks this continuation as resumed for the suspending call
        this.label |= 0x80000000;
        return this.repository.loadPodcastGroups(null, this);
    }
}
