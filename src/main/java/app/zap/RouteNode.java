/*
 * Forms a tree of call pipelines, one node per route selector. Each node links to its parent, and
 * children are found or added by getOrCreateChild, so a selector appears at most once among the
 * children that method creates. toString rebuilds the path text by walking up the parent chain.
 * Every interceptor added to a node clears cachedDescriptor on that node and its whole subtree,
 * but not on its ancestors.
 */
package app.zap;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public class RouteNode extends io.ktor.server.application.ApplicationCallPipeline {
    public io.ktor.server.application.ApplicationCallPipeline cachedDescriptor;
    public final ArrayList<RouteNode> children;
    public final RouteNode parent;
    public final io.ktor.server.routing.RouteSelector segment;
    public final ArrayList siblings;

    public RouteNode(RouteNode parent, io.ktor.server.routing.RouteSelector segment, boolean isPseudo, io.ktor.server.application.ApplicationEnvironment environment) {
        super(isPseudo, environment);
        this.parent = parent;
        this.segment = segment;
        this.children = new ArrayList<>();
        this.siblings = new ArrayList<>();
    }

    @Override
    public final void afterIntercepted() {
        invalidate();
    }

    /**
     * A root renders as "/" plus its selector. Child selectors are appended with a single '/', and
     * a trailing-slash selector adds '/' only when one is missing. A root "a" gives "/a", a
     * trailing-slash child of it gives "/a/", and a "b" under that gives "/a/b".
     */
    @Override
    public final String toString() {
        RouteNode parent = this.parent;
        String parentText;
        if (parent != null) {
            parentText = parent.toString();
        } else {
            parentText = null;
        }
        io.ktor.server.routing.RouteSelector segment = this.segment;
        if (parentText == null) {
            if (segment instanceof io.ktor.server.routing.TrailingSlashRouteSelector) {
                return "/";
            }
            return "/" + segment;
        }
        if (segment instanceof io.ktor.server.routing.TrailingSlashRouteSelector) {
            if (StringsKt.endsWith(parentText, '/', false)) {
                return parentText;
            }
            return parentText.concat("/");
        }
        if (StringsKt.endsWith(parentText, '/', false)) {
            return parentText + segment;
        }
        return parentText + "/" + segment;
    }

    /**
     * Reuses the first child whose segment matches under Intrinsics.areEqual, so repeated lookups with that
     * segment return the same node.
     */
    public final RouteNode getOrCreateChild(io.ktor.server.routing.RouteSelector segment) {
        ArrayList<RouteNode> children = this.children;
        for (RouteNode child : children) {
            if (Intrinsics.areEqual(child.segment, segment)) {
                return child;
            }
        }
        // A new child takes this node's development mode, passed as the isPseudo argument, and its
        // environment.
        RouteNode created = new RouteNode(this, segment, getDevelopmentMode(), getEnvironment());
        children.add(created);
        return created;
    }

    /** Drops the cached value here and in every descendant. */
    public final void invalidate() {
        cachedDescriptor = null;
        for (RouteNode child : children) {
            child.invalidate();
        }
    }
}
