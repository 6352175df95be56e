/*
 * One Function1 whose behaviour is fixed by the kind given at construction: mapping kinds read
 * columns from a CursorReader and build a value, directly or through a shared row factory, while
 * notifying kinds cast the argument to a listener and pass it a table name. Each branch casts
 * without checking, so a cursor given to a notifying kind, or a listener given to a mapping kind,
 * throws ClassCastException. Every mapping branch reads column 0 through a CursorHelper non-null
 * reader.
 */
package app.db;

import app.db2.CursorReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;

// Depending on kind, either maps a cursor row or notifies a listener about a changed table.
public final class RowMapper3 implements Function1 {

    /**
     * Values 0 through 28 each have their own branch, and any other value falls to the default
     * branch, which notifies "series".
     */
    public final int kind;

    public RowMapper3(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cursor) {
        switch (this.kind) {
            case 28:
                // Single-column row: column 0 is returned as a String.
                return CursorHelper.readNonNullString((CursorReader) cursor, 0);
            case 27:
                // Column 1 uses plain readString, so unlike column 0 it does not go through the
                // non-null helper.
                return ConstructorAdapter2.instance.invoke(CursorHelper.readNonNullString((CursorReader) cursor, 0), ((CursorReader) cursor).readString(1));
            case 26:
                // Five string columns are handed to SyncRow; only column 0 goes through the
                // non-null helper.
                return SyncRow.instance.invoke(CursorHelper.readNonNullString((CursorReader) cursor, 0), ((CursorReader) cursor).readString(1), ((CursorReader) cursor).readString(2), ((CursorReader) cursor).readString(3), ((CursorReader) cursor).readString(4));
            case 25: {
                // The argument here is a callback, not a cursor; it receives the table name
                // "channel_slot", and Unit is returned so the function still has a result.
                Function1 onChange = (Function1) cursor;
                onChange.invoke("channel_slot");
                return Unit.INSTANCE;
            }
            case 24:
                // Kinds 24, 23, 12 and 6 all share this single-long mapping of column 0.
                return CursorHelper.readNonNullLong((CursorReader) cursor, 0);
            case 23:
                return CursorHelper.readNonNullLong((CursorReader) cursor, 0);
            case 22:
                return NamePairFactory.namePairFactory.invoke(CursorHelper.readNonNullString((CursorReader) cursor, 0), ((CursorReader) cursor).readString(1));
            case 21: {
                Function1 onChange = (Function1) cursor;
                onChange.invoke("podcast_episode");
                return Unit.INSTANCE;
            }
            case 20: {
                CursorReader reader = (CursorReader) cursor;
                // Twenty columns map to AllSources in index order; several columns are read
                // through a helper that also receives the value read just before it.
                Number column0 = CursorHelper.readNonNullLong(reader, 0);
                String column1 = reader.readString(1);
                String column2 = CursorHelper.readStringAfterString(column1, reader, 2);
                String column3 = reader.readString(3);
                String column4 = reader.readString(4);
                String column5 = reader.readString(5);
                String column6 = reader.readString(6);
                String column7 = reader.readString(7);
                Long column8 = reader.readLong(8);
                Number column9 = CursorHelper.readLongAfterLong(column8, reader, 9);
                Long column10 = reader.readLong(10);
                String column11 = reader.readString(11);
                Long column12 = reader.readLong(12);
                Number column13 = CursorHelper.readLongAfterLong(column12, reader, 13);
                Long column14 = reader.readLong(14);
                Number column15 = CursorHelper.readLongAfterLong(column14, reader, 15);
                Long column16 = reader.readLong(16);
                Number column17 = CursorHelper.readLongAfterLong(column16, reader, 17);
                Long column18 = reader.readLong(18);
                Number column19 = CursorHelper.readLongAfterLong(column18, reader, 19);
                // Columns 8, 12, 14, 16 and 18 are unboxed with longValue, so a null in any of
                // them throws NullPointerException, while column 10 is passed on as a boxed Long
                // without unboxing.
                return new AllSources(column0.longValue(), column1, column2, column3, column4, column5, column6, column7, column8.longValue(), column9.longValue(), column10, column11, column12.longValue(), column13.longValue(), column14.longValue(), column15.longValue(), column16.longValue(), column17.longValue(), column18.longValue(), column19.longValue());
            }
            case 19: {
                Function1 onChange = (Function1) cursor;
                onChange.invoke("series");
                return Unit.INSTANCE;
            }
            case 18:
                // Column 0 goes through the non-null helper; columns 1 and 2 are handed to
                // RangeRecordFactory as boxed Longs.
                return RangeRecordFactory.INSTANCE.invoke(CursorHelper.readNonNullLong((CursorReader) cursor, 0), ((CursorReader) cursor).readLong(1), ((CursorReader) cursor).readLong(2));
            case 17: {
                Function1 onChange = (Function1) cursor;
                // Kinds 14, 17, 19 and the default branch all notify "series", so a kind number
                // without its own branch also becomes a series listener.
                onChange.invoke("series");
                return Unit.INSTANCE;
            }
            case 16:
                return TripleStringFactory.INSTANCE.invoke(CursorHelper.readNonNullString((CursorReader) cursor, 0), ((CursorReader) cursor).readString(1), ((CursorReader) cursor).readString(2));
            case 15: {
                Function1 onChange = (Function1) cursor;
                // Same notification as kind 25.
                onChange.invoke("channel_slot");
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 onChange = (Function1) cursor;
                onChange.invoke("series");
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 onChange = (Function1) cursor;
                // Kinds 8 and 13 both notify "stream".
                onChange.invoke("stream");
                return Unit.INSTANCE;
            }
            case 12:
                return CursorHelper.readNonNullLong((CursorReader) cursor, 0);
            case 11: {
                Function1 onChange = (Function1) cursor;
                onChange.invoke("download");
                return Unit.INSTANCE;
            }
            case 10: {
                CursorReader reader = (CursorReader) cursor;
                // Track rows: column 3 is read through a helper that is also given column 2, and
                // all five values reach TrackFactory in column order.
                String column0 = CursorHelper.readNonNullString(reader, 0);
                String column1 = reader.readString(1);
                String column2 = reader.readString(2);
                return TrackFactory.FACTORY.invoke(column0, column1, column2, CursorHelper.readLongAfterString(column2, reader, 3), reader.readString(4));
            }
            case 9: {
                CursorReader reader = (CursorReader) cursor;
                String column0 = CursorHelper.readNonNullString(reader, 0);
                String column1 = reader.readString(1);
                // Three columns go to RatingStatsCreator; the third is read through the helper
                // that is given column 1.
                return RatingStatsCreator.creator.invoke(column0, column1, CursorHelper.readLongAfterString(column1, reader, 2));
            }
            case 8: {
                Function1 onChange = (Function1) cursor;
                onChange.invoke("stream");
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 onChange = (Function1) cursor;
                onChange.invoke("episode");
                return Unit.INSTANCE;
            }
            case 6:
                return CursorHelper.readNonNullLong((CursorReader) cursor, 0);
            case 5: {
                Function1 onChange = (Function1) cursor;
                onChange.invoke("video_height");
                return Unit.INSTANCE;
            }
            case 4: {
                CursorReader reader = (CursorReader) cursor;
                // Seven columns are read, but SearchSeriesNames takes its two longs first, so
                // columns 2 and 5 are placed ahead of the strings from columns 0, 1, 3, 4 and 6.
                String column0 = CursorHelper.readNonNullString(reader, 0);
                String column1 = reader.readString(1);
                Long column2 = CursorHelper.readLongAfterString(column1, reader, 2);
                String column3 = reader.readString(3);
                String column4 = reader.readString(4);
                Long column5 = reader.readLong(5);
                String column6 = CursorHelper.readStringAfterLong(column5, reader, 6);
                // Unboxing column2 or column5 throws NullPointerException if either read returned
                // null.
                return new SearchSeriesNames(column2.longValue(), column5.longValue(), column0, column1, column3, column4, column6);
            }
            case 3:
                return CursorHelper.readNonNullString((CursorReader) cursor, 0);
            case 2: {
                Function1 onChange = (Function1) cursor;
                onChange.invoke("translation");
                return Unit.INSTANCE;
            }
            case 1:
                // Kinds 1 and 0 read the same shape, a string through the non-null helper and a
                // boxed long, but build different values through LongStringFactory2 and
                // LiveGroupCreator.
                return LongStringFactory2.INSTANCE.invoke(CursorHelper.readNonNullString((CursorReader) cursor, 0), ((CursorReader) cursor).readLong(1));
            case 0:
                return LiveGroupCreator.creator.invoke(CursorHelper.readNonNullString((CursorReader) cursor, 0), ((CursorReader) cursor).readLong(1));
            default: {
                // Any kind outside 0 to 28 lands here and treats its argument as a listener.
                Function1 onChange = (Function1) cursor;
                onChange.invoke("series");
                return Unit.INSTANCE;
            }
        }
    }
}
