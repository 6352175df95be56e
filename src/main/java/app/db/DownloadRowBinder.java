/*
 * Binds one row of twenty-three values to a SqlStatement at indexes 0 through 22 and serves as a
 * Function1 callback. Each constructor stores its arguments and fixes variant. invoke reads
 * variant to choose the index layout, binds every value from the fields into the statement it
 * receives, and returns Unit. The constructor used therefore decides two things: the layout, and
 * whether the final value is bound as a Long or as a String.
 */
package app.db;

import app.db2.SqlStatement;
import helpers.CursorHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DownloadRowBinder implements Function1 {
    /**
     * This is 0 for the constructor whose last parameter is a Long and 1 for the one whose last
     * parameter is a String. Any value other than 0 takes the default branch.
     */
    public final int variant;
    /**
     * The field names only record constructor position. In both layouts the text fields fill their
     * indexes in field order; only the places of thirdNumber and fourthNumber among them differ.
     */
    public final long firstNumber;
    public final String firstText;
    public final long secondNumber;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final String eighthText;
    public final String ninthText;
    public final String tenthText;
    public final long thirdNumber;
    public final String eleventhText;
    public final String twelfthText;
    public final String thirteenthText;
    public final String fourteenthText;
    public final long fourthNumber;
    public final String fifteenthText;
    public final String sixteenthText;
    public final String seventeenthText;
    public final String eighteenthText;
    /**
     * Declared as Object so it can hold the Long of variant 0 or the String of variant 1. invoke
     * casts it back to match the variant, and the Long may be null.
     */
    public final Object extra;

    /**
     * Arguments are positional, and their order equals the variant 0 index order, from firstNumber
     * at index 0 to extra at index 22.
     */
    public DownloadRowBinder(long firstNumber, String firstText, long secondNumber, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, String eighthText, String ninthText, String tenthText, long thirdNumber, String eleventhText, String twelfthText, String thirteenthText, String fourteenthText, long fourthNumber, String fifteenthText, String sixteenthText, String seventeenthText, String eighteenthText, Long extra) {
        this.variant = 0;
        this.firstNumber = firstNumber;
        this.firstText = firstText;
        this.secondNumber = secondNumber;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.thirdNumber = thirdNumber;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fourthNumber = fourthNumber;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.extra = extra;
    }

    /**
     * Also positional, with argument order equal to the variant 1 index order. Here thirdNumber
     * lands at 15 and fourthNumber at 18, against 12 and 17 in variant 0.
     */
    public DownloadRowBinder(long firstNumber, String firstText, long secondNumber, String secondText, String thirdText, String fourthText, String fifthText, String sixthText, String seventhText, String eighthText, String ninthText, String tenthText, String eleventhText, String twelfthText, String thirteenthText, long thirdNumber, String fourteenthText, String fifteenthText, long fourthNumber, String sixteenthText, String seventeenthText, String eighteenthText, String extra) {
        this.variant = 1;
        this.firstNumber = firstNumber;
        this.firstText = firstText;
        this.secondNumber = secondNumber;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.thirdNumber = thirdNumber;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.fourthNumber = fourthNumber;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
        this.extra = extra;
    }

    // the two variants bind the same values in a different column order
    @Override
    public final Object invoke(Object obj) {
        // Both branches fill every index from 0 to 22 exactly once.
        switch (this.variant) {
            case 0: {
                Long l = (Long) this.extra;
                SqlStatement sqlStatement = (SqlStatement) obj;
                // Index 0 is set through CursorHelper.bindLongAt rather than a direct call. Note
                // the argument order: bindString takes the value first and the index second, while
                // bindLong takes the index first.
                CursorHelper.bindLongAt(sqlStatement, this.firstNumber, 0);
                sqlStatement.bindString(this.firstText, 1);
                sqlStatement.bindLong(2, Long.valueOf(this.secondNumber));
                sqlStatement.bindString(this.secondText, 3);
                sqlStatement.bindString(this.thirdText, 4);
                sqlStatement.bindString(this.fourthText, 5);
                sqlStatement.bindString(this.fifthText, 6);
                sqlStatement.bindString(this.sixthText, 7);
                sqlStatement.bindString(this.seventhText, 8);
                sqlStatement.bindString(this.eighthText, 9);
                sqlStatement.bindString(this.ninthText, 10);
                sqlStatement.bindString(this.tenthText, 11);
                // This is where the layouts diverge. thirdNumber goes to index 12 here but to 15
                // in the default branch, and eleventhText moves from 13 to 12.
                sqlStatement.bindLong(12, Long.valueOf(this.thirdNumber));
                sqlStatement.bindString(this.eleventhText, 13);
                sqlStatement.bindString(this.twelfthText, 14);
                sqlStatement.bindString(this.thirteenthText, 15);
                sqlStatement.bindString(this.fourteenthText, 16);
                sqlStatement.bindLong(17, Long.valueOf(this.fourthNumber));
                sqlStatement.bindString(this.fifteenthText, 18);
                sqlStatement.bindString(this.sixteenthText, 19);
                sqlStatement.bindString(this.seventeenthText, 20);
                sqlStatement.bindString(this.eighteenthText, 21);
                // The Long cast matches the variant 0 constructor, which is the only way variant
                // becomes 0. A null extra is handed to bindLong as null.
                sqlStatement.bindLong(22, l);
                break;
            }
            default: {
                // The String cast matches the variant 1 constructor, and the value is bound as
                // text at index 22.
                String str = (String) this.extra;
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                CursorHelper.bindLongAt(sqlStatement2, this.firstNumber, 0);
                sqlStatement2.bindString(this.firstText, 1);
                sqlStatement2.bindLong(2, Long.valueOf(this.secondNumber));
                sqlStatement2.bindString(this.secondText, 3);
                sqlStatement2.bindString(this.thirdText, 4);
                sqlStatement2.bindString(this.fourthText, 5);
                sqlStatement2.bindString(this.fifthText, 6);
                sqlStatement2.bindString(this.sixthText, 7);
                sqlStatement2.bindString(this.seventhText, 8);
                sqlStatement2.bindString(this.eighthText, 9);
                sqlStatement2.bindString(this.ninthText, 10);
                sqlStatement2.bindString(this.tenthText, 11);
                sqlStatement2.bindString(this.eleventhText, 12);
                sqlStatement2.bindString(this.twelfthText, 13);
                sqlStatement2.bindString(this.thirteenthText, 14);
                sqlStatement2.bindLong(15, Long.valueOf(this.thirdNumber));
                sqlStatement2.bindString(this.fourteenthText, 16);
                sqlStatement2.bindString(this.fifteenthText, 17);
                sqlStatement2.bindLong(18, Long.valueOf(this.fourthNumber));
                sqlStatement2.bindString(this.sixteenthText, 19);
                sqlStatement2.bindString(this.seventeenthText, 20);
                sqlStatement2.bindString(this.eighteenthText, 21);
                sqlStatement2.bindString(str, 22);
                break;
            }
        }
        // Returning Unit.INSTANCE satisfies the Kotlin Function1 contract. Binding is the only
        // effect of the call.
        return Unit.INSTANCE;
    }
}
