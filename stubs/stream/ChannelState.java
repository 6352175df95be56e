// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. A channel over a resource, with the cause it closed for.
package stream;

import java.io.Closeable;

public final class ChannelState {
    public final Resource resource;
    public Object closedCause;

    public ChannelState(Resource resource) {
        this.resource = resource;
    }

    /** What the channel reads from or writes to; Ktor's channels close without a checked exception. */
    public interface Resource extends Closeable {
        @Override
        void close();
    }
}
