package app.zap;

/**
 * Immutable holder for a single RouteDefinition, with no behaviour of its own.
 */
public final class RouteHolder {
    public final RouteDefinition route;

    public RouteHolder(RouteDefinition route) {
        this.route = route;
    }
}
