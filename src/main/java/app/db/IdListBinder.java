/*
 * Function that receives a statement object and passes it one prefix value and then each id of a
 * collection, at consecutive parameter indices, returning Unit.
 */
package app.db;

import java.util.Collection;
import java.util.Iterator;
import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds a leading value followed by every id of the collection.
 */
public final class IdListBinder implements Function1 {
  public final int kind;
  public final long prefix;
  public final Collection ids;
  public IdListBinder(long prefix, Collection ids, int kind) {
    this.kind = kind;
    this.prefix = prefix;
    this.ids = ids;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    t2.g_2 statement = (t2.g_2) obj;
    statement.getClass();
    // Ids start at index 1 because index 0 takes the prefix; for example, prefix 7 and ids [3, 5]
    // pass (0, 7), (1, 3) and (2, 5) to statement.c.
    int index = 1;
    // Both branches take the same steps, so kind does not change what is passed.
    if (kind != 0) {
      statement.c(0, this.prefix);
      Iterator iterator = this.ids.iterator();
      while (iterator.hasNext()) {
        // Each element must be a non-null Number, or the cast or longValue throws; an empty
        // collection leaves only the prefix passed.
        Number id = (Number) iterator.next();
        statement.c(index, id.longValue());
        index++;
      }
      return Unit.INSTANCE;
    } else {
      statement.c(0, this.prefix);
      Iterator iterator = this.ids.iterator();
      while (iterator.hasNext()) {
        Number id = (Number) iterator.next();
        statement.c(index, id.longValue());
        index++;
      }
      return Unit.INSTANCE;
    }
  }
}
