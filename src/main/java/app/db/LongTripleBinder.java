/*
 * Function that hands a statement object three longs at indices 0, 1 and 2 and returns Unit.
 */
package app.db;

import helpers.CursorHelper;
import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds three long values to the first three statement parameters.
 */
public final class LongTripleBinder implements Function1 {
  public final long rowId;
  public final long positionMs;
  public final long durationMs;
  public LongTripleBinder(long rowId, long positionMs, long durationMs) {
    this.rowId = rowId;
    this.positionMs = positionMs;
    this.durationMs = durationMs;
  }

  @Override
  public final Object invoke(Object obj) {
    t2.g_2 statement = (t2.g_2) obj;
    // rowId goes through CursorHelper.bindKey at index 0, while positionMs and durationMs go
    // straight to statement.c at indices 1 and 2; an argument that is not a t2.g_2 fails at the
    // cast above.
    CursorHelper.bindKey(statement, this.rowId, 0);
    statement.c(1, this.positionMs);
    statement.c(2, this.durationMs);
    return Unit.INSTANCE;
  }
}
