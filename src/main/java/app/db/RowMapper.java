/*
 * Acts as a Kotlin single-argument function whose behaviour is fixed by the selector passed at
 * construction. Some selectors treat the argument as a CursorReader: they read columns of the
 * current row by index, hand the values to a factory object and return whatever it builds. The
 * other selectors treat the argument as a Function1 callback: they call it once with a table name
 * string and return NoValue.INSTANCE. Each branch casts without checking, so the caller must pass
 * the argument type its selector expects, or the cast throws ClassCastException.
 */
package app.db;

import app.db2.CursorReader;
import core.NoValue;
import kotlin.Unit;
import helpers.CursorHelper;
import kotlin.jvm.functions.Function1;

public final class RowMapper implements Function1 {
    /**
     * Set once by the constructor. Values 0 to 28 pick a numbered case, and any other value,
     * including a negative one, falls to the default row mapping.
     */
    public final int selector;

    public RowMapper(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            // Column 0 is read through requireString and column 1 is read directly. Column 2 is
            // read through stringAfter, which also receives the value read from column 1.
            case 0: {
                CursorReader cursor = (CursorReader) obj;
                String s = CursorHelper.requireString(cursor, 0);
                String s1 = cursor.readString(1);
                return NonstopChannelsConstructor.INSTANCE.invoke(s, s1, CursorHelper.stringAfter(s1, cursor, 2));
            }
            // Calling getClass dereferences the callback, so a null argument fails with
            // NullPointerException before the name is passed. Every callback case below repeats
            // this pattern.
            case 1:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("episode");
                return NoValue.INSTANCE;
            case 2:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("podcast_episode");
                return NoValue.INSTANCE;
            case 3:
                return CursorHelper.requireString((CursorReader) obj, 0);
            // Reads six columns: a Long from column 0 through requireLong, column 1 as a String
            // that must be non-null (getClass throws NullPointerException otherwise), columns 2 to
            // 4 directly, and column 5 through stringAfter with column 4's value.
            case 4: {
                CursorReader cursor = (CursorReader) obj;
                Long l = CursorHelper.requireLong(cursor, 0);
                String s = cursor.readString(1);
                s.getClass();
                String s1 = cursor.readString(2);
                String s2 = cursor.readString(3);
                String s3 = cursor.readString(4);
                return PlayerStateFactory.FACTORY.invoke(l, s, s1, s2, s3, CursorHelper.stringAfter(s3, cursor, 5));
            }
            case 5:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("favorite");
                return NoValue.INSTANCE;
            // Five columns feed SyncRow: columns 0 to 2 are read as in case 0, then columns 3 and
            // 4 are read directly.
            case 6: {
                CursorReader cursor = (CursorReader) obj;
                String s = CursorHelper.requireString(cursor, 0);
                String s1 = cursor.readString(1);
                return SyncRow.instance.invoke(s, s1, CursorHelper.stringAfter(s1, cursor, 2), cursor.readString(3), cursor.readString(4));
            }
            // Case 18 passes the same name. Cases 2 and 24 both pass podcast_episode, and cases 9
            // and 28 both pass setting, so the callback cannot tell these selectors apart by its
            // argument.
            case 7:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("series");
                return NoValue.INSTANCE;
            // Column 1 must be non-null here: getClass makes a null read throw
            // NullPointerException before the pair is built.
            case 8:
                NamedPairFactory namedPairFactory = NamedPairFactory.INSTANCE;
                String s = CursorHelper.requireString((CursorReader) obj, 0);
                String readString = ((CursorReader) obj).readString(1);
                readString.getClass();
                return namedPairFactory.invoke(s, readString);
            case 9:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("setting");
                return NoValue.INSTANCE;
            case 10:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("rating_mine");
                return NoValue.INSTANCE;
            case 11:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("movie");
                return NoValue.INSTANCE;
            case 12:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("rating_stats");
                return NoValue.INSTANCE;
            case 13:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("channel");
                return NoValue.INSTANCE;
            case 14:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("p_favorite");
                return NoValue.INSTANCE;
            case 15:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("ref_name");
                return NoValue.INSTANCE;
            case 16:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("tmdb_match");
                return NoValue.INSTANCE;
            case 17:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("recent_channel");
                return NoValue.INSTANCE;
            case 18:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("series");
                return NoValue.INSTANCE;
            case 19:
                return TwoStringFactory.INSTANCE.invoke(CursorHelper.requireString((CursorReader) obj, 0), ((CursorReader) obj).readString(1));
            // Follows case 4 with four columns: requireLong on column 0, a non-null column 1, then
            // columns 2 and 3 as read.
            case 20: {
                CursorReader cursor = (CursorReader) obj;
                Long l = CursorHelper.requireLong(cursor, 0);
                String s1 = cursor.readString(1);
                s1.getClass();
                return FourArgConstructor.INSTANCE.invoke(l, s1, cursor.readString(2), cursor.readString(3));
            }
            case 21:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("profile");
                return NoValue.INSTANCE;
            case 22:
                return StringPairFactory.FACTORY.invoke(CursorHelper.requireString((CursorReader) obj, 0), ((CursorReader) obj).readString(1));
            case 23:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("source");
                return NoValue.INSTANCE;
            case 24:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("podcast_episode");
                return NoValue.INSTANCE;
            case 25:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("rating_view");
                return NoValue.INSTANCE;
            case 26:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("download");
                return NoValue.INSTANCE;
            case 27:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("sync_peer");
                return NoValue.INSTANCE;
            case 28:
                ((Function1) obj).getClass();
                ((Function1) obj).invoke("setting");
                return NoValue.INSTANCE;
            // Every selector outside 0 to 28 lands here and maps a six-column row. It reads a
            // required string, then a plain string, then two pairs of Longs. Columns 3 and 5 are
            // each read through longAfter together with the Long read just before them, from
            // columns 2 and 4.
            default:
                String s2 = CursorHelper.requireString((CursorReader) obj, 0);
                String readString2 = ((CursorReader) obj).readString(1);
                Long readLong = ((CursorReader) obj).readLong(2);
                Long afterFirst = CursorHelper.longAfter(readLong, (CursorReader) obj, 3);
                Long readLong2 = ((CursorReader) obj).readLong(4);
                return SixArgConstructorRef.INSTANCE.invoke(s2, readString2, readLong, afterFirst, readLong2, CursorHelper.longAfter(readLong2, (CursorReader) obj, 5));
        }
    }
}
