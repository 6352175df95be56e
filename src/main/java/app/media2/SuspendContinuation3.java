/*
 * Holds the state of SuspendMachine.fetchTmdbMatches between suspensions: the L$, J$ and I$ fields
 * keep its object, long and int locals, and label records where it resumes.
 */
package app.media2;

import f7.Function1;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import app.hls.ContinuationImpl;

public final class SuspendContinuation3 extends ContinuationImpl {
    public int label;
    public MatchRequest L$0;
    public Function1 L$1;
    public Map L$2;
    public List L$3;
    public List L$4;
    public List L$5;
    public Iterator L$6;
    public List L$7;
    public long J$0;
    public long J$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public final SuspendMachine this$0;

    public SuspendContinuation3(SuspendMachine suspendMachine, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FetchException {
        this.result = obj;
        // Setting the sign bit of label tells fetchTmdbMatches that it is being resumed with this
        // continuation rather than called fresh, so the null arguments are replaced by the saved
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTmdbMatches(null, null, this);
    }
}
