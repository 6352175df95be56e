/*
 * Bundles several Comparator orderings selected by variant, most of which defer to a delegate
 * comparator and break ties with a secondary key. Ties are settled with CoreUtils.compareNullable
 * on fields such as update time, section count, title, a JSON name or episode count, and some of
 * these swap the operands to reverse that key. Two variants order by position in a list, and one
 * compares the string forms of values produced by a function delegate.
 */
package app.sync2;

import app.catalog.CatalogSeries;
import app.content.SectionState;
import app.easy.EasyItem;
import app.feed.OrderingComparator;
import app.feed.TrackFields;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonObject;
import kotlin.comparisons.ComparisonsKt;
import app.media2.CoreUtils;
import app.media2.ListenItem;
import app.media2.SeriesInfo;
import app.media2.SortComparator2;
import app.sync.SortComparator;

import java.util.Comparator;
import java.util.List;

public final class SyncComparator implements Comparator {
    /**
     * Holds a comparator, a list or a function, depending on variant; compare casts it to match.
     */
    public final Object delegate;
    public final int variant;

    public SyncComparator(int i, Object obj) {
        this.variant = i;
        this.delegate = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int iCompare;
        switch (this.variant) {
            case 0:
                WireItem wireItem = (WireItem) obj;
                // Items are ranked by the index of their section's scope prefix in
                // SyncEngine.syncScopes; a prefix missing from the list gets -1, which is lower
                // than every listed index.
                List list = SyncEngine.syncScopes;
                String str = wireItem.section;
                return CoreUtils.compareNullable(Integer.valueOf(list.indexOf(SyncEngine.scopePrefix(str))), Integer.valueOf(list.indexOf(SyncEngine.scopePrefix(((WireItem) obj2).section))));
            case 1:
                iCompare = ((SortComparator) this.delegate).compare(obj, obj2);
                if (iCompare == 0) {
                    // The operands are swapped here, so ties are ordered by updatedAt in reverse.
                    return CoreUtils.compareNullable(Long.valueOf(((ListenItem) obj2).updatedAt), Long.valueOf(((ListenItem) obj).updatedAt));
                }
                break;
            case 2:
                Object obj4 = this.delegate;
                // Series are ranked by the position of their key in the delegate list; a missing
                // key gets -1, lower than any listed position.
                return CoreUtils.compareNullable(Integer.valueOf(((List) obj4).indexOf(((SeriesInfo) obj).key)), Integer.valueOf(((List) obj4).indexOf(((SeriesInfo) obj2).key)));
            case 3:
                // A null count is replaced by 9999 before the comparison, so counts null and 3
                // compare as 9999 against 3.
                Integer num = 9999;
                int iCompare2 = ((app.media2.SortComparator) this.delegate).compare(obj, obj2);
                if (iCompare2 == 0) {
                    Integer num2 = ((SectionState) obj).count;
                    if (num2 == null) {
                        num2 = num;
                    }
                    Integer num3 = ((SectionState) obj2).count;
                    if (num3 != null) {
                        num = num3;
                    }
                    return CoreUtils.compareNullable(num2, num);
                }
                return iCompare2;
            case 4:
                Integer num4 = 9999;
                // Same as variant 3 but with the operands swapped, so ties are ordered by count in
                // reverse.
                int iCompare3 = ((app.media2.SortComparator) this.delegate).compare(obj, obj2);
                if (iCompare3 == 0) {
                    Integer num5 = ((SectionState) obj2).count;
                    if (num5 == null) {
                        num5 = num4;
                    }
                    Integer num6 = ((SectionState) obj).count;
                    if (num6 != null) {
                        num4 = num6;
                    }
                    return CoreUtils.compareNullable(num5, num4);
                }
                return iCompare3;
            case 5:
                iCompare = ((app.media2.SortComparator) this.delegate).compare(obj, obj2);
                if (iCompare == 0) {
                    return CoreUtils.compareNullable(((EasyItem) obj).title, ((EasyItem) obj2).title);
                }
                break;
            case 6:
                iCompare = ((OrderingComparator) this.delegate).compare(obj, obj2);
                if (iCompare == 0) {
                    TrackFields trackFields = TrackFields.instance;
                    // Ties fall back to the non-blank "name" field of each JSON object.
                    return CoreUtils.compareNullable(TrackFields.getNonBlankString((JsonObject) obj, "name"), TrackFields.getNonBlankString((JsonObject) obj2, "name"));
                }
                break;
            case 7:
                Function1 function1 = (Function1) this.delegate;
                // function1 runs once for each operand on every comparison, and the results are
                // compared as strings, so "10" sorts before "9".
                String first = function1.invoke(obj).toString();
                return ComparisonsKt.compareValues(first, function1.invoke(obj2).toString());
            default:
                iCompare = ((SortComparator2) this.delegate).compare(obj, obj2);
                if (iCompare == 0) {
                    // The operands are swapped, so ties are ordered by episode count in reverse.
                    return CoreUtils.compareNullable(Integer.valueOf(((CatalogSeries) obj2).episodes.size()), Integer.valueOf(((CatalogSeries) obj).episodes.size()));
                }
                break;
        }
        // Reached only by variants whose tie check did not return, so it carries the delegate's
        // non-zero result.
        return iCompare;
    }
}
