// Stand-in for a library-internal function that R8 merged code in app/dispatch/ValueSupplier.java names
// (n7.d_2 is an R8 static holder; z0 builds the root node of Ktor's routing path tree, which the
// library keeps private). Building the tree is not reproduced: z0 gives the ambiguous node, so
// lookups fall back to the normal route resolution.
package n7;

import app.zap.RouteNode;
import b6.b0_2;
import b6.y_2;

public final class d_2 {
    public static b0_2 z0(RouteNode root) {
        return y_2.a;
    }
}
