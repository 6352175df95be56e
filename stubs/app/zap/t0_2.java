// Stand-in for a library class that R8 moved into app.zap and merged code in
// app/dispatch/ValueSupplier.java names: the routing root (Ktor's RoutingRoot) on top of the app.zap
// route node copy.
package app.zap;

public class t0_2 extends RouteNode {
    public t0_2(RouteNode parent, io.ktor.server.routing.RouteSelector segment, boolean isPseudo, io.ktor.server.application.ApplicationEnvironment environment) {
        super(parent, segment, isPseudo, environment);
    }
}
