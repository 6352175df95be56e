/*
 * Immutable snapshot of one teletext page: page number, subpage position out of a subpage count,
 * rows of cells, and boxed numbers of the neighbouring pages. toString prints a header line, then
 * the rows.
 */
package teletext;

import app.dispatch.DispatchFunction;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

public final class TeletextPage {
    public final int pageNumber;
    public final int subPageNumber;
    public final int subPageCount;
    public final ArrayList<java.util.List<TeletextCell>> rows;
    public final Integer nextPageNumber;
    public final Integer previousPageNumber;

    public TeletextPage(int pageNumber, int subPageNumber, int subPageCount, ArrayList rows, Integer nextPageNumber, Integer previousPageNumber) {
        this.pageNumber = pageNumber;
        this.subPageNumber = subPageNumber;
        this.subPageCount = subPageCount;
        this.rows = rows;
        this.nextPageNumber = nextPageNumber;
        this.previousPageNumber = previousPageNumber;
    }

    public final String toString() {
        // Joins row indices 0 to size - 1, formatting each with DispatchFunction(8, this); a limit
        // of -1 means no truncation, and empty rows give an empty range, leaving just the header.
        String dispatchFunction = CollectionsKt.joinToString(new IntRange(0, rows.size() - 1), "\n", "", "", -1, "...", new DispatchFunction(8, this));
        StringBuilder sb = new StringBuilder("TeletextPage(");
        sb.append(this.pageNumber);
        sb.append(", ");
        sb.append(this.subPageNumber);
        sb.append("/");
        sb.append(this.subPageCount);
        sb.append(")\n");
        sb.append(dispatchFunction);
        return sb.toString();
    }
}
