/*
 * Carries one ApplicationCall, fixed at construction.
 */
package app.zap;

import io.ktor.server.application.ApplicationCall;

public final class RouteHolder {
    public final ApplicationCall route;

    public RouteHolder(ApplicationCall route) {
        this.route = route;
    }
}
