// Stand-in for a library-internal class that R8 merged code in app/db/ContinuationLambda.java names;
// the library keeps the real one private. Collects elements.
package pipe;

import java.util.ArrayList;
import java.util.Collection;

public final class ChannelInfo {
    public final Collection<Object> elements = new ArrayList<>();
}
