/*
 * Resumes AppRepository.fetchDetails: q stores the passed value in result, sets the top bit of
 * stateBits, then calls fetchDetails(null, this) again.
 */
package app.sync;

public final class ResumeFetchDetails extends w6.c_2 {
    public Object result;
    public int stateBits;

    public final AppRepository host;

    public ResumeFetchDetails(AppRepository host, w6.c_2 completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.host.fetchDetails(null, this);
    }
}
