/*
 * Holds a time range with a label and a tag set in final fields. start and end are assigned from
 * startTime and endTime in the constructor, so each pair always holds the same values.
 */
package app.media2;

import java.util.Set;

public final class TimeSpan {
    public final long endTime;
    public final String label;
    public final long startTime;
    public final Set tags;
    // Callers name startTime and endTime also start and end.
    public final long start;
    public final long end;

    public TimeSpan(long startTime, long endTime, String label, Set tags) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.label = label;
        this.tags = tags;
        this.start = startTime;
        this.end = endTime;
    }
}
