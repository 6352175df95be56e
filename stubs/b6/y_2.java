// Stand-in for a library-internal class that R8 merged code in app/dispatch/ValueSupplier.java names;
// Ktor keeps the real one package-private (RoutingPathTree.AmbiguousNode). a: the node that stands
// for a tree that can't be built, which resolves nothing by itself.
package b6;

public final class y_2 implements b0_2 {
    public static final y_2 a = new y_2();
}
