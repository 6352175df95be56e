// Stand-in for a library class that R8 moved into app.zap and merged code in
// app/dispatch/ValueSupplier.java names; Ktor's RoutingPathTree has no public constructor. The routing
// path tree around its root node.
package app.zap;

import b6.b0_2;

public final class f0_2 {
    public final b0_2 root;

    public f0_2(b0_2 root) {
        this.root = root;
    }
}
