/*
 * Gives the two kinds a route segment can have; RoutingPathSegment pairs one with the segment's
 * text.
 */
package app.zap;

public enum SegmentKind {
    Constant,
    Parameter
}
