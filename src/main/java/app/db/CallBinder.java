/*
 * Turns one query-result row into a value by reading columns from index 0 upward on a CursorReader
 * and passing them, in column order, to the wrapped constructor reference. The kind set at
 * construction picks the column layout and also the Kotlin function interface that target is cast
 * to on every call. Kind and target arity must therefore agree, or invoke throws
 * ClassCastException. Some columns are read through CursorHelper together with the value of the
 * column just before them, so those pairs must be read in that order. Chosen required columns are
 * checked with getClass, so a null there throws NullPointerException before the target runs.
 */
package app.db;

import app.db2.CursorReader;
import helpers.CursorHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Reads one cursor row column by column and passes the values to the wrapped
 * constructor reference; {@code kind} selects the column layout.
 */
public final class CallBinder implements Function1 {
    /**
     * Never changes after construction. Several kinds share one layout: 0, 2, 3 and every value
     * outside 0..13 read eight columns. Kinds 4, 12 and 13 read ten columns, 9 and 10 read
     * fourteen, and 6 and 7 read nineteen. Kind 1 also reads fourteen columns, but in its own
     * pattern.
     */
    public final int kind;
    /**
     * The constructors cast to FunctionReferenceImpl, so a target that does not also extend that class
     * throws ClassCastException when the binder is built.
     */
    public final FunctionReferenceImpl target;

    /**
     * A Function18 target fits only the kind 8 branch, so this constructor fixes the kind instead
     * of taking it from the caller.
     */
    public CallBinder(Function18 target) {
        this.kind = 8;
        this.target = (FunctionReferenceImpl) target;
    }

    /**
     * obj must be a CursorReader positioned on the row to map; every branch casts it, so any other
     * argument throws ClassCastException. The target's result is returned as is, without a cast.
     */
    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Eight columns: an optional string, then a long. Column 2 is read through
            // stringFromLong, which also receives that long. Then come two strings and a long,
            // column 6 through longFallback with that long, and a final long.
            case 0: {
                CursorReader it0 = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(it0, 0);
                Long col1 = it0.readLong(1);
                String col2 = CursorHelper.stringFromLong(col1, it0, 2);
                String col3 = it0.readString(3);
                String col4 = it0.readString(4);
                Long col5 = it0.readLong(5);
                Long col6 = CursorHelper.longFallback(col5, it0, 6);
                Long col7 = it0.readLong(7);
                // getClass throws NullPointerException when column 7 is null, so the target never
                // sees a null there; unchecked columns are passed exactly as read.
                col7.getClass();
                // The target must be a Function8. Building the binder with a Function14 and this
                // kind would only fail here, on the first row, not in the constructor.
                return ((Function8) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7);
            }
            // Fourteen columns, with columns 1 and 3 required non-null. Column 9 goes through
            // longFromString with the string from column 8, and column 11 through longFallback
            // with the long from column 10.
            case 1: {
                CursorReader it1 = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(it1, 0);
                String col1 = it1.readString(1);
                col1.getClass();
                String col2 = it1.readString(2);
                String col3 = it1.readString(3);
                col3.getClass();
                String col4 = it1.readString(4);
                String col5 = it1.readString(5);
                String col6 = it1.readString(6);
                Long col7 = it1.readLong(7);
                String col8 = it1.readString(8);
                // col8 has to be read first because the helper takes it as an input alongside the
                // cursor.
                Long col9 = CursorHelper.longFromString(col8, it1, 9);
                Long col10 = it1.readLong(10);
                Long col11 = CursorHelper.longFallback(col10, it1, 11);
                String col12 = it1.readString(12);
                Long col13 = it1.readLong(13);
                return ((Function14) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13);
            }
            // Same columns, helper pairs and column 7 null check as kind 0; the target must also
            // be a Function8.
            case 2: {
                CursorReader it2 = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(it2, 0);
                Long col1 = it2.readLong(1);
                String col2 = CursorHelper.stringFromLong(col1, it2, 2);
                String col3 = it2.readString(3);
                String col4 = it2.readString(4);
                Long col5 = it2.readLong(5);
                Long col6 = CursorHelper.longFallback(col5, it2, 6);
                Long col7 = it2.readLong(7);
                col7.getClass();
                return ((Function8) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7);
            }
            // Identical to kinds 0 and 2.
            case 3: {
                CursorReader it3 = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(it3, 0);
                Long col1 = it3.readLong(1);
                String col2 = CursorHelper.stringFromLong(col1, it3, 2);
                String col3 = it3.readString(3);
                String col4 = it3.readString(4);
                Long col5 = it3.readLong(5);
                Long col6 = CursorHelper.longFallback(col5, it3, 6);
                Long col7 = it3.readLong(7);
                col7.getClass();
                return ((Function8) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7);
            }
            // Ten columns, all strings except a long at index 9, with columns 1, 3 and 7
            // null-checked. It needs a Function10 target, which the ToChannelReference constructor
            // can supply.
            case 4: {
                CursorReader it4 = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(it4, 0);
                String col1 = it4.readString(1);
                col1.getClass();
                String col2 = it4.readString(2);
                String col3 = it4.readString(3);
                col3.getClass();
                String col4 = it4.readString(4);
                String col5 = it4.readString(5);
                String col6 = it4.readString(6);
                String col7 = it4.readString(7);
                col7.getClass();
                String col8 = it4.readString(8);
                Long col9 = it4.readLong(9);
                return ((Function10) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9);
            }
            // Twenty-eight values are more than Kotlin's fixed-arity function interfaces take
            // (they stop at 22 parameters). So they are collected in an array whose index equals
            // the column and handed to FunctionN. The FunctionN constructor sets this kind.
            case 5: {
                Object[] args = new Object[28];
                CursorReader it5 = (CursorReader) obj;
                args[0] = CursorHelper.readOptionalLong(it5, 0);
                String col1 = it5.readString(1);
                args[1] = col1;
                // Column 2 is read through stringFallback using column 1's value, so col1 is kept
                // in a local before both slots are filled.
                args[2] = CursorHelper.stringFallback(col1, it5, 2);
                args[3] = it5.readString(3);
                args[4] = it5.readString(4);
                args[5] = it5.readLong(5);
                // In each parenthesised line below, the value is stored first and then
                // null-checked. A null at column 7, 11, 15, 18, 20, 22 or 24 throws after its slot
                // is written but before the target is called.
                args[6] = it5.readLong(6);
                (args[7] = it5.readString(7)).getClass();
                args[8] = it5.readString(8);
                args[9] = it5.readString(9);
                args[10] = it5.readLong(10);
                (args[11] = it5.readString(11)).getClass();
                args[12] = it5.readString(12);
                args[13] = it5.readString(13);
                args[14] = it5.readString(14);
                (args[15] = it5.readString(15)).getClass();
                args[16] = it5.readString(16);
                args[17] = it5.readString(17);
                (args[18] = it5.readLong(18)).getClass();
                args[19] = it5.readLong(19);
                (args[20] = it5.readString(20)).getClass();
                args[21] = it5.readString(21);
                (args[22] = it5.readLong(22)).getClass();
                args[23] = it5.readLong(23);
                (args[24] = it5.readLong(24)).getClass();
                args[25] = it5.readLong(25);
                args[26] = it5.readLong(26);
                args[27] = it5.readLong(27);
                return ((FunctionN) this.target).invoke(args);
            }
            // Nineteen columns for a Function19 target, with columns 4, 7 and 15 null-checked.
            // Columns 2, 11 and 13 go through stringFallback, longFromString and stringFromLong,
            // each with the column just before it.
            case 6: {
                CursorReader it6 = (CursorReader) obj;
                Long col0 = CursorHelper.readOptionalLong(it6, 0);
                String col1 = it6.readString(1);
                String col2 = CursorHelper.stringFallback(col1, it6, 2);
                String col3 = it6.readString(3);
                String col4 = it6.readString(4);
                col4.getClass();
                String col5 = it6.readString(5);
                String col6 = it6.readString(6);
                Long col7 = it6.readLong(7);
                col7.getClass();
                Long col8 = it6.readLong(8);
                Long col9 = it6.readLong(9);
                String col10 = it6.readString(10);
                Long col11 = CursorHelper.longFromString(col10, it6, 11);
                Long col12 = it6.readLong(12);
                String col13 = CursorHelper.stringFromLong(col12, it6, 13);
                String col14 = it6.readString(14);
                Long col15 = it6.readLong(15);
                col15.getClass();
                Long col16 = it6.readLong(16);
                Long col17 = it6.readLong(17);
                Long col18 = it6.readLong(18);
                return ((Function19) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13, col14, col15, col16, col17, col18);
            }
            // Same layout and checks as kind 6.
            case 7: {
                CursorReader it7 = (CursorReader) obj;
                Long col0 = CursorHelper.readOptionalLong(it7, 0);
                String col1 = it7.readString(1);
                String col2 = CursorHelper.stringFallback(col1, it7, 2);
                String col3 = it7.readString(3);
                String col4 = it7.readString(4);
                col4.getClass();
                String col5 = it7.readString(5);
                String col6 = it7.readString(6);
                Long col7 = it7.readLong(7);
                col7.getClass();
                Long col8 = it7.readLong(8);
                Long col9 = it7.readLong(9);
                String col10 = it7.readString(10);
                Long col11 = CursorHelper.longFromString(col10, it7, 11);
                Long col12 = it7.readLong(12);
                String col13 = CursorHelper.stringFromLong(col12, it7, 13);
                String col14 = it7.readString(14);
                Long col15 = it7.readLong(15);
                col15.getClass();
                Long col16 = it7.readLong(16);
                Long col17 = it7.readLong(17);
                Long col18 = it7.readLong(18);
                return ((Function19) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13, col14, col15, col16, col17, col18);
            }
            // Eighteen columns for the kind the Function18 constructor fixes. Columns 2, 8, 10, 12
            // and 16 each go through a fallback helper that also receives the column before them.
            // Only columns 4 and 17 are null-checked.
            case 8: {
                CursorReader it8 = (CursorReader) obj;
                Long col0 = CursorHelper.readOptionalLong(it8, 0);
                String col1 = it8.readString(1);
                String col2 = CursorHelper.stringFallback(col1, it8, 2);
                String col3 = it8.readString(3);
                String col4 = it8.readString(4);
                col4.getClass();
                String col5 = it8.readString(5);
                String col6 = it8.readString(6);
                Long col7 = it8.readLong(7);
                Long col8 = CursorHelper.longFallback(col7, it8, 8);
                Long col9 = it8.readLong(9);
                Long col10 = CursorHelper.longFallback(col9, it8, 10);
                String col11 = it8.readString(11);
                String col12 = CursorHelper.stringFallback(col11, it8, 12);
                String col13 = it8.readString(13);
                Long col14 = it8.readLong(14);
                Long col15 = it8.readLong(15);
                Long col16 = CursorHelper.longFallback(col15, it8, 16);
                Long col17 = it8.readLong(17);
                col17.getClass();
                return ((Function18) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13, col14, col15, col16, col17);
            }
            // Fourteen columns, shared with kind 10. Unlike kind 1, columns 9 to 11 are plain long
            // reads, and column 8 is null-checked along with columns 1 and 3.
            case 9: {
                CursorReader it9 = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(it9, 0);
                String col1 = it9.readString(1);
                col1.getClass();
                String col2 = it9.readString(2);
                String col3 = it9.readString(3);
                col3.getClass();
                String col4 = it9.readString(4);
                String col5 = it9.readString(5);
                String col6 = it9.readString(6);
                Long col7 = it9.readLong(7);
                String col8 = it9.readString(8);
                col8.getClass();
                Long col9 = it9.readLong(9);
                Long col10 = it9.readLong(10);
                Long col11 = it9.readLong(11);
                String col12 = it9.readString(12);
                Long col13 = it9.readLong(13);
                return ((Function14) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13);
            }
            // Same layout and checks as kind 9.
            case 10: {
                CursorReader it10 = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(it10, 0);
                String col1 = it10.readString(1);
                col1.getClass();
                String col2 = it10.readString(2);
                String col3 = it10.readString(3);
                col3.getClass();
                String col4 = it10.readString(4);
                String col5 = it10.readString(5);
                String col6 = it10.readString(6);
                Long col7 = it10.readLong(7);
                String col8 = it10.readString(8);
                col8.getClass();
                Long col9 = it10.readLong(9);
                Long col10 = it10.readLong(10);
                Long col11 = it10.readLong(11);
                String col12 = it10.readString(12);
                Long col13 = it10.readLong(13);
                return ((Function14) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9, col10, col11, col12, col13);
            }
            // Six columns for the Function6 constructor. It starts with an optional long, not an
            // optional string, and no column is null-checked.
            case 11: {
                CursorReader it11 = (CursorReader) obj;
                Long col0 = CursorHelper.readOptionalLong(it11, 0);
                Long col1 = it11.readLong(1);
                String col2 = CursorHelper.stringFromLong(col1, it11, 2);
                String col3 = it11.readString(3);
                String col4 = it11.readString(4);
                String col5 = it11.readString(5);
                return ((Function6) this.target).invoke(col0, col1, col2, col3, col4, col5);
            }
            // Same layout as kinds 4 and 13, with a Function10 target.
            case 12: {
                CursorReader it12 = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(it12, 0);
                String col1 = it12.readString(1);
                col1.getClass();
                String col2 = it12.readString(2);
                String col3 = it12.readString(3);
                col3.getClass();
                String col4 = it12.readString(4);
                String col5 = it12.readString(5);
                String col6 = it12.readString(6);
                String col7 = it12.readString(7);
                col7.getClass();
                String col8 = it12.readString(8);
                Long col9 = it12.readLong(9);
                return ((Function10) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9);
            }
            // Same as kinds 4 and 12.
            case 13: {
                CursorReader it13 = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(it13, 0);
                String col1 = it13.readString(1);
                col1.getClass();
                String col2 = it13.readString(2);
                String col3 = it13.readString(3);
                col3.getClass();
                String col4 = it13.readString(4);
                String col5 = it13.readString(5);
                String col6 = it13.readString(6);
                String col7 = it13.readString(7);
                col7.getClass();
                String col8 = it13.readString(8);
                Long col9 = it13.readLong(9);
                return ((Function10) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7, col8, col9);
            }
            // Reached for 14 and for any kind below 0 or above 13. It reads the kind 0 layout, so
            // those kinds need a Function8 target.
            default: {
                CursorReader it14 = (CursorReader) obj;
                String col0 = CursorHelper.readOptionalString(it14, 0);
                Long col1 = it14.readLong(1);
                String col2 = CursorHelper.stringFromLong(col1, it14, 2);
                String col3 = it14.readString(3);
                String col4 = it14.readString(4);
                Long col5 = it14.readLong(5);
                Long col6 = CursorHelper.longFallback(col5, it14, 6);
                Long col7 = it14.readLong(7);
                col7.getClass();
                return ((Function8) this.target).invoke(col0, col1, col2, col3, col4, col5, col6, col7);
            }
        }
    }

    /**
     * Meant for kinds 1, 9 and 10; with any other kind, the cast in invoke fails on the first row.
     */
    public CallBinder(Function14 target, int kind) {
        this.kind = kind;
        this.target = (FunctionReferenceImpl) target;
    }

    /**
     * Meant for kinds 4, 12 and 13.
     */
    public CallBinder(Function10 target, int kind) {
        this.kind = kind;
        this.target = (FunctionReferenceImpl) target;
    }

    /**
     * Meant for kinds 6 and 7.
     */
    public CallBinder(Function19 target, int kind) {
        this.kind = kind;
        this.target = (FunctionReferenceImpl) target;
    }

    /**
     * Fixes kind 11, the only branch that casts to Function6.
     */
    public CallBinder(Function6 target) {
        this.kind = 11;
        this.target = (FunctionReferenceImpl) target;
    }

    /**
     * Meant for kinds 0, 2, 3 and any kind outside 0..13.
     */
    public CallBinder(Function8 target, int kind) {
        this.kind = kind;
        this.target = (FunctionReferenceImpl) target;
    }

    /**
     * Fixes kind 5, the only branch that passes its columns as an array.
     */
    public CallBinder(FunctionN target) {
        this.kind = 5;
        this.target = (FunctionReferenceImpl) target;
    }

    /**
     * ToChannelReference is both a Function8 and a Function10; the kind decides which one is read.
     */
    public CallBinder(app.media2.ToChannelReference target, int kind) {
        // The assignment needs no cast, so the ClassCastException described on target cannot occur
        // here; a mismatched kind still fails in invoke.
        this.kind = kind;
        this.target = target;
    }
}
