/*
 * One Function1 class serves many roles, picked by index. Some indices map the current cursor row
 * to a result object. The rest receive a listener function and call it once with a fixed table
 * name. Row mappers read columns by position starting at 0, so each case must match the column
 * order of the query it serves. Any index without an explicit case, including values above 28 or
 * below 0, falls to the default row mapper that builds a VisMovie.
 */
package app.db;
import base.UnitValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;
import app.db2.CursorReader;

public final class ColumnMapper implements Function1 {
    // Selects which row mapping or table-change notification this instance performs.
    public final int index;

    /**
     * The index is fixed for the instance's lifetime, and the same instance can be invoked
     * repeatedly, once per row or per notification.
     */
    public ColumnMapper(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.index) {
            case 0: {
                // Column 1 must be non-null or the row fails with NullPointerException, while
                // columns 2 to 4 may be null. Column 5 is read through the helper together with
                // the column-4 value, giving six values for Row6FactoryB in column order.
                CursorReader cursor = (CursorReader) arg;
                Long id = CursorHelper.readId(cursor, 0);
                String name = cursor.readString(1);
                if (name == null) throw new NullPointerException();
                String second = cursor.readString(2);
                String third = cursor.readString(3);
                String fourth = cursor.readString(4);
                return Row6FactoryB.instance.invoke(id, name, second, third, fourth, CursorHelper.readStringOr(fourth, cursor, 5));
            }
            case 1: {
                // Listener cases hand the callback a single table name and return the unit value.
                // Cases 1 and 17 both name tmdb_match, and the pairs 3/19, 5/18, 7/20, 8/12 and
                // 10/15 also announce the same table.
                Function1 listener = (Function1) arg;
                listener.invoke("tmdb_match");
                return UnitValue.INSTANCE;
            }
            case 2: {
                // Four columns in order: the id, a required name, then two strings passed on as
                // read, even if null.
                CursorReader cursor = (CursorReader) arg;
                Long id = CursorHelper.readId(cursor, 0);
                String name = cursor.readString(1);
                if (name == null) throw new NullPointerException();
                return ThreeStringConstructorRef.INSTANCE.invoke(id, name, cursor.readString(2), cursor.readString(3));
            }
            case 3: {
                Function1 listener = (Function1) arg;
                listener.invoke("p_rating_mine");
                return UnitValue.INSTANCE;
            }
            case 4: {
                Function1 listener = (Function1) arg;
                listener.invoke("recent_channel");
                return UnitValue.INSTANCE;
            }
            case 5: {
                Function1 listener = (Function1) arg;
                listener.invoke("movie");
                return UnitValue.INSTANCE;
            }
            case 6:
                // Cases 6, 13 and 24 return only column 0 as read by readId, ignoring any further
                // columns.
                return CursorHelper.readId((CursorReader) arg, 0);
            case 7: {
                Function1 listener = (Function1) arg;
                listener.invoke("podcast");
                return UnitValue.INSTANCE;
            }
            case 8: {
                Function1 listener = (Function1) arg;
                listener.invoke("sync_item");
                return UnitValue.INSTANCE;
            }
            case 9: {
                Function1 listener = (Function1) arg;
                listener.invoke("ref_name");
                return UnitValue.INSTANCE;
            }
            case 10: {
                Function1 listener = (Function1) arg;
                listener.invoke("ref_channel");
                return UnitValue.INSTANCE;
            }
            case 11: {
                // Eight columns become a FreshEpisode through RatingRowFactory. The name in column
                // 1 is checked here. The factory also rejects a null parent key or a null value
                // derived for column 6, so those must be filled too. Season and episode stay boxed
                // and may be null.
                CursorReader cursor = (CursorReader) arg;
                String key = CursorHelper.readKey(cursor, 0);
                String name = cursor.readString(1);
                if (name == null) throw new NullPointerException();
                String image = cursor.readString(2);
                Long season = cursor.readLong(3);
                Long episode = cursor.readLong(4);
                String parentKey = cursor.readString(5);
                return RatingRowFactory.INSTANCE.invoke(key, name, image, season, episode, parentKey, CursorHelper.readStringOr(parentKey, cursor, 6), cursor.readString(7));
            }
            case 12: {
                Function1 listener = (Function1) arg;
                listener.invoke("sync_item");
                return UnitValue.INSTANCE;
            }
            case 13:
                return CursorHelper.readId((CursorReader) arg, 0);
            case 14: {
                Function1 listener = (Function1) arg;
                listener.invoke("p_setting");
                return UnitValue.INSTANCE;
            }
            case 15: {
                Function1 listener = (Function1) arg;
                listener.invoke("ref_channel");
                return UnitValue.INSTANCE;
            }
            case 16: {
                Function1 listener = (Function1) arg;
                listener.invoke("p_watch_progress");
                return UnitValue.INSTANCE;
            }
            case 17: {
                Function1 listener = (Function1) arg;
                listener.invoke("tmdb_match");
                return UnitValue.INSTANCE;
            }
            case 18: {
                Function1 listener = (Function1) arg;
                listener.invoke("movie");
                return UnitValue.INSTANCE;
            }
            case 19: {
                Function1 listener = (Function1) arg;
                listener.invoke("p_rating_mine");
                return UnitValue.INSTANCE;
            }
            case 20: {
                Function1 listener = (Function1) arg;
                listener.invoke("podcast");
                return UnitValue.INSTANCE;
            }
            case 21: {
                Function1 listener = (Function1) arg;
                listener.invoke("epg_channel");
                return UnitValue.INSTANCE;
            }
            case 22: {
                Function1 listener = (Function1) arg;
                listener.invoke("channel");
                return UnitValue.INSTANCE;
            }
            case 23: {
                // Fourteen columns, 0 to 13, go to ProgrammeFactory in the same order. Columns 2
                // and 4 are read through helpers that also receive the preceding column's value.
                CursorReader cursor = (CursorReader) arg;
                String key = CursorHelper.readKey(cursor, 0);
                Long start = cursor.readLong(1);
                Long end = CursorHelper.readLongOr(start, cursor, 2);
                String title = cursor.readString(3);
                return ProgrammeFactory.INSTANCE.invoke(key, start, end, title, CursorHelper.readStringOr(title, cursor, 4), cursor.readString(5), cursor.readLong(6), cursor.readString(7), cursor.readLong(8), cursor.readLong(9), cursor.readLong(10), cursor.readLong(11), cursor.readString(12), cursor.readLong(13));
            }
            case 24:
                return CursorHelper.readId((CursorReader) arg, 0);
            case 25: {
                // Cases 25 and 26 are identical. start, end and stamp are unboxed with longValue,
                // so a null in any of them throws NullPointerException. The note in column 2 is
                // passed on even if null. KeyedRecord takes the three longs first, not in column
                // order.
                CursorReader cursor = (CursorReader) arg;
                String key = CursorHelper.readKey(cursor, 0);
                String name = cursor.readString(1);
                if (name == null) throw new NullPointerException();
                String note = cursor.readString(2);
                Long start = cursor.readLong(3);
                String label = CursorHelper.readStringAfter(start, cursor, 4);
                Long end = cursor.readLong(5);
                Long stamp = CursorHelper.readLongOr(end, cursor, 6);
                return new KeyedRecord(start.longValue(), end.longValue(), stamp.longValue(), key, name, note, label);
            }
            case 26: {
                CursorReader cursor = (CursorReader) arg;
                String key = CursorHelper.readKey(cursor, 0);
                String name = cursor.readString(1);
                if (name == null) throw new NullPointerException();
                String note = cursor.readString(2);
                Long start = cursor.readLong(3);
                String label = CursorHelper.readStringAfter(start, cursor, 4);
                Long end = cursor.readLong(5);
                Long stamp = CursorHelper.readLongOr(end, cursor, 6);
                return new KeyedRecord(start.longValue(), end.longValue(), stamp.longValue(), key, name, note, label);
            }
            case 27: {
                Function1 listener = (Function1) arg;
                listener.invoke("recording");
                return UnitValue.INSTANCE;
            }
            case 28: {
                Function1 listener = (Function1) arg;
                listener.invoke("p_rating_view");
                return UnitValue.INSTANCE;
            }
            default: {
                CursorReader cursor = (CursorReader) arg;
                // Columns arrive as id, key, source id, group title, lang, tag, hidden. VisMovie's
                // constructor takes the three longs first and then the four strings, so the
                // arguments are reordered. hidden is checked for null here, and id and sourceId
                // are unboxed, so a null in either also throws.
                Long id = CursorHelper.readId(cursor, 0);
                String key = cursor.readString(1);
                Long sourceId = CursorHelper.readLongAfter(key, cursor, 2);
                String groupTitle = cursor.readString(3);
                String lang = CursorHelper.readStringOr(groupTitle, cursor, 4);
                String tag = cursor.readString(5);
                Long hidden = cursor.readLong(6);
                if (hidden == null) throw new NullPointerException();
                return new VisMovie(id.longValue(), sourceId.longValue(), hidden.longValue(), key, groupTitle, lang, tag);
            }
        }
    }
}
