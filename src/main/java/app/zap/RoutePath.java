/*
 * Holds a fixed segment list. toString passes the list to q6.m_2.y0 with "/" and a
 * DispatchFunction of kind 14. ROOT is created once from q6.v_2.i.
 */
package app.zap;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

public final class RoutePath {
    public static final RoutePath ROOT = new RoutePath(q6.v_2.i);
    public final List segments;

    public RoutePath(List segments) {
        this.segments = segments;
    }

    @Override
    public final String toString() {
        app.category.DispatchFunction transform = new app.category.DispatchFunction(14);
        return q6.m_2.y0(segments, "/", null, null, transform, 30);
    }
}
