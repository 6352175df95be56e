/*
 * One Function1 whose behaviour is chosen by the int given at construction. Some selectors map the
 * current CursorReader row either to a single value or to a record built by a factory object; the
 * others take a Function1 listener and call it once with a fixed name string. The selector never
 * changes after construction, so an instance always does the same job. Callers must pass the
 * argument type that the chosen case casts to, or a ClassCastException follows. Any selector
 * outside 0–28, including negative values, takes the default branch.
 */
package app.db;

import app.db2.CursorReader;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import helpers.CursorHelper;

public final class QueryDispatcher implements Function1 {
    /**
     * Set once in the constructor and read only by invoke to pick the switch case.
     */
    public final int switching_field;

    public QueryDispatcher(int i) {
        this.switching_field = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Several selectors behave the same way. Selectors 0, 18, 19 and 28 all read the long in
        // column 0, and 4 and 25 read the string in column 0. The pairs 1/6, 2/14, 5/11 and 16/17
        // each pass the same name.
        switch (this.switching_field) {
            case 0:
                // The value is returned as a plain Object, and the caller must cast it back to the
                // type the helper produced.
                return CursorHelper.readLongField((CursorReader) obj, 0);
            case 1: {
                Function1 listener = (Function1) obj;
                // The listener is dereferenced first, so a null argument throws
                // NullPointerException before anything is invoked. The listener's own return value
                // is discarded and Unit.INSTANCE is returned instead.
                listener.getClass();
                listener.invoke("watch_progress");
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("p_setting");
                return Unit.INSTANCE;
            }
            case 3: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("sync_peer");
                return Unit.INSTANCE;
            }
            case 4:
                // Returns the string in column 0 as the whole result, with no record around it.
                return CursorHelper.readStringField((CursorReader) obj, 0);
            case 5: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("p_watch_progress");
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("watch_progress");
                return Unit.INSTANCE;
            }
            case 7: {
                // The adapter sees only array positions, so adding or removing a column means
                // resizing the array and shifting every later index.
                ConstructorAdapter35 adapter = ConstructorAdapter35.instance;
                // All 35 columns are collected in order and handed over as one array
                Object[] values = new Object[35];
                // The argument is cast to CursorReader, and the row must supply columns 0 through
                // 34.
                CursorReader cursor = (CursorReader) obj;
                values[0] = CursorHelper.readLongField(cursor, 0);
                values[1] = cursor.readLong(1);
                // Some columns are read through CursorHelper methods that also receive the
                // preceding column's value (here column 1 for column 2). The earlier slot must
                // therefore be filled before the later one is read.
                values[2] = CursorHelper.readStringAfterLong((Long) values[1], cursor, 2);
                values[3] = cursor.readLong(3);
                values[4] = CursorHelper.readStringAfterLong((Long) values[3], cursor, 4);
                values[5] = cursor.readString(5);
                values[6] = cursor.readString(6);
                values[7] = CursorHelper.readStringAfterString((String) values[6], cursor, 7);
                values[8] = cursor.readString(8);
                values[9] = cursor.readString(9);
                values[10] = cursor.readString(10);
                values[11] = cursor.readString(11);
                values[12] = cursor.readString(12);
                values[13] = cursor.readString(13);
                values[14] = cursor.readLong(14);
                values[15] = cursor.readString(15);
                values[16] = cursor.readLong(16);
                // Columns 16 and 22 are dereferenced right after reading, so a null in either
                // throws NullPointerException.
                values[16].getClass();
                values[17] = cursor.readString(17);
                values[18] = cursor.readLong(18);
                values[19] = CursorHelper.readStringAfterLong((Long) values[18], cursor, 19);
                values[20] = cursor.readString(20);
                values[21] = cursor.readString(21);
                values[22] = cursor.readString(22);
                values[22].getClass();
                values[23] = cursor.readLong(23);
                values[24] = cursor.readString(24);
                values[25] = cursor.readString(25);
                values[26] = cursor.readString(26);
                values[27] = cursor.readString(27);
                // Column 28 is a long read by a helper that is given column 27's string. This is
                // the reverse of the string-after-long reads used for columns 2, 4 and 19.
                values[28] = CursorHelper.readLongAfterString((String) values[27], cursor, 28);
                values[29] = cursor.readLong(29);
                values[30] = cursor.readString(30);
                values[31] = CursorHelper.readStringAfterString((String) values[30], cursor, 31);
                values[32] = cursor.readLong(32);
                values[33] = cursor.readLong(33);
                values[34] = cursor.readLong(34);
                return adapter.invoke(values);
            }
            case 8: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("stream");
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("movie");
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("podcast");
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("p_watch_progress");
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("stream_group");
                return Unit.INSTANCE;
            }
            case 13: {
                RecordFactory18 keyedRecordFactory = RecordFactory18.INSTANCE;
                CursorReader cursor = (CursorReader) obj;
                // This case reads 18 columns (0–17) and passes them by position to the factory.
                // Columns 3, 9, 11 and 14 are null-checked, and column 17 is read with column 16's
                // value.
                Long column0 = CursorHelper.readLongField(cursor, 0);
                String column1 = cursor.readString(1);
                String column2 = CursorHelper.readStringAfterString(column1, cursor, 2);
                String column3 = cursor.readString(3);
                column3.getClass();
                String column4 = cursor.readString(4);
                String column5 = cursor.readString(5);
                String column6 = cursor.readString(6);
                String column7 = cursor.readString(7);
                String column8 = cursor.readString(8);
                String column9 = cursor.readString(9);
                column9.getClass();
                String column10 = cursor.readString(10);
                Long column11 = cursor.readLong(11);
                column11.getClass();
                Long column12 = cursor.readLong(12);
                Long column13 = cursor.readLong(13);
                String column14 = cursor.readString(14);
                column14.getClass();
                String column15 = cursor.readString(15);
                Long column16 = cursor.readLong(16);
                return keyedRecordFactory.invoke(column0, column1, column2, column3, column4, column5, column6, column7, column8, column9, column10, column11, column12, column13, column14, column15, column16, CursorHelper.readLongAfterLong(column16, cursor, 17));
            }
            case 14: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("p_setting");
                return Unit.INSTANCE;
            }
            case 15: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("podcast_episode");
                return Unit.INSTANCE;
            }
            case 16: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("p_favorite");
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("p_favorite");
                return Unit.INSTANCE;
            }
            case 18:
                return CursorHelper.readLongField((CursorReader) obj, 0);
            case 19:
                return CursorHelper.readLongField((CursorReader) obj, 0);
            case 20: {
                StringConstructorRef stringConstructorRef = StringConstructorRef.INSTANCE;
                // The reader itself is null-checked before column 0 is read, and the string then
                // goes to the one-argument constructor reference.
                CursorReader cursorReader = (CursorReader) obj;
                cursorReader.getClass();
                return stringConstructorRef.invoke(cursorReader.readString(0));
            }
            case 21: {
                RecordFactory recordFactory = RecordFactory.FACTORY;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.readStringField(cursor, 0);
                String column1 = cursor.readString(1);
                Long column2 = CursorHelper.readLongAfterString(column1, cursor, 2);
                Long column3 = cursor.readLong(3);
                String column4 = cursor.readString(4);
                String column5 = cursor.readString(5);
                column5.getClass();
                Long column6 = cursor.readLong(6);
                // The factory is only null-checked here; the record is built directly with new
                // SellelioShows. Column 2 is unboxed to a primitive long, so a null there throws
                // NullPointerException.
                recordFactory.getClass();
                long longValue = ((Number) column2).longValue();
                column1.getClass();
                column5.getClass();
                return new SellelioShows(column0, column1, longValue, column3, column4, column5, column6);
            }
            case 22: {
                TimedKeyConstructor timedKeyConstructor = TimedKeyConstructor.INSTANCE;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.readStringField(cursor, 0);
                Long column1 = cursor.readLong(1);
                // Column 1 must be non-null. The factory then receives (column0, column1), and
                // TimedKeyConstructor turns that into TimedKey(column1, column0).
                column1.getClass();
                return timedKeyConstructor.invoke(column0, column1);
            }
            case 23: {
                Function1 listener = (Function1) obj;
                listener.getClass();
                listener.invoke("setting");
                return Unit.INSTANCE;
            }
            case 24: {
                StringLongConstructor stringLongConstructor = StringLongConstructor.INSTANCE;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.readStringField(cursor, 0);
                Long column1 = cursor.readLong(1);
                // Same shape as case 22, but the value is built by StringLongConstructor.
                column1.getClass();
                return stringLongConstructor.invoke(column0, column1);
            }
            case 25:
                return CursorHelper.readStringField((CursorReader) obj, 0);
            case 26: {
                MovieRecordFactory movieRecordFactory = MovieRecordFactory.FACTORY;
                CursorReader cursor = (CursorReader) obj;
                // This case reads nine columns. Column 1 must be non-null, column 5 is read with
                // column 4's string, and column 7 is read with column 6's long.
                String column0 = CursorHelper.readStringField(cursor, 0);
                String column1 = cursor.readString(1);
                column1.getClass();
                String column2 = cursor.readString(2);
                String column3 = cursor.readString(3);
                String column4 = cursor.readString(4);
                Long column5 = CursorHelper.readLongAfterString(column4, cursor, 5);
                Long column6 = cursor.readLong(6);
                // Columns 7 and 8 are read inside the argument list. Java evaluates arguments left
                // to right, so the helper call for column 7 runs before the read of column 8.
                return movieRecordFactory.invoke(column0, column1, column2, column3, column4, column5, column6, CursorHelper.readLongAfterLong(column6, cursor, 7), cursor.readLong(8));
            }
            case 27: {
                PairRowFactory pairRowFactory = PairRowFactory.CONSTRUCTOR;
                CursorReader cursor = (CursorReader) obj;
                // Case 27 and the default branch read the same three columns (a string, a string,
                // and a long read after column 1) but hand them to different factories.
                String column0 = CursorHelper.readStringField(cursor, 0);
                String column1 = cursor.readString(1);
                return pairRowFactory.invoke(column0, column1, CursorHelper.readLongAfterString(column1, cursor, 2));
            }
            case 28:
                return CursorHelper.readLongField((CursorReader) obj, 0);
            default: {
                KeyedRowFactory keyedRowFactory = KeyedRowFactory.INSTANCE;
                CursorReader cursor = (CursorReader) obj;
                String column0 = CursorHelper.readStringField(cursor, 0);
                String column1 = cursor.readString(1);
                return keyedRowFactory.invoke(column0, column1, CursorHelper.readLongAfterString(column1, cursor, 2));
            }
        }
    }
}
