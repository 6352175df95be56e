/*
 * Fixed key and title with a mutable index and nullable count, which start at 0 and null.
 */
package app.content;

public final class SectionState {
    public int index;
    public Integer count;
    public final String sectionKey;
    public final String sectionTitle;

    public SectionState(String sectionKey, String sectionTitle) {
        this.sectionKey = sectionKey;
        this.sectionTitle = sectionTitle;
    }
}
