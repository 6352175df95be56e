/*
 * Function that receives a statement object and hands it two long ids: the first through
 * CursorHelper.bindKey at index 0, the second through statement.c at index 1.
 */
package app.db;

import helpers.CursorHelper;
import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds two long values to the first two statement parameters.
 */
public final class LongPairBinder implements Function1 {
  public final int kind;
  public final long firstId;
  public final long secondId;
  public LongPairBinder(int kind, long firstId, long secondId) {
    this.kind = kind;
    this.firstId = firstId;
    this.secondId = secondId;
  }

  @Override
  public final Object invoke(Object obj) {
    int kind = this.kind;
    // An argument of any other type throws ClassCastException at this cast.
    t2.g_2 statement = (t2.g_2) obj;
    // All three branches pass the same values to the same indices, so every kind value gives the
    // same result.
    if (kind != 0) {
      CursorHelper.bindKey(statement, this.firstId, 0);
      statement.c(1, this.secondId);
    } else if (kind != 1) {
      CursorHelper.bindKey(statement, this.firstId, 0);
      statement.c(1, this.secondId);
    } else {
      CursorHelper.bindKey(statement, this.firstId, 0);
      statement.c(1, this.secondId);
    }

    return Unit.INSTANCE;
  }
}
