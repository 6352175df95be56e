/*
 * invoke branches on the id fixed at construction. Callback branches take a Function1, call it
 * once with a constant string, discard its result and return Unit. Row branches take a
 * CursorReader, read its columns in ascending index order, null-check or unbox some of them and
 * build one result object. The only state is the final id, so one instance can serve every call.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;
import app.db2.CursorReader;

// Several small lambdas merged into one class; id selects either a table name to pass on or a row mapper.
public final class RowDecoder implements Function1 {
   /**
    * Ids 0 to 28 have their own case, and any other value, negative ones included, falls to the
    * default branch.
    */
   public final int id;

   /**
    * The argument type must match the branch: a mismatched id and argument throw
    * ClassCastException before anything is read or called.
    */
   @Override
   public Object invoke(Object raw) {
      switch(id) {
         // Several ids share a string: 0 and 12 pass "programme", 2 and 6 pass "channel", 5 and 24
         // pass "download", and 11, 16, 18 and 25 pass "series".
         case 0: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("programme");
            return Unit.INSTANCE;
         }
         // Reads columns 0 to 4. Only column 3 is checked for null here before all five values go
         // to VisStreamsConstructorRef.
         case 1: {
            CursorReader row = (CursorReader)raw;
            Long col0 = CursorHelper.readLongColumn(row, 0);
            String col1 = row.readString(1);
            String col2 = CursorHelper.readStringOr(col1, row, 2);
            String col3 = row.readString(3);
            col3.getClass();
            return VisStreamsConstructorRef.INSTANCE.invoke(col0, col1, col2, col3, row.readString(4));
         }
         case 2: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("channel");
            return Unit.INSTANCE;
         }
         case 3: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("tmdb_match");
            return Unit.INSTANCE;
         }
         // Returns the single string in column 0.
         case 4: {
            return CursorHelper.readStringColumn((CursorReader)raw, 0);
         }
         case 5: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("download");
            return Unit.INSTANCE;
         }
         case 6: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("channel");
            return Unit.INSTANCE;
         }
         // The null check is on the cursor itself; column 0 goes unchecked to
         // StringConstructorRef2.
         case 7: {
            CursorReader row = (CursorReader)raw;
            (row).getClass();
            return StringConstructorRef2.constructorRef.invoke(row.readString(0));
         }
         case 8: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("source");
            return Unit.INSTANCE;
         }
         case 9: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("visibility");
            return Unit.INSTANCE;
         }
         // Cases 10 and 21 are identical. Columns 1 and 4 are checked with getClass and columns 3,
         // 5 and 6 are unboxed, so a null in any of them throws NullPointerException. Columns 0
         // and 2 get no check here.
         case 10: {
            CursorReader row = (CursorReader)raw;
            String col0 = CursorHelper.readStringColumn(row, 0);
            String col1 = row.readString(1);
            col1.getClass();
            String col2 = row.readString(2);
            Long col3 = row.readLong(3);
            String col4 = CursorHelper.readStringAfterLong(col3, row, 4);
            Long col5 = row.readLong(5);
            Long col6 = CursorHelper.readLongAfterLong(col5, row, 6);
            long col3Value = col3.longValue();
            long col5Value = col5.longValue();
            long col6Value = col6.longValue();
            col4.getClass();
            // SyncItem takes the longs first and then the strings in column order, so columns s0,
            // s1, s2, 3, s4, 5, 6 become SyncItem(3, 5, 6, s0, s1, s2, s4).
            return new SyncItem(col3Value, col5Value, col6Value, col0, col1, col2, col4);
         }
         case 11: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("series");
            return Unit.INSTANCE;
         }
         case 12: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("programme");
            return Unit.INSTANCE;
         }
         // Two strings and four Longs go boxed to RowFactory6, with no null checks in this branch.
         case 13: {
            CursorReader row = (CursorReader)raw;
            String col0 = CursorHelper.readStringColumn(row, 0);
            String col1 = row.readString(1);
            Long col2 = row.readLong(2);
            Long col3 = CursorHelper.readLongAfterLong(col2, row, 3);
            Long col4 = row.readLong(4);
            return RowFactory6.INSTANCE.invoke(col0, col1, col2, col3, col4, CursorHelper.readLongAfterLong(col4, row, 5));
         }
         case 14: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("recording");
            return Unit.INSTANCE;
         }
         // Two string columns go to Row2Factory unchecked.
         case 15: {
            CursorReader row = (CursorReader)raw;
            (row).getClass();
            return Row2Factory.instance.invoke(row.readString(0), row.readString(1));
         }
         case 16: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("series");
            return Unit.INSTANCE;
         }
         case 17: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("episode");
            return Unit.INSTANCE;
         }
         case 18: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("series");
            return Unit.INSTANCE;
         }
         // Column 1 must be non-null, and column 0 is passed on as read.
         case 19: {
            CursorReader row = (CursorReader)raw;
            String col0 = CursorHelper.readStringColumn(row, 0);
            String col1 = row.readString(1);
            col1.getClass();
            return PairFactory3.FACTORY.invoke(col0, col1);
         }
         // Column 1 is null-checked but stays a boxed Long for NamedLongRowFactory.
         case 20: {
            CursorReader row = (CursorReader)raw;
            String col0 = CursorHelper.readStringColumn(row, 0);
            Long col1 = row.readLong(1);
            col1.getClass();
            return NamedLongRowFactory.INSTANCE.invoke(col0, col1);
         }
         case 21: {
            CursorReader row = (CursorReader)raw;
            String col0 = CursorHelper.readStringColumn(row, 0);
            String col1 = row.readString(1);
            col1.getClass();
            String col2 = row.readString(2);
            Long col3 = row.readLong(3);
            String col4 = CursorHelper.readStringAfterLong(col3, row, 4);
            Long col5 = row.readLong(5);
            Long col6 = CursorHelper.readLongAfterLong(col5, row, 6);
            long col3Value = col3.longValue();
            long col5Value = col5.longValue();
            long col6Value = col6.longValue();
            col4.getClass();
            return new SyncItem(col3Value, col5Value, col6Value, col0, col1, col2, col4);
         }
         case 22: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("movie");
            return Unit.INSTANCE;
         }
         // Columns 0 to 12 map to StreamsOfChannel in order. Columns 3, 5 and 8 are null-checked
         // and column 1 is unboxed, so those four must be present; the other columns get no check
         // here.
         case 23: {
            CursorReader row = (CursorReader)raw;
            String col0 = CursorHelper.readStringColumn(row, 0);
            Long col1 = row.readLong(1);
            String col2 = CursorHelper.readStringAfterLong(col1, row, 2);
            String col3 = row.readString(3);
            col3.getClass();
            String col4 = row.readString(4);
            String col5 = row.readString(5);
            col5.getClass();
            String col6 = row.readString(6);
            String col7 = row.readString(7);
            Long col8 = row.readLong(8);
            col8.getClass();
            Long col9 = row.readLong(9);
            Long col10 = row.readLong(10);
            Long col11 = row.readLong(11);
            String col12 = row.readString(12);
            // Only columns 1 and 8 become primitive longs; columns 9 to 11 stay boxed.
            long col1Value = col1.longValue();
            long col8Value = col8.longValue();
            return new StreamsOfChannel(col0, col1Value, col2, col3, col4, col5, col6, col7, col8Value, col9, col10, col11, col12);
         }
         case 24: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("download");
            return Unit.INSTANCE;
         }
         case 25: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("series");
            return Unit.INSTANCE;
         }
         // VisSeries takes the longs from columns 0, 2 and 6 first, then the strings from columns
         // 1, 3, 4 and 5. Columns 1, 3, 4 and 6 are null-checked and columns 0 and 2 are unboxed,
         // which leaves column 5 as the only one not checked here.
         case 26: {
            CursorReader row = (CursorReader)raw;
            Long col0 = CursorHelper.readLongColumn(row, 0);
            String col1 = row.readString(1);
            Long col2 = CursorHelper.readLongOr(col1, row, 2);
            String col3 = row.readString(3);
            String col4 = CursorHelper.readStringOr(col3, row, 4);
            String col5 = row.readString(5);
            Long col6 = row.readLong(6);
            col6.getClass();
            long col0Value = col0.longValue();
            long col2Value = col2.longValue();
            long col6Value = col6.longValue();
            col1.getClass();
            col3.getClass();
            col4.getClass();
            return new VisSeries(col0Value, col2Value, col6Value, col1, col3, col4, col5);
         }
         // Column 0 stays a boxed Long, column 1 must be non-null, and columns 2 and 3 pass
         // unchecked to ItemFactory.
         case 27: {
            CursorReader row = (CursorReader)raw;
            Long col0 = CursorHelper.readLongColumn(row, 0);
            String col1 = row.readString(1);
            col1.getClass();
            return ItemFactory.factory.invoke(col0, col1, row.readString(2), row.readString(3));
         }
         // Column 3 must be non-null, and the four values go to StringsLongFactory in column
         // order.
         case 28: {
            CursorReader row = (CursorReader)raw;
            String col0 = CursorHelper.readStringColumn(row, 0);
            String col1 = row.readString(1);
            String col2 = CursorHelper.readStringOr(col1, row, 2);
            Long col3 = row.readLong(3);
            col3.getClass();
            return StringsLongFactory.FACTORY.invoke(col0, col1, col2, col3);
         }
         // Reached by every id without its own case, and passes "movie" as case 22 does.
         default: {
            Function1 it = (Function1)raw;
            (it).getClass();
            (it).invoke("movie");
            return Unit.INSTANCE;
         }
      }
   }

   public RowDecoder(int id) {
      this.id = id;
   }
}
