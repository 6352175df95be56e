// Stand-in for the state of Ktor's RoutingResolveTrace that R8 merged code in
// app/category/DispatchFunction.java reads; the library keeps those fields private. c: the root trace
// entry, d: the final resolve result, e: the resolve candidates (lists of successes).
package b6;

import io.ktor.server.routing.RoutingResolveResult;
import io.ktor.server.routing.RoutingResolveTraceEntry;
import java.util.List;

public final class o0_2 {
    public RoutingResolveTraceEntry c;
    public RoutingResolveResult d;
    public List e;
}
