package app.zap;

import java.util.ArrayList;

/**
 * Tree node for one routing segment. Children keep insertion order and are searched linearly.
 * invalidate clears cachedDescriptor for the whole subtree.
 */
public class RouteNode extends p5.e_2 {
    public p5.e_2 cachedDescriptor;
    public final ArrayList<RouteNode> children;
    public final RouteNode parent;
    public final a.a_2 segment;
    public final ArrayList siblings;

    public RouteNode(RouteNode parent, a.a_2 segment, boolean isPseudo, t5.b_2 environment) {
        super(isPseudo, environment);
        this.parent = parent;
        this.segment = segment;
        this.children = new ArrayList<>();
        this.siblings = new ArrayList<>();
    }

    @Override
    public final void a() {
        invalidate();
    }

    @Override
    public final String toString() {
        // Rebuilds the full path by recursing to the root on every call. A root prints "/" for a
        // SlashSelector, otherwise "/" plus its segment.
        RouteNode parent = this.parent;
        String parentText;
        if (parent != null) {
            parentText = parent.toString();
        } else {
            parentText = null;
        }
        a.a_2 segment = this.segment;
        if (parentText == null) {
            if (segment instanceof SlashSelector) {
                return "/";
            }
            return "/" + segment;
        }
        if (segment instanceof SlashSelector) {
            if (ca.p_2.M0(parentText, '/')) {
                return parentText;
            }
            return parentText.concat("/");
        }
        if (ca.p_2.M0(parentText, '/')) {
            return parentText + segment;
        }
        return parentText + "/" + segment;
    }

    /**
     * Reuses the first child whose segment matches under g7.k_2.b, so repeated lookups with that
     * segment return the same node.
     */
    public final RouteNode getOrCreateChild(a.a_2 segment) {
        ArrayList<RouteNode> children = this.children;
        for (RouteNode child : children) {
            if (g7.k_2.b(child.segment, segment)) {
                return child;
            }
        }
        // The new child takes this node's n and o.
        RouteNode created = new RouteNode(this, segment, n, this.o);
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
