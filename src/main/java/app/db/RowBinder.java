/*
 * One Function1 type serves many queries: the integer mode chooses both what target is and what
 * the single argument must be. Mapping modes 0 to 4 and 6 to 11 read a fixed run of columns from
 * the cursor argument, null-check some of them, and pass them positionally to the target function,
 * returning its result. Binding modes 5 and 12 upward take the statement argument, pass the
 * target's values to it by position starting at 0, and return Unit. A target or argument of the
 * wrong type for the mode throws ClassCastException.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function10;
import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import app.db2.CursorReader;
import app.db2.SqlStatement;

// Depending on mode, either maps a cursor row through the captured mapper
// or binds the captured query's parameters to a statement.
public final class RowBinder implements Function1 {
   /**
    * Selects the branch in invoke; values 0 through 28 have their own cases and any other value
    * falls to the default branch.
    */
   public final int mode;
   /**
    * A Function3, Function5, Function6, Function8, Function10 or Function14 for mapping modes, a
    * List of Strings for mode 5, and a query holder for the other binding modes; the case that
    * reads it fixes the expected type.
    */
   public final Object target;

   public RowBinder(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.mode) {
      case 0: {
         // Cases 0 and 1 read the same three columns, 0 to 2, and hand them in order to a
         // Function3.
         Function3 mapper = (Function3)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         String first = CursorHelper.requireString(cursor, 0);
         String second = cursor.b(1);
         // getClass is called only to throw NullPointerException when column 1 is null, so a null
         // fails here instead of reaching the mapper; column 2 is passed on without a check.
         second.getClass();
         return mapper.invoke(first, second, cursor.b(2));
      }
      case 1: {
         Function3 mapper = (Function3)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         String first = CursorHelper.requireString(cursor, 0);
         String second = cursor.b(1);
         second.getClass();
         return mapper.invoke(first, second, cursor.b(2));
      }
      case 2: {
         // Cases 2, 6 and 11 follow the same eight-column layout, 0 to 7, for a Function8.
         Function8 mapper = (Function8)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         String first = CursorHelper.requireString(cursor, 0);
         Long firstLong = cursor.a(1);
         // Column 2 is read through CursorHelper.stringAfterCheck, which is also handed the column
         // 1 Long, and column 6 likewise through longAfterCheck with the column 5 Long; columns 3
         // and 4 are passed unchecked.
         String second = CursorHelper.stringAfterCheck(firstLong, cursor, 2);
         String third = cursor.b(3);
         String fourth = cursor.b(4);
         Long secondLong = cursor.a(5);
         Long thirdLong = CursorHelper.longAfterCheck(secondLong, cursor, 6);
         Long fourthLong = cursor.a(7);
         // Of the Long columns only column 7 gets the getClass null check, so a null there throws
         // NullPointerException before the mapper runs.
         fourthLong.getClass();
         return mapper.invoke(first, firstLong, second, third, fourth, secondLong, thirdLong, fourthLong);
      }
      case 3: {
         // Five columns, 0 to 4: columns 1 and 4 are null-checked, while columns 2 and 3 may pass
         // through as null.
         Function5 mapper = (Function5)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         String first = CursorHelper.requireString(cursor, 0);
         String second = cursor.b(1);
         second.getClass();
         String third = cursor.b(2);
         String fourth = cursor.b(3);
         String fifth = cursor.b(4);
         fifth.getClass();
         return mapper.invoke(first, second, third, fourth, fifth);
      }
      case 4: {
         Function10 mapper = (Function10)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         String first = CursorHelper.requireString(cursor, 0);
         String second = cursor.b(1);
         second.getClass();
         String third = cursor.b(2);
         String fourth = cursor.b(3);
         fourth.getClass();
         String fifth = cursor.b(4);
         String sixth = cursor.b(5);
         String seventh = cursor.b(6);
         String eighth = cursor.b(7);
         eighth.getClass();
         // Ten columns: 1, 3 and 7 are null-checked above, while column 8 from b and column 9 from
         // a go straight into the call unchecked.
         return mapper.invoke(first, second, third, fourth, fifth, sixth, seventh, eighth, cursor.b(8), cursor.a(9));
      }
      case 5: {
         Iterable values = (List)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         int index = 0;
         // Elements are handed to d in iteration order with indices 0, 1, 2 and so on, so ["x",
         // "y"] gives d("x", 0) then d("y", 1); an empty list passes nothing and a non-String
         // element throws ClassCastException.
         for (String value : (Iterable<String>)values) {
            statement.d(value, index);
            ++index;
         }
         return Unit.INSTANCE;
      }
      case 6: {
         Function8 mapper = (Function8)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         String first = CursorHelper.requireString(cursor, 0);
         Long firstLong = cursor.a(1);
         String second = CursorHelper.stringAfterCheck(firstLong, cursor, 2);
         String third = cursor.b(3);
         String fourth = cursor.b(4);
         Long secondLong = cursor.a(5);
         Long thirdLong = CursorHelper.longAfterCheck(secondLong, cursor, 6);
         Long fourthLong = cursor.a(7);
         fourthLong.getClass();
         return mapper.invoke(first, firstLong, second, third, fourth, secondLong, thirdLong, fourthLong);
      }
      case 7: {
         // Cases 7, 8 and 9 share one fourteen-column layout, 0 to 13, for a Function14; columns
         // 1, 3 and 8 are null-checked, and columns 9 to 13 are read inside the call without
         // checks, with 12 from b and the rest from a.
         Function14 mapper = (Function14)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         String first = CursorHelper.requireString(cursor, 0);
         String second = cursor.b(1);
         second.getClass();
         String third = cursor.b(2);
         String fourth = cursor.b(3);
         fourth.getClass();
         String fifth = cursor.b(4);
         String sixth = cursor.b(5);
         String seventh = cursor.b(6);
         Long firstLong = cursor.a(7);
         String eighth = cursor.b(8);
         eighth.getClass();
         return mapper.invoke(first, second, third, fourth, fifth, sixth, seventh, firstLong, eighth, cursor.a(9), cursor.a(10), cursor.a(11), cursor.b(12), cursor.a(13));
      }
      case 8: {
         Function14 mapper = (Function14)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         String first = CursorHelper.requireString(cursor, 0);
         String second = cursor.b(1);
         second.getClass();
         String third = cursor.b(2);
         String fourth = cursor.b(3);
         fourth.getClass();
         String fifth = cursor.b(4);
         String sixth = cursor.b(5);
         String seventh = cursor.b(6);
         Long firstLong = cursor.a(7);
         String eighth = cursor.b(8);
         eighth.getClass();
         return mapper.invoke(first, second, third, fourth, fifth, sixth, seventh, firstLong, eighth, cursor.a(9), cursor.a(10), cursor.a(11), cursor.b(12), cursor.a(13));
      }
      case 9: {
         Function14 mapper = (Function14)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         String first = CursorHelper.requireString(cursor, 0);
         String second = cursor.b(1);
         second.getClass();
         String third = cursor.b(2);
         String fourth = cursor.b(3);
         fourth.getClass();
         String fifth = cursor.b(4);
         String sixth = cursor.b(5);
         String seventh = cursor.b(6);
         Long firstLong = cursor.a(7);
         String eighth = cursor.b(8);
         eighth.getClass();
         return mapper.invoke(first, second, third, fourth, fifth, sixth, seventh, firstLong, eighth, cursor.a(9), cursor.a(10), cursor.a(11), cursor.b(12), cursor.a(13));
      }
      case 10: {
         Function6 mapper = (Function6)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         // Column 0 comes through CursorHelper.requireLong instead of requireString, and column 2
         // through stringAfterCheck with the column 1 Long; columns 3 to 5 are passed unchecked.
         Long firstLong = CursorHelper.requireLong(cursor, 0);
         Long secondLong = cursor.a(1);
         return mapper.invoke(firstLong, secondLong, CursorHelper.stringAfterCheck(secondLong, cursor, 2), cursor.b(3), cursor.b(4), cursor.b(5));
      }
      case 11: {
         Function8 mapper = (Function8)this.target;
         t2.a_2 cursor = (t2.a_2)argument;
         String first = CursorHelper.requireString(cursor, 0);
         Long firstLong = cursor.a(1);
         String second = CursorHelper.stringAfterCheck(firstLong, cursor, 2);
         String third = cursor.b(3);
         String fourth = cursor.b(4);
         Long secondLong = cursor.a(5);
         Long thirdLong = CursorHelper.longAfterCheck(secondLong, cursor, 6);
         Long fourthLong = cursor.a(7);
         fourthLong.getClass();
         return mapper.invoke(first, firstLong, second, third, fourth, secondLong, thirdLong, fourthLong);
      }
      case 12: {
         TvSqlQuery2 query = (TvSqlQuery2)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         // Each key is handed to d at the next position from 0, in the iteration order of
         // query.keys; case 17 does the same, and an empty keys collection calls nothing on the
         // statement.
         Iterator iterator = query.keys.iterator();
         int index = 0;
         while(iterator.hasNext()) {
            statement.d((String)iterator.next(), index);
            ++index;
         }
         return Unit.INSTANCE;
      }
      // Cases 13, 15, 16, 20, 22 and 24 bind only query.seriesKey, at position 0.
      case 13: {
         MediaQuery query = (MediaQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindString(query.seriesKey, 0);
         return Unit.INSTANCE;
      }
      case 14: {
         StoredQuery query = (StoredQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         // Cases 14, 18, 23 and 25 to 28 pass only query.argument, as a long at position 0, using
         // bindLong with the position first.
         statement.bindLong(0, query.argument);
         return Unit.INSTANCE;
      }
      case 15: {
         MediaQuery query = (MediaQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindString(query.seriesKey, 0);
         return Unit.INSTANCE;
      }
      case 16: {
         MediaQuery query = (MediaQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindString(query.seriesKey, 0);
         return Unit.INSTANCE;
      }
      case 17: {
         TvSqlQuery2 query = (TvSqlQuery2)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         Iterator iterator = query.keys.iterator();
         int index = 0;
         while(iterator.hasNext()) {
            statement.d((String)iterator.next(), index);
            ++index;
         }
         return Unit.INSTANCE;
      }
      case 18: {
         StoredQuery query = (StoredQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindLong(0, query.argument);
         return Unit.INSTANCE;
      }
      case 19: {
         TvQuery query = (TvQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         // number takes position 0 and the same pattern text is then given to d at positions 1 and
         // 2, so one value is supplied twice.
         statement.bindLong(0, query.number);
         String text = query.pattern;
         statement.d(text, 1);
         statement.d(text, 2);
         return Unit.INSTANCE;
      }
      case 20: {
         MediaQuery query = (MediaQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindString(query.seriesKey, 0);
         return Unit.INSTANCE;
      }
      case 21: {
         TvQuery2 query = (TvQuery2)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         String first = query.scope;
         statement.d(first, 0);
         statement.d(first, 1);
         // query.argument is declared Object and cast to String here; scope fills positions 0 and
         // 1 and the argument 2 and 3, each value supplied twice.
         String second = (String)query.argument;
         statement.d(second, 2);
         statement.d(second, 3);
         return Unit.INSTANCE;
      }
      case 22: {
         MediaQuery query = (MediaQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindString(query.seriesKey, 0);
         return Unit.INSTANCE;
      }
      case 23: {
         StoredQuery query = (StoredQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindLong(0, query.argument);
         return Unit.INSTANCE;
      }
      case 24: {
         MediaQuery query = (MediaQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindString(query.seriesKey, 0);
         return Unit.INSTANCE;
      }
      case 25: {
         StoredQuery query = (StoredQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindLong(0, query.argument);
         return Unit.INSTANCE;
      }
      case 26: {
         StoredQuery query = (StoredQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindLong(0, query.argument);
         return Unit.INSTANCE;
      }
      case 27: {
         StoredQuery query = (StoredQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindLong(0, query.argument);
         return Unit.INSTANCE;
      }
      case 28: {
         StoredQuery query = (StoredQuery)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindLong(0, query.argument);
         return Unit.INSTANCE;
      }
      default: {
         // Reached by any mode not listed, for example 29 or -1; it casts target to TvQuery2 and
         // supplies scope at 0 and argument at 1 once each, unlike case 21.
         TvQuery2 query = (TvQuery2)this.target;
         t2.g_2 statement = (t2.g_2)argument;
         statement.bindString(query.scope, 0);
         statement.bindString((String)query.argument, 1);
         return Unit.INSTANCE;
      }
      }
   }
}
