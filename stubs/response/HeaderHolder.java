// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. Holds the job whose current response is finished.
package response;

public final class HeaderHolder {
    public final Job job;
    // Set by the library code that R8 merged into app/sync/DispatchingFunction.java (cases 1 and 2).
    public Dispatcher dispatcher;
    public Object channel;

    public HeaderHolder(Job job) {
        this.job = job;
    }

    public interface Job {
        Object current();
    }

    public interface Dispatcher {
        void post(kotlin.jvm.functions.Function1 onDone);
    }
}
