package teletext;

import common.BoundLambda;

import java.util.ArrayList;

/**
 * Fields are final, but rows is stored as passed and not copied, so changes to that list show up
 * in the page.
 */
public final class TeletextPage {
    public final int pageNumber;
    public final int subPageNumber;
    public final int subPageCount;
    public final ArrayList rows;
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
        // Rows are joined with newlines over the index range 0 to rows.size() - 1, after a header
        // line of page and sub-page/count.
        String dispatchFunction = q6.m_2.y0(new l7.e_2(0, rows.size() - 1, 1), "\n", null, null, new BoundLambda(8, this), 30);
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
