/*
 * Packs twenty-nine numbered row mappers and name callbacks, plus a default, into one Function1
 * whose behaviour is fixed by the classId given at construction. For the mapper ids the argument
 * is a CursorReader: invoke reads columns by zero-based index, converts some through CursorHelper,
 * and hands the values to a shared factory or query object, returning the built row. For the
 * remaining ids the argument is itself a Function1, which is called once with a fixed name string,
 * and Unit is returned. The caller must pair each classId with the matching argument type, or the
 * cast in that branch throws ClassCastException.
 */
package app.db;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.db2.CursorReader;
import helpers.CursorHelper;

public final class QueryDispatcher2 implements Function1 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28 falls to the default, which calls
     * back with "movie".
     */
    public final int classId;

    public QueryDispatcher2(int i) {
        this.classId = i;
    }

    @Override // functions.Function1
    public final Object invoke(Object cursor) {
        // Column indices must match the column order of the query the cursor came from. Moving a
        // column shifts every read in that branch. Several helpers also take the value read just
        // before them, so the read order inside a branch cannot be freely rearranged.
        switch (this.classId) {
            case 0:
                // Reads columns 0 and 1 as strings and passes them to PairFactory. Only the cursor
                // itself is null-checked.
                PairFactory pairFactory = PairFactory.factory;
                CursorReader cursorReader = (CursorReader) cursor;
                cursorReader.getClass();
                return pairFactory.invoke(cursorReader.readString(0), cursorReader.readString(1));
            case 1:
                // Returns column 0 through readNonNullString with no factory; case 19 does the
                // same read.
                return CursorHelper.readNonNullString((CursorReader) cursor, 0);
            case 2:
                RecordFactory2 recordFactory2 = RecordFactory2.factory;
                CursorReader cursorReader2 = (CursorReader) cursor;
                // readStringFromText receives the string already read from column 1 along with
                // index 2, so column 1 must be read before column 2.
                Long readLongObject = CursorHelper.readLongObject(cursorReader2, 0);
                String readString = cursorReader2.readString(1);
                String readStringFromText = CursorHelper.readStringFromText(readString, cursorReader2, 2);
                String readString2 = cursorReader2.readString(3);
                String readString3 = cursorReader2.readString(4);
                // getClass() makes column 4 required: a null there throws NullPointerException.
                // Columns 1 and 3 may be null.
                readString3.getClass();
                return recordFactory2.invoke(readLongObject, readString, readStringFromText, readString2, readString3);
            case 3:
                UpdateRowFactory updateRowFactory = UpdateRowFactory.CONSTRUCTOR;
                CursorReader cursorReader3 = (CursorReader) cursor;
                String readNonNullString = CursorHelper.readNonNullString(cursorReader3, 0);
                String readString4 = cursorReader3.readString(1);
                // Column 1's string is passed into readLongFromText for column 2, so those two
                // reads stay paired and ordered.
                Long readLongFromText = CursorHelper.readLongFromText(readString4, cursorReader3, 2);
                String readString5 = cursorReader3.readString(3);
                // Column 3 must be non-null, while column 4 is passed to the factory as read.
                readString5.getClass();
                return updateRowFactory.invoke(readNonNullString, readString4, readLongFromText, readString5, cursorReader3.readString(4));
            case 4:
                // Ids 4, 6, 8 to 11, 14, 16 to 18, 21, 22, 25, 26, 28 and the default take a
                // Function1 instead of a cursor and call it once with a fixed name. Ids 9 and 22
                // and the default all send "movie", and ids 10 and 11 both send "stream".
                Function1 function1 = (Function1) cursor;
                function1.getClass();
                function1.invoke("rating_mine");
                return Unit.INSTANCE;
            case 5:
                // Same column layout and null rules as case 2 (column 2 derived with column 1,
                // column 4 required), but the row goes to LongQuadFactory.
                LongQuadFactory longQuadFactory = LongQuadFactory.longQuadFactory;
                CursorReader cursorReader4 = (CursorReader) cursor;
                Long readLongObject2 = CursorHelper.readLongObject(cursorReader4, 0);
                String readString6 = cursorReader4.readString(1);
                String readStringFromText2 = CursorHelper.readStringFromText(readString6, cursorReader4, 2);
                String readString7 = cursorReader4.readString(3);
                String readString8 = cursorReader4.readString(4);
                readString8.getClass();
                return longQuadFactory.invoke(readLongObject2, readString6, readStringFromText2, readString7, readString8);
            case 6:
                Function1 function12 = (Function1) cursor;
                function12.getClass();
                function12.invoke("episode");
                return Unit.INSTANCE;
            case 7:
                // Returns column 0 through readLongObject with no factory.
                return CursorHelper.readLongObject((CursorReader) cursor, 0);
            case 8:
                Function1 function13 = (Function1) cursor;
                function13.getClass();
                function13.invoke("rating_view");
                return Unit.INSTANCE;
            case 9:
                Function1 function14 = (Function1) cursor;
                function14.getClass();
                function14.invoke("movie");
                return Unit.INSTANCE;
            case 10:
                Function1 function15 = (Function1) cursor;
                function15.getClass();
                function15.invoke("stream");
                return Unit.INSTANCE;
            case 11:
                Function1 function16 = (Function1) cursor;
                function16.getClass();
                function16.invoke("stream");
                return Unit.INSTANCE;
            case 12:
                // Builds a ProgrammeQuery row from eighteen columns, 0 through 17. Each getClass()
                // makes its column required: strings in columns 1 and 13, and longs in columns 4,
                // 6 and 11. Column 17 is read as a Long and passed on unchecked.
                ProgrammeQuery programmeQuery = ProgrammeQuery.INSTANCE;
                CursorReader cursorReader5 = (CursorReader) cursor;
                String readNonNullString2 = CursorHelper.readNonNullString(cursorReader5, 0);
                String readString9 = cursorReader5.readString(1);
                readString9.getClass();
                String readString10 = cursorReader5.readString(2);
                String readString11 = cursorReader5.readString(3);
                Long readLong = cursorReader5.readLong(4);
                readLong.getClass();
                String readString12 = cursorReader5.readString(5);
                Long readLong2 = cursorReader5.readLong(6);
                readLong2.getClass();
                String readString13 = cursorReader5.readString(7);
                String readString14 = cursorReader5.readString(8);
                // Column 9 is derived with the column 8 string passed in, which is why column 8 is
                // read first.
                String readStringFromText3 = CursorHelper.readStringFromText(readString14, cursorReader5, 9);
                String readString15 = cursorReader5.readString(10);
                Long readLong3 = cursorReader5.readLong(11);
                readLong3.getClass();
                String readString16 = cursorReader5.readString(12);
                String readString17 = cursorReader5.readString(13);
                readString17.getClass();
                return programmeQuery.create(readNonNullString2, readString9, readString10, readString11, readLong, readString12, readLong2, readString13, readString14, readStringFromText3, readString15, readLong3, readString16, readString17, cursorReader5.readString(14), cursorReader5.readString(15), cursorReader5.readString(16), cursorReader5.readLong(17));
            case 13:
                // Column 0 through readLongObject and a required string in column 1 go to
                // IdLabelFactory.
                IdLabelFactory idLabelFactory = IdLabelFactory.INSTANCE;
                CursorReader cursorReader6 = (CursorReader) cursor;
                Long readLongObject3 = CursorHelper.readLongObject(cursorReader6, 0);
                String readString18 = cursorReader6.readString(1);
                readString18.getClass();
                return idLabelFactory.invoke(readLongObject3, readString18);
            case 14:
                Function1 function17 = (Function1) cursor;
                function17.getClass();
                function17.invoke("channel_group");
                return Unit.INSTANCE;
            case 15:
                // Fills a 31-slot array in which slot n always ends up holding column n. Some
                // slots are written only after later columns are read, because readLongAsText,
                // readLongFromText and readStringFromText each take the preceding column's value.
                // For example, slot 14 is computed from column 13 right after it is read but
                // stored last. Changing a column means updating both its read and its slot.
                LargeRecordFactory largeRecordFactory = LargeRecordFactory.INSTANCE;
                Object[] objArr = new Object[31];
                CursorReader cursorReader7 = (CursorReader) cursor;
                objArr[0] = CursorHelper.readLongObject(cursorReader7, 0);
                Long readLong4 = cursorReader7.readLong(1);
                objArr[1] = readLong4;
                objArr[2] = CursorHelper.readLongAsText(readLong4, cursorReader7, 2);
                Long readLong5 = cursorReader7.readLong(3);
                objArr[3] = readLong5;
                objArr[4] = CursorHelper.readLongAsText(readLong5, cursorReader7, 4);
                objArr[5] = cursorReader7.readString(5);
                String readString19 = cursorReader7.readString(6);
                // Columns 6 and 27 are the only required columns in this branch; a null in either
                // throws NullPointerException.
                readString19.getClass();
                objArr[6] = readString19;
                objArr[7] = cursorReader7.readString(7);
                objArr[8] = cursorReader7.readString(8);
                objArr[9] = cursorReader7.readString(9);
                objArr[10] = cursorReader7.readString(10);
                objArr[11] = cursorReader7.readString(11);
                objArr[12] = cursorReader7.readString(12);
                Long readLong6 = cursorReader7.readLong(13);
                objArr[13] = readLong6;
                String readLongAsText = CursorHelper.readLongAsText(readLong6, cursorReader7, 14);
                String readString20 = cursorReader7.readString(15);
                objArr[15] = readString20;
                String readString21 = cursorReader7.readString(16);
                objArr[16] = readString21;
                String readString22 = cursorReader7.readString(17);
                Long readLongFromText2 = CursorHelper.readLongFromText(readString22, cursorReader7, 18);
                objArr[17] = readString22;
                objArr[18] = readLongFromText2;
                objArr[19] = cursorReader7.readString(19);
                String readString23 = cursorReader7.readString(20);
                String readString24 = cursorReader7.readString(21);
                String readString25 = cursorReader7.readString(22);
                Long readLongFromText3 = CursorHelper.readLongFromText(readString25, cursorReader7, 23);
                Long readLong7 = cursorReader7.readLong(24);
                String readString26 = cursorReader7.readString(25);
                objArr[21] = readString24;
                objArr[22] = readString25;
                objArr[23] = readLongFromText3;
                objArr[24] = readLong7;
                objArr[25] = readString26;
                String readStringFromText4 = CursorHelper.readStringFromText(readString26, cursorReader7, 26);
                String readString27 = cursorReader7.readString(27);
                readString27.getClass();
                objArr[20] = readString23;
                String readString28 = cursorReader7.readString(28);
                String readString29 = cursorReader7.readString(29);
                objArr[26] = readStringFromText4;
                objArr[27] = readString27;
                objArr[28] = readString28;
                objArr[29] = readString29;
                objArr[30] = cursorReader7.readString(30);
                objArr[14] = readLongAsText;
                return largeRecordFactory.invoke(objArr);
            case 16:
                Function1 function18 = (Function1) cursor;
                function18.getClass();
                function18.invoke("series");
                return Unit.INSTANCE;
            case 17:
                Function1 function19 = (Function1) cursor;
                function19.getClass();
                function19.invoke("rating_stats");
                return Unit.INSTANCE;
            case 18:
                Function1 function110 = (Function1) cursor;
                function110.getClass();
                function110.invoke("channel");
                return Unit.INSTANCE;
            case 19:
                return CursorHelper.readNonNullString((CursorReader) cursor, 0);
            case 20:
                SourceCtorRef sourceCtorRef = SourceCtorRef.INSTANCE;
                // Column 0 is read as non-null, column 2 is derived with column 1's value, and
                // column 3 is a required long. All four go to SourceCtorRef in that order.
                CursorReader cursorReader8 = (CursorReader) cursor;
                String readNonNullString3 = CursorHelper.readNonNullString(cursorReader8, 0);
                String readString30 = cursorReader8.readString(1);
                String readStringFromText5 = CursorHelper.readStringFromText(readString30, cursorReader8, 2);
                Long readLong8 = cursorReader8.readLong(3);
                readLong8.getClass();
                return sourceCtorRef.invoke(readNonNullString3, readString30, readStringFromText5, readLong8);
            case 21:
                Function1 function111 = (Function1) cursor;
                function111.getClass();
                function111.invoke("channel_slot");
                return Unit.INSTANCE;
            case 22:
                Function1 function112 = (Function1) cursor;
                function112.getClass();
                function112.invoke("movie");
                return Unit.INSTANCE;
            case 23:
                // Same shape as case 13, with a long from column 0 and a required string from
                // column 1, but built by LongStringFactory.
                LongStringFactory longStringFactory = LongStringFactory.FACTORY;
                CursorReader cursorReader9 = (CursorReader) cursor;
                Long readLongObject4 = CursorHelper.readLongObject(cursorReader9, 0);
                String readString31 = cursorReader9.readString(1);
                readString31.getClass();
                return longStringFactory.invoke(readLongObject4, readString31);
            case 24:
                // Passes column 0 as a possibly null Long straight to IdQuery.apply; only the
                // cursor is null-checked.
                IdQuery idQuery = IdQuery.INSTANCE;
                CursorReader cursorReader10 = (CursorReader) cursor;
                cursorReader10.getClass();
                return idQuery.apply(cursorReader10.readLong(0));
            case 25:
                Function1 function113 = (Function1) cursor;
                function113.getClass();
                function113.invoke("recording");
                return Unit.INSTANCE;
            case 26:
                Function1 function114 = (Function1) cursor;
                function114.getClass();
                function114.invoke("source");
                return Unit.INSTANCE;
            case 27:
                // Column 2 comes from readLongFromText with column 1's string. Neither column 1
                // nor column 2 is null-checked here.
                PairCtorRef pairCtorRef = PairCtorRef.INSTANCE;
                CursorReader cursorReader11 = (CursorReader) cursor;
                String readNonNullString4 = CursorHelper.readNonNullString(cursorReader11, 0);
                String readString32 = cursorReader11.readString(1);
                return pairCtorRef.invoke(readNonNullString4, readString32, CursorHelper.readLongFromText(readString32, cursorReader11, 2));
            case 28:
                Function1 function115 = (Function1) cursor;
                function115.getClass();
                function115.invoke("profile");
                return Unit.INSTANCE;
            default:
                Function1 function116 = (Function1) cursor;
                function116.getClass();
                function116.invoke("movie");
                return Unit.INSTANCE;
        }
    }
}
