// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. Holds the job whose current response is finished.
package response;

public final class HeaderHolder {
    public final Job job;

    public HeaderHolder(Job job) {
        this.job = job;
    }

    public interface Job {
        Object current();
    }
}
