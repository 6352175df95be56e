/*
 * One Function1 whose behaviour is picked by the variant number. Some variants read a row from a
 * cursor by column index and return a built object or a single column. Others call the given
 * callback once with a fixed table name and return Unit. The variant is fixed at construction, so
 * each instance plays one role; the argument's type must match that role or the cast throws
 * ClassCastException.
 */
package app.db;

import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.CursorReader;

/**
 * Maps cursor rows or emits changed table names, depending on the variant.
 */
public final class RowMapper4 implements Function1 {
   /**
    * Selects the switch branch in invoke; values 0 to 28 have explicit cases and every other value
    * falls to the default branch.
    */
   public final int variant;

   public RowMapper4(int variant) {
      this.variant = variant;
   }

   @Override
	public final Object invoke(Object value) {
		switch(this.variant) {
		case 0: {
			CursorReader cursor = (CursorReader)value;
			// Column 0 goes through CursorHelper.requireLong while later columns are read
			// directly; the Source constructor takes the thirteen columns in index order.
			Long col0 = CursorHelper.requireLong(cursor, 0);
			String col1 = cursor.b(1);
			String col2 = CursorHelper.stringAfterString(col1, cursor, 2);
			String col3 = cursor.b(3);
			// getClass() is called only to throw NullPointerException when col3 is null, so a null
			// column 3 or 12 stops the row before Source is built.
			col3.getClass();
			String col4 = cursor.b(4);
			String col5 = cursor.b(5);
			String col6 = cursor.b(6);
			String col7 = cursor.b(7);
			Long col8 = cursor.a(8);
			Long col9 = CursorHelper.longAfterLong(col8, cursor, 9);
			Long col10 = cursor.a(10);
			String col11 = cursor.b(11);
			Long col12 = cursor.a(12);
			col12.getClass();
			return new Source(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12);
		}
		case 1: {
			Function1 emit = (Function1)value;
			// Callback variants 1, 2, 4, 6, 8, 10, 14, 17, 22, 24, 26 and 27 each pass one table
			// name; 10 and 17 both pass "easy".
			emit.invoke("series");
			return Unit.INSTANCE;
		}
		case 2: {
			Function1 emit = (Function1)value;
			emit.invoke("stream");
			return Unit.INSTANCE;
		}
		case 3: {
			CursorReader cursor = (CursorReader)value;
			Long col0 = CursorHelper.requireLong(cursor, 0);
			String col1 = cursor.b(1);
			col1.getClass();
			return IdTextFactory.INSTANCE.invoke(col0, col1);
		}
		case 4: {
			Function1 emit = (Function1)value;
			emit.invoke("channel");
			return Unit.INSTANCE;
		}
		case 5: {
			CursorReader cursor = (CursorReader)value;
			String col0 = CursorHelper.requireString(cursor, 0);
			String col1 = cursor.b(1);
			col1.getClass();
			return KeyPairFactory.pairFactory.invoke(col0, col1);
		}
		case 6: {
			Function1 emit = (Function1)value;
			emit.invoke("recording_plan");
			return Unit.INSTANCE;
		}
		case 7:
			// Variants 7, 13, 16 and 21 return column 0 through CursorHelper.requireString, and 11
			// and 20 return it through requireLong, with no object built.
			return CursorHelper.requireString((t2.a_2)value, 0);
		case 8: {
			Function1 emit = (Function1)value;
			emit.invoke("channel_group");
			return Unit.INSTANCE;
		}
		case 9: {
			CursorReader cursor = (CursorReader)value;
			Long col0 = CursorHelper.requireLong(cursor, 0);
			String col1 = cursor.b(1);
			// Java evaluates the arguments left to right, so columns 2, 3 and 4 are read in index
			// order after column 1.
			return LongQuadFactory2.INSTANCE.invoke(col0, col1, CursorHelper.stringAfterString(col1, cursor, 2), cursor.b(3), cursor.b(4));
		}
		case 10: {
			Function1 emit = (Function1)value;
			emit.invoke("easy");
			return Unit.INSTANCE;
		}
		case 11:
			return CursorHelper.requireLong((t2.a_2)value, 0);
		case 12: {
			CursorReader cursor = (CursorReader)value;
			String col0 = CursorHelper.requireString(cursor, 0);
			Long col1 = cursor.a(1);
			col1.getClass();
			return LongNameFactory.FACTORY.invoke(col0, col1);
		}
		case 13:
			return CursorHelper.requireString((t2.a_2)value, 0);
		case 14: {
			Function1 emit = (Function1)value;
			emit.invoke("source");
			return Unit.INSTANCE;
		}
		case 15: {
			CursorReader cursor = (CursorReader)value;
			String col0 = CursorHelper.requireString(cursor, 0);
			String col1 = cursor.b(1);
			String col2 = CursorHelper.stringAfterString(col1, cursor, 2);
			Long col3 = cursor.a(3);
			col3.getClass();
			// Column 3 is null-checked before the call; columns 4 to 7 are passed straight to
			// EntryFactory in index order.
			return EntryFactory.INSTANCE.invoke(col0, col1, col2, col3, cursor.b(4), cursor.a(5), cursor.a(6), cursor.a(7));
		}
		case 16:
			return CursorHelper.requireString((t2.a_2)value, 0);
		case 17: {
			Function1 emit = (Function1)value;
			emit.invoke("easy");
			return Unit.INSTANCE;
		}
		case 18: {
			CursorReader cursor = (CursorReader)value;
			String col0 = CursorHelper.requireString(cursor, 0);
			Long col1 = cursor.a(1);
			col1.getClass();
			return VisibilityConstructor.INSTANCE.invoke(col0, col1);
		}
		case 19: {
			CursorReader cursor = (CursorReader)value;
			String col0 = CursorHelper.requireString(cursor, 0);
			String col1 = cursor.b(1);
			String col2 = CursorHelper.stringAfterString(col1, cursor, 2);
			Long col3 = cursor.a(3);
			col3.getClass();
			return ConstructorAdapter4.instance.invoke(col0, col1, col2, col3);
		}
		case 20:
			return CursorHelper.requireLong((t2.a_2)value, 0);
		case 21:
			return CursorHelper.requireString((t2.a_2)value, 0);
		case 22: {
			Function1 emit = (Function1)value;
			emit.invoke("sync_peer");
			return Unit.INSTANCE;
		}
		case 23: {
			CursorReader cursor = (CursorReader)value;
			String col0 = CursorHelper.requireString(cursor, 0);
			String col1 = cursor.b(1);
			String col2 = CursorHelper.stringAfterString(col1, cursor, 2);
			String col3 = cursor.b(3);
			String col4 = cursor.b(4);
			String col5 = cursor.b(5);
			Long col6 = cursor.a(6);
			Long col7 = cursor.a(7);
			String col8 = cursor.b(8);
			String col9 = cursor.b(9);
			String col10 = CursorHelper.stringAfterString(col9, cursor, 10);
			String col11 = cursor.b(11);
			Long col12 = cursor.a(12);
			// Column 12 is checked before column 10, so a row with both null fails on column 12
			// first.
			col12.getClass();
			col10.getClass();
			return new PodcastEpisodeByKey(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12);
		}
		case 24: {
			Function1 emit = (Function1)value;
			emit.invoke("profile");
			return Unit.INSTANCE;
		}
		case 25: {
			CursorReader cursor = (CursorReader)value;
			Long col0 = CursorHelper.requireLong(cursor, 0);
			String col1 = cursor.b(1);
			return LongStringsConstructor.INSTANCE.invoke(col0, col1, CursorHelper.stringAfterString(col1, cursor, 2));
		}
		case 26: {
			Function1 emit = (Function1)value;
			emit.invoke("stream_group");
			return Unit.INSTANCE;
		}
		case 27: {
			Function1 emit = (Function1)value;
			emit.invoke("movie");
			return Unit.INSTANCE;
		}
		case 28: {
			CursorReader cursor = (CursorReader)value;
			String key = CursorHelper.requireString(cursor, 0);
			String name = cursor.b(1);
			Long hidden = CursorHelper.longAfterString(name, cursor, 2);
			String lang = cursor.b(3);
			// lang (column 3) and groupTitle (column 6) must be non-null; getClass() throws
			// NullPointerException otherwise.
			lang.getClass();
			String tag = cursor.b(4);
			Long sourceId = cursor.a(5);
			String groupTitle = CursorHelper.stringAfterLong(sourceId, cursor, 6);
			groupTitle.getClass();
			// Column order and SearchMovieNames parameter order differ: hidden (column 2) and
			// sourceId (column 5) go first, then key, name, lang, tag and groupTitle.
			return new SearchMovieNames(hidden, sourceId, key, name, lang, tag, groupTitle);
		}
		default: {
			// Handles variant 29 and any unlisted value alike, building through
			// SubscribedPodcastBeforeCreator with the long column first.
			CursorReader cursor = (CursorReader)value;
			Long col0 = CursorHelper.requireLong(cursor, 0);
			String col1 = cursor.b(1);
			return SubscribedPodcastBeforeCreator.creator.invoke(col0, col1, CursorHelper.stringAfterString(col1, cursor, 2), cursor.b(3));
		}
		}
	}
}
