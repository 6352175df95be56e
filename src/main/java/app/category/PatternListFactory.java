/*
 * Builds, on demand, the list of compiled regular expressions for a SortRules object's
 * nonstopUrls, and serves as the body of that object's lazy value. SortRules passes itself and an
 * index. Index 0 and every other index read the same list and drop the entries that fail to
 * compile, so the result keeps the input order minus the bad patterns.
 */
package app.category;

import java.util.ArrayList;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class PatternListFactory implements Function0 {
    /**
     * Selects the switch branch in invoke. SortRules passes 0 from its direct constructor and 1
     * from its decoding constructor.
     */
    public final int index;
    public final SortRules owner;

    public PatternListFactory(SortRules sortRules, int i) {
        this.index = i;
        this.owner = sortRules;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                Iterable iterable = owner.nonstopUrls;
                ArrayList arrayList = new ArrayList();
                for (String source : (Iterable<String>) iterable) {
                    Object result;
                    try {
                        // Compiling throws for malformed syntax, and the throwable is wrapped as a
                        // Result failure instead of propagating, so one bad entry does not abort
                        // the whole list.
                        result = new Regex(source);
                    } catch (Throwable error) {
                        result = ResultKt.createFailure(error);
                    }
                    // Invalid patterns are skipped
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    // Once a failure has become null, the cast succeeds for both outcomes and only
                    // real patterns reach the list. Example: nonstopUrls of "a.*" and "(" yields a
                    // single Regex, because the unclosed group fails to compile.
                    Regex pattern = (Regex) result;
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
                        // Same steps as case 0: compile failures become null and are left out of
                        // the result.
                        result = new Regex(source);
                    } catch (Throwable error) {
                        result = ResultKt.createFailure(error);
                    }
                    if (result instanceof Result.Failure) {
                        result = null;
                    }
                    Regex pattern = (Regex) result;
                    if (pattern != null) {
                        arrayList2.add(pattern);
                    }
                }
                return arrayList2;
            }
        }
    }
}
