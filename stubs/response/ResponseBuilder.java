// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. A response that is finished once.
package response;

public class ResponseBuilder {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
