// Stand-in for a library-internal type that R8 merged code in app/dispatch/ValueSupplier.java names;
// Ktor keeps the real one package-private (RoutingPathTree.Node). A node of the routing path tree.
package b6;

public interface b0_2 {
}
