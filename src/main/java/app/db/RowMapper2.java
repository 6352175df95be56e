/*
 * Kinds 0, 3, 15, 16, 17, 22, 24 and 28 expect a CursorReader. All other kinds, including values
 * below 0 or above 28, expect a one-argument callback. Passing the other kind of argument throws
 * ClassCastException. Cursor kinds read from column 0 upward and return a built value or a single
 * column. Callback kinds emit one fixed table name per call.
 */
package app.db;

import app.db2.CursorReader;
import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Either maps a cursor row to a value or reports the affected table name to
 * the given callback; {@code kind} selects which.
 */
public final class RowMapper2 implements Function1 {
    /**
     * Fixed at construction. Some names repeat: kinds 2, 9 and 23 all emit watch_progress, 5 and
     * 12 emit p_recent_channel, and 18 and the default emit recording.
     */
    public final int kind;

    public RowMapper2(int kind) {
        this.kind = kind;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Single-column mappers: kind 0 returns column 0 through readOptionalLong, and
                // kind 3 through readOptionalString, with nothing built around it.
                return CursorHelper.readOptionalLong((CursorReader) obj, 0);
            case 1: {
                Function1 emit = (Function1) obj;
                // A null callback throws NullPointerException here, before any name is emitted.
                // Every callback branch follows this pattern and returns Unit.INSTANCE to satisfy
                // Function1's Object result.
                emit.getClass();
                emit.invoke("recording_plan");
                return Unit.INSTANCE;
            }
            case 2: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("watch_progress");
                return Unit.INSTANCE;
            }
            case 3:
                return CursorHelper.readOptionalString((CursorReader) obj, 0);
            case 4: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("sync_peer");
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                // Same name as kind 12.
                emit.invoke("p_recent_channel");
                return Unit.INSTANCE;
            }
            case 6: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("p_watch_progress");
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("download");
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("programme");
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                // Same name as kinds 2 and 23.
                emit.invoke("watch_progress");
                return Unit.INSTANCE;
            }
            case 10: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("channel_slot");
                return Unit.INSTANCE;
            }
            case 11: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("stream");
                return Unit.INSTANCE;
            }
            case 12: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("p_recent_channel");
                return Unit.INSTANCE;
            }
            case 13: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("favorite");
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("podcast");
                return Unit.INSTANCE;
            }
            case 15: {
                // Three columns go to TimedKeyFactory. Column 2 must be non-null; columns 0 and 1
                // are passed as read.
                TimedKeyFactory timedKeyFactory = TimedKeyFactory.FACTORY;
                CursorReader cursorReader = (CursorReader) obj;
                Long col0 = CursorHelper.readOptionalLong(cursorReader, 0);
                String col1 = cursorReader.readString(1);
                String col2 = cursorReader.readString(2);
                col2.getClass();
                return timedKeyFactory.invoke(col0, col1, col2);
            }
            case 16: {
                // Fifteen columns build a SearchProgramme directly, not through a factory
                // reference. The constructor takes primitive longs, so a null in column 1, 5, 6,
                // 7, 8 or 9 throws NullPointerException when unboxed below.
                InstallStatus installStatus = InstallStatus.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(cursorReader, 0);
                Long col1 = cursorReader.readLong(1);
                String col2 = CursorHelper.stringFromLong(col1, cursorReader, 2);
                String col3 = cursorReader.readString(3);
                String col4 = cursorReader.readString(4);
                Long col5 = cursorReader.readLong(5);
                Number col6 = CursorHelper.longFallback(col5, cursorReader, 6);
                Long col7 = cursorReader.readLong(7);
                Number col8 = CursorHelper.longFallback(col7, cursorReader, 8);
                Long col9 = cursorReader.readLong(9);
                // Column 10 is read through stringFromLong with column 9's value, and it is
                // null-checked further down.
                String col10 = CursorHelper.stringFromLong(col9, cursorReader, 10);
                String col11 = cursorReader.readString(11);
                String col12 = cursorReader.readString(12);
                String col13 = cursorReader.readString(13);
                String col14 = cursorReader.readString(14);
                col14.getClass();
                installStatus.getClass();
                // Unboxing happens only after all fifteen columns are read. Columns 0, 2, 3, 4 and
                // 11 to 13 stay nullable and are passed as read.
                long col1Value = ((Number) col1).longValue();
                long col5Value = ((Number) col5).longValue();
                long col6Value = col6.longValue();
                long col7Value = col7.longValue();
                long col8Value = col8.longValue();
                long col9Value = col9.longValue();
                col10.getClass();
                // Arguments follow column order, 0 to 14, with the long columns passed unboxed.
                return new SearchProgramme(col0, col1Value, col2, col3, col4, col5Value, col6Value, col7Value, col8Value,
                        col9Value, col10, col11, col12, col13, col14);
            }
            case 17: {
                // Two columns, an optional string and a required long, go boxed to
                // KeyedRecordFactory2; kind 28 reads the same shape for LongKeyFactory.
                KeyedRecordFactory2 keyedRecordFactory2 = KeyedRecordFactory2.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                String optionalString = CursorHelper.readOptionalString(cursorReader, 0);
                Long readLong = cursorReader.readLong(1);
                readLong.getClass();
                return keyedRecordFactory2.invoke(optionalString, readLong);
            }
            case 18: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("recording");
                return Unit.INSTANCE;
            }
            case 19: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("source");
                return Unit.INSTANCE;
            }
            case 20: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("recent_channel");
                return Unit.INSTANCE;
            }
            case 21: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("p_rating_view");
                return Unit.INSTANCE;
            }
            case 22: {
                // Six columns go to RowConstructorRef; columns 1 and 5 must be non-null.
                RowConstructorRef rowConstructorRef = RowConstructorRef.constructorRef;
                CursorReader cursorReader = (CursorReader) obj;
                Long col0 = CursorHelper.readOptionalLong(cursorReader, 0);
                String col1 = cursorReader.readString(1);
                col1.getClass();
                String col2 = cursorReader.readString(2);
                String col3 = cursorReader.readString(3);
                String col4 = cursorReader.readString(4);
                String col5 = cursorReader.readString(5);
                col5.getClass();
                return rowConstructorRef.invoke(col0, col1, col2, col3, col4, col5);
            }
            case 23: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("watch_progress");
                return Unit.INSTANCE;
            }
            case 24: {
                // Column 2 is read through stringFallback with column 1's value, so column 1 is
                // read first and kept in a local.
                TripleFactory tripleFactory = TripleFactory.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(cursorReader, 0);
                String col1 = cursorReader.readString(1);
                return tripleFactory.invoke(col0, col1, CursorHelper.stringFallback(col1, cursorReader, 2));
            }
            case 25: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("rating_mine");
                return Unit.INSTANCE;
            }
            case 26: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("rating_view");
                return Unit.INSTANCE;
            }
            case 27: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("p_favorite");
                return Unit.INSTANCE;
            }
            case 28: {
                LongKeyFactory longKeyFactory = LongKeyFactory.INSTANCE;
                CursorReader cursorReader = (CursorReader) obj;
                String optionalString = CursorHelper.readOptionalString(cursorReader, 0);
                Long readLong = cursorReader.readLong(1);
                readLong.getClass();
                return longKeyFactory.invoke(optionalString, readLong);
            }
            // Covers every kind not listed, including negatives and values above 28. It treats the
            // argument as a callback and emits recording, the same name as kind 18.
            default: {
                Function1 emit = (Function1) obj;
                emit.getClass();
                emit.invoke("recording");
                return Unit.INSTANCE;
            }
        }
    }
}
