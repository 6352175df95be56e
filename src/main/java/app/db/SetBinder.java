/*
 * Binds a long id to parameter 0 and each string of a HashSet to parameters 1, 2, 3 and onward,
 * for a statement supplied when invoked. Both classId branches run identical code.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.SqlStatement;
import java.util.HashSet;
import java.util.Iterator;

public final class SetBinder implements Function1 {
    /**
     * Selects a branch in invoke, but case 0 and the default do the same work, so any value
     * behaves alike.
     */
    public final int classId;
    public final long id;
    public final HashSet values;

    public SetBinder(long j, HashSet hashSet, int i) {
        this.classId = i;
        this.id = j;
        this.values = hashSet;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                SqlStatement sqlStatement = (SqlStatement) obj;
                sqlStatement.getClass();
                sqlStatement.bindLong(0, this.id);
                Iterator it = this.values.iterator();
                // Indices start at 1, after the id, and follow the HashSet's iteration order,
                // which is unspecified. For example, a three-string set fills parameters 1 to 3 in
                // whatever order the set yields, and an empty set binds only the id.
                int i2 = 1;
                while (it.hasNext()) {
                    sqlStatement.bindString((String) it.next(), i2);
                    i2++;
                }
                return Unit.INSTANCE;
            default:
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                sqlStatement2.getClass();
                sqlStatement2.bindLong(0, this.id);
                Iterator it2 = this.values.iterator();
                int i3 = 1;
                while (it2.hasNext()) {
                    sqlStatement2.bindString((String) it2.next(), i3);
                    i3++;
                }
                return Unit.INSTANCE;
        }
    }
}
