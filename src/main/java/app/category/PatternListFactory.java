package app.category;

import java.util.ArrayList;

/**
 * Supplies the compiled pattern list behind SortRules.rulesLazy. Both index values read
 * owner.nonstopUrls and produce the same result.
 */
public final class PatternListFactory implements f7.a_2 {
    public final int index;
    public final SortRules owner;

    public PatternListFactory(SortRules sortRules, int i) {
        this.index = i;
        this.owner = sortRules;
    }

    @Override
    public final Object e() {
        switch (index) {
            case 0: {
                Iterable iterable = owner.nonstopUrls;
                ArrayList arrayList = new ArrayList();
                // Output keeps the order of nonstopUrls. A source whose construction throws is
                // dropped rather than failing the whole list, so the result can be shorter than
                // nonstopUrls, or empty.
                for (String source : (Iterable<String>) iterable) {
                    Object result;
                    try {
                        result = new ca.n_2(source, 0);
                    } catch (Throwable error) {
                        // Any Throwable, not only a pattern error, is caught here and discarded
                        // below.
                        result = new p6.j(error);
                    }
                    // Invalid patterns are skipped
                    if (result instanceof p6.j) {
                        result = null;
                    }
                    ca.n_2 pattern = (ca.n_2) result;
                    if (pattern != null) {
                        arrayList.add(pattern);
                    }
                }
                return arrayList;
            }
            default: {
                Iterable iterable2 = owner.nonstopUrls;
                ArrayList arrayList2 = new ArrayList();
                for (String source : (Iterable<String>) iterable2) {
                    Object result;
                    try {
                        result = new ca.n_2(source, 0);
                    } catch (Throwable error) {
                        result = new p6.j(error);
                    }
                    if (result instanceof p6.j) {
                        result = null;
                    }
                    ca.n_2 pattern = (ca.n_2) result;
                    if (pattern != null) {
                        arrayList2.add(pattern);
                    }
                }
                return arrayList2;
            }
        }
    }
}
