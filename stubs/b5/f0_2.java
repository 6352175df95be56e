// Stand-in for a library-internal class that R8 merged code in app/category/DispatchFunction.java names;
// the Ktor client keeps the real ones private. HttpPlainText's merged comparators: kind 0 orders
// charsets by name, kind 1 orders (charset, weight) pairs by weight, highest first.
package b5;

import java.nio.charset.Charset;
import java.util.Comparator;
import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

public final class f0_2 implements Comparator {
    public final int kind;

    public f0_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        if (kind == 0) {
            return ComparisonsKt.compareValues(((Charset) a).name(), ((Charset) b).name());
        }
        return ComparisonsKt.compareValues((Float) ((Pair) b).getSecond(), (Float) ((Pair) a).getSecond());
    }
}
