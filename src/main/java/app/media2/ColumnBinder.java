/*
 * Single-method function object whose behaviour depends on variant. Variant 0 moves a string
 * within a Rules list by a relative offset. Variant 1 binds a nullable String, and any other
 * variant binds a nullable Long, to a FrameworkStatement parameter.
 */
package app.media2;

import app.db2.FrameworkStatement;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import app.util2.CommonUtils;

public final class ColumnBinder implements Function1 {
    public final int variant;
    public final Object value;
    public final int position;

    public ColumnBinder(Object obj, int i, int i2) {
        this.variant = i2;
        this.value = obj;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // In case 0, position is a relative shift of the item within the list. In the binding
        // cases, it is the zero-based parameter index.
        switch (this.variant) {
            case 0:
                String str = (String) this.value;
                Rules rules = (Rules) obj;
                List list = rules.list;
                // The target index is clamped to the list bounds. For example, with list [a, b,
                // c], value "a" and position 5, the target is coerced to 2, so the result is [b,
                // c, a]. Removing first and then inserting at the target stays in range, because
                // the target is at most size - 1. When the string is absent, the same Rules
                // instance is returned unchanged.
                int iIndexOf = list.indexOf(str);
                if (iIndexOf >= 0) {
                    int target = CommonUtils.coerceIn(this.position + iIndexOf, 0, list.size() - 1);
                    ArrayList arrayList = new ArrayList(list);
                    arrayList.add(target, arrayList.remove(iIndexOf));
                    // Mask 14 keeps off, unknown and all from rules and replaces only the list.
                    return Rules.copy(rules, arrayList, null, false, 14);
                }
                return rules;
            case 1:
                String str2 = (String) this.value;
                FrameworkStatement boundStatement = (FrameworkStatement) obj;
                boundStatement.getClass();
                // Statement parameters are numbered from 1, so the zero-based position is shifted
                // by one. A null value binds SQL NULL.
                int i = this.position + 1;
                if (str2 == null) {
                    boundStatement.statement.bindNull(i);
                } else {
                    boundStatement.statement.bindString(i, str2);
                }
                return Unit.INSTANCE;
            default:
                Long l = (Long) this.value;
                FrameworkStatement boundStatement2 = (FrameworkStatement) obj;
                boundStatement2.getClass();
                int i2 = this.position + 1;
                if (l == null) {
                    boundStatement2.statement.bindNull(i2);
                } else {
                    boundStatement2.statement.bindLong(i2, l.longValue());
                }
                return Unit.INSTANCE;
        }
    }
}
