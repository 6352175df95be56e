/*
 * Static helpers for SQL row mapping and record text. The column readers return reader.readLong or
 * reader.readString at an index, and the required variants add a null check. The statement binders
 * forward to bindLong or bindString, with one dispatcher choosing by the value's runtime type.
 * StringBuilder and concatenation pieces assemble toString text. Many methods share one body under
 * different names or delegate to a base method such as bindPair, appendThree, finish or
 * startWithLong, so a change to a base changes every alias. No state is kept between calls.
 */
package helpers;

import app.db2.CursorReader;
import app.db2.SqlStatement;
import java.util.Objects;

public final class CursorHelper {

    // Column readers. Those taking the value read just before only read their own column.
    public static Long defaultLong(Object previous, t2.a_2 reader, int index) {
        // Returns exactly what readLong gives for the column with no null check, so whatever
        // readLong returns, null included, reaches the caller.
        return reader.readLong(index);
    }

    public static Long longAfter(Object previous, t2.a_2 reader, int index) {
        // Same result as defaultLong and the other long readers that take an Object first.
        return reader.readLong(index);
    }

    public static Long longAfterCheck(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long longAfterLong(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long longAfterString(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long longAt(t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long longFallback(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long longFromString(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long readAny(t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long readId(t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    /**
     * Reads text, not a number: readKey returns readString at index, unchecked for null.
     */
    public static String readKey(t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static Long readLongAfter(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long readLongAfterLong(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long readLongAfterString(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    /**
     * Calls readString, not readLong, so the result is the column as text, a String where the
     * neighbouring long readers return Long.
     */
    public static String readLongAsText(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static Long readLongColumn(t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long readLongField(t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long readLongFrom(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long readLongFromText(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long readLongObject(t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static Long readLongOr(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    /**
     * Also a readString call returning String, unchecked for null, like readLongAsText.
     */
    public static String readLongOrString(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static Long readNonNullLong(t2.a_2 reader, int index) {
        // readLong is called once and its result kept, so the column is read a single time before
        // the check.
        Long value = reader.readLong(index);
        // A null column value ends the row with a NullPointerException without a message instead
        // of returning null; requireLong and requiredLong behave the same way.
        Objects.requireNonNull(value);
        return value;
    }

    public static String readNonNullString(t2.a_2 reader, int index) {
        // The String counterpart of readNonNullLong: a null from readString throws
        // NullPointerException, and any other value is returned unchanged.
        String value = reader.readString(index);
        Objects.requireNonNull(value);
        return value;
    }

    public static Long readNumberOr(Object previous, t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    /**
     * Optional here means no check: unlike readNonNullLong, a null from readLong is returned as
     * is.
     */
    public static Long readOptionalLong(t2.a_2 reader, int index) {
        return reader.readLong(index);
    }

    public static String readOptionalString(t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String readRequiredString(t2.a_2 reader, int index) {
        String value = reader.readString(index);
        // Same check as readNonNullString, requireString and requiredString.
        Objects.requireNonNull(value);
        return value;
    }

    public static String readStringAfter(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String readStringAfterLong(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String readStringAfterString(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String readStringColumn(t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String readStringField(t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String readStringFrom(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String readStringFromText(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String readStringOr(Object previous, t2.a_2 reader, int index) {
        // All string readers that take an Object first return readString at index in the same way.
        return reader.readString(index);
    }

    public static Long requireLong(t2.a_2 reader, int index) {
        Long value = reader.readLong(index);
        Objects.requireNonNull(value);
        return value;
    }

    public static String requireString(t2.a_2 reader, int index) {
        String value = reader.readString(index);
        Objects.requireNonNull(value);
        return value;
    }

    public static Long requiredLong(t2.a_2 reader, int index) {
        Long value = reader.readLong(index);
        Objects.requireNonNull(value);
        return value;
    }

    public static String requiredString(t2.a_2 reader, int index) {
        String value = reader.readString(index);
        Objects.requireNonNull(value);
        return value;
    }

    public static String stringAfter(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String stringAfterCheck(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String stringAfterLong(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String stringAfterString(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String stringAt(t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String stringFallback(Object previous, t2.a_2 reader, int index) {
        return reader.readString(index);
    }

    public static String stringFromLong(Object previous, t2.a_2 reader, int index) {
        // Calls readString, so the column comes back as text with no conversion and no null check.
        return reader.readString(index);
    }

    // Bind indexes are zero-based. A Long or Integer goes to bindLong, anything else (null too) to bindString.
    private static void bind(t2.g_2 statement, int index, Object value) {
        // Only Long and Integer count as numbers. An Integer is widened through Number.longValue,
        // so bind(st, 0, 5) ends in bindLong(0, 5L). Short, Double and other types fall through to
        // the String cast below.
        if (value instanceof Long || value instanceof Integer) {
            statement.bindLong(index, Long.valueOf(((Number) value).longValue()));
        } else {
            // The cast lets null through, so a null value is bound with bindString(null, index). A
            // value that is neither of the two number types nor a String throws ClassCastException
            // here. bindString takes the text first and the index second.
            statement.bindString((String) value, index);
        }
    }

    // The value comes before the index, unlike SqlStatement.bindLong.
    public static void bindLongAt(t2.g_2 statement, Long value, int index) {
        // Only reorders the arguments; bindLong, bindKey and bindId below make the same call under
        // other names.
        statement.bindLong(index, value);
    }

    public static void bindLong(t2.g_2 statement, Long value, int index) {
        statement.bindLong(index, value);
    }

    public static void bindKey(t2.g_2 statement, Long value, int index) {
        statement.bindLong(index, value);
    }

    public static void bindId(t2.g_2 statement, Long value, int index) {
        statement.bindLong(index, value);
    }

    // Binds text at index and hands back value, which the caller binds at the next index.
    public static Long bindAndToLong(t2.g_2 statement, int index, String text, Long value) {
        // value is neither read nor bound here; bindStringReturnLong, bindStringReturning and
        // bindKeyedLong do exactly the same.
        statement.bindString(text, index);
        return value;
    }

    public static Long bindStringReturnLong(t2.g_2 statement, int index, String text, Long value) {
        statement.bindString(text, index);
        return value;
    }

    public static Long bindStringReturning(t2.g_2 statement, int index, String text, Long value) {
        statement.bindString(text, index);
        return value;
    }

    public static Long bindKeyedLong(t2.g_2 statement, int index, String text, Long value) {
        statement.bindString(text, index);
        return value;
    }

    public static void bindPair(t2.g_2 statement, int firstIndex, Object first, int secondIndex, Object second) {
        // The first value is bound before the second, and each goes through bind, so either may
        // independently be a Long, Integer, String or null. Equal indexes bind the same slot
        // twice, and the second value is bound last.
        bind(statement, firstIndex, first);
        bind(statement, secondIndex, second);
    }

    public static void bindTwo(t2.g_2 statement, int firstIndex, Object first, int secondIndex, Object second) {
        // bindTwo, bindStringPair, bindStrings and bindTwoStrings only forward to bindPair, so a
        // Long passed to any of them still binds as a number.
        bindPair(statement, firstIndex, first, secondIndex, second);
    }

    public static void bindStringPair(t2.g_2 statement, int firstIndex, Object first, int secondIndex, Object second) {
        bindPair(statement, firstIndex, first, secondIndex, second);
    }

    public static void bindStrings(t2.g_2 statement, int firstIndex, Object first, int secondIndex, Object second) {
        bindPair(statement, firstIndex, first, secondIndex, second);
    }

    public static void bindTwoStrings(t2.g_2 statement, int firstIndex, Object first, int secondIndex, Object second) {
        bindPair(statement, firstIndex, first, secondIndex, second);
    }

    // toString pieces: each appends its arguments in the order the text reads.
    public static StringBuilder appendThree(StringBuilder sb, String before, Object value, String after) {
        // StringBuilder.append(Object) writes String.valueOf(value), so null appears as the text
        // null. For example, appendThree(new StringBuilder("Job("), "id=", 7, ", ") leaves
        // Job(id=7,  in sb and returns that same builder for chaining.
        return sb.append(before).append(value).append(after);
    }

    public static StringBuilder appendTriple(StringBuilder sb, String before, Object value, String after) {
        // Every appendX below forwards to appendThree unchanged and returns sb itself rather than
        // a new builder.
        return appendThree(sb, before, value, after);
    }

    public static StringBuilder appendStrings(StringBuilder sb, String before, Object value, String after) {
        return appendThree(sb, before, value, after);
    }

    public static StringBuilder appendPair(StringBuilder sb, String before, Object value, String after) {
        return appendThree(sb, before, value, after);
    }

    public static StringBuilder appendField(StringBuilder sb, String before, Object value, String after) {
        return appendThree(sb, before, value, after);
    }

    public static StringBuilder appendLabeled(StringBuilder sb, String before, Object value, String after) {
        return appendThree(sb, before, value, after);
    }

    public static StringBuilder appendText(StringBuilder sb, String before, Object value, String after) {
        return appendThree(sb, before, value, after);
    }

    public static StringBuilder appendThreeStrings(StringBuilder sb, String before, Object value, String after) {
        return appendThree(sb, before, value, after);
    }

    // Appends the last value and the closing text, then returns the whole text.
    public static String finish(StringBuilder sb, Object value, String end) {
        // Ends a chain started by startWithLong or an appendX: with sb holding Job(id=7,  the call
        // finish(sb, true, ")") returns Job(id=7, true), and sb keeps the finished text too.
        return sb.append(value).append(end).toString();
    }

    public static String appendBoolean(StringBuilder sb, Object value, String end) {
        // All the finish variants return the same String as finish; value is appended as any
        // Object, whatever its type.
        return finish(sb, value, end);
    }

    public static String appendBooleanAndString(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String appendFlagAndFinish(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String closeWith(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String endWithBoolean(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    public static String finishWithBoolean(StringBuilder sb, Object value, String end) {
        return finish(sb, value, end);
    }

    // A builder holding prefix, value and separator, in that order.
    public static StringBuilder startWithLong(Object value, String prefix, String separator) {
        // The arguments put value first, but the text puts prefix first: startWithLong(42,
        // "Job(id=", ", ") gives a new builder holding Job(id=42,  on each call.
        return new StringBuilder(prefix).append(value).append(separator);
    }

    public static StringBuilder beginWithLong(Object value, String prefix, String separator) {
        // The six builder starters from here down all delegate to startWithLong and produce the
        // same text.
        return startWithLong(value, prefix, separator);
    }

    public static StringBuilder buildWithLong(Object value, String prefix, String separator) {
        return startWithLong(value, prefix, separator);
    }

    public static StringBuilder builderStartingWithLong(Object value, String prefix, String separator) {
        return startWithLong(value, prefix, separator);
    }

    public static StringBuilder startBuilder(Object value, String prefix, String separator) {
        return startWithLong(value, prefix, separator);
    }

    public static StringBuilder startBuilderAroundLong(Object value, String prefix, String separator) {
        return startWithLong(value, prefix, separator);
    }

    public static StringBuilder beginLongBuilder(Object value, String prefix, String separator) {
        return startWithLong(value, prefix, separator);
    }

    public static String concat(String first, Object second) {
        // Plain string concatenation, so a null second becomes the text null; concat("id=", 3) is
        // id=3.
        return first + second;
    }

    // prefix, value, suffix: concat(3, "Index ", " is out of bounds") is "Index 3 is out of bounds".
    public static String concat(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(Object value, String prefix, String suffix) {
        // Same result as the three-argument concat; wrapNumber below is identical too.
        return prefix + value + suffix;
    }

    public static String wrapNumber(Object value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String prefixed(Object value, String prefix) {
        // Prefix first, then value, so prefixed(5, "#") is #5.
        return prefix + value;
    }

    public static String concatPair(Object first, Object second, String firstLabel, String secondLabel) {
        // The labels come after the values in the parameter list but alternate with them in the
        // text: concatPair(1, 2, "a=", ", b=") is a=1, b=2.
        return firstLabel + first + secondLabel + second;
    }
}
