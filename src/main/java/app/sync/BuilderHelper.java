/*
 * Holds stateless static helpers that build a hash code, a text or a set of non-null checks one
 * step at a time, while the caller keeps the running value and chains the calls. The hash helpers
 * take the running int and return the next value. The three-argument forms also multiply, while
 * the two-argument forms only add, which suits the last field. The text helpers either start a new
 * StringBuilder or extend the one passed in, and those that return String end the chain with
 * toString. No fields exist, so no state passes from one call to the next.
 */
package app.sync;

import java.util.Objects;

// Outlined pieces of the data classes' hashCode, toString and null checks.
// A hash step adds a field's hash (0 for null) to the running hash and multiplies; a text
// piece appends its arguments in reading order.
public final class BuilderHelper {

    /**
     * Takes the value first, then the running hash and the multiplier; many helpers below take
     * (hash, multiplier, value) instead, so a call site must match the helper it names. Example:
     * a("ab", 0, 31) adds "ab".hashCode() = 97*31+98 = 3105 and returns 3105*31 = 96255.
     */
    public static int a(Object value, int hash, int multiplier) {
        // int arithmetic wraps on overflow with no error. A null value adds 0, so a(null, 7, 31)
        // gives 7*31 = 217.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * The parameter is Object, so a boolean arrives boxed, and Boolean.hashCode gives 1231 for
     * true and 1237 for false; accumulateBoolean(0, 31, true) returns 1231*31 = 38161.
     */
    public static int accumulateBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * A boxed Long contributes (int)(v ^ (v >>> 32)), which is 5 for 5L, so accumulateLong(5L, 1,
     * 31) returns (1+5)*31 = 186.
     */
    public static int accumulateLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int accumulateObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * A String's hash comes from its characters, so two equal texts give the same step even when
     * they are different instances.
     */
    public static int accumulateString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addBooleanHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int addIntHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Adds without multiplying, so the result is a finished hash and no further step is expected.
     * Example: addLong(217, 5L) returns 222.
     */
    public static int addLong(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    /**
     * This method is overloaded with the two-argument addLongHash below, and Java picks the form
     * by the number of arguments. Leaving out the multiplier therefore switches to the add-only
     * step without any error.
     */
    public static int addLongHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Gives the same result as addLong, which is one final add with no multiply.
     */
    public static int addLongHash(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    public static int addObjectHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Appends to the builder passed in and returns that same builder, so the caller can keep
     * appending. StringBuilder.append(Object) writes "null" for a null argument and otherwise the
     * argument's toString.
     */
    public static StringBuilder append4(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendAll(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Ends a chain by appending four pieces and returning the text. The builder sb still holds
     * that text afterwards.
     */
    public static String appendAndBuild(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static StringBuilder appendFields(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendFieldsWithLong(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendFour(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static String appendFourAndBuild(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static String appendFourToString(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    /**
     * Appends in the order a1, a0, a2, not in parameter order, so appendLast(sb, "x", "id=", ")")
     * adds "id=x)". appendLongAndFinish, appendLongFinish, appendLongTail and finishWithLong use
     * the same order.
     */
    public static String appendLast(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a1).append(a0).append(a2).toString();
    }

    /**
     * Returns the builder without calling toString, so the caller must still call a helper that
     * returns String to get the text.
     */
    public static StringBuilder appendLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendLongAndField(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    /**
     * Like appendLast, this appends a1 before a0, then a2, and returns the finished text.
     */
    public static String appendLongAndFinish(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a1).append(a0).append(a2).toString();
    }

    public static StringBuilder appendLongAndString(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendLongAndStrings(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendLongField(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    /**
     * Appends a1, a0 and a2 in that order, then returns the text.
     */
    public static String appendLongFinish(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a1).append(a0).append(a2).toString();
    }

    public static StringBuilder appendLongPair(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendLongRow(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendLongStr(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendLongStrings(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    /**
     * Uses the same a1, a0, a2 order as appendLast and returns the text.
     */
    public static String appendLongTail(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a1).append(a0).append(a2).toString();
    }

    public static StringBuilder appendLongThen(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendLongThenText(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendLongWith(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendNumberThenText(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendPair(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendPairs(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendParts(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendStrLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendStrLongStr(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Overloaded by arity, with three pieces here and four in the next method. Both forms append
     * in parameter order and return the same builder.
     */
    public static StringBuilder appendStringAndLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendStringAndLong(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendStringLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendStrings(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendStringsLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    /**
     * Returns a String, unlike most of the append helpers around it, which return the builder.
     */
    public static String appendTail(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static StringBuilder appendTextThenNumber(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendThenLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendTwoAndLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendTwoFields(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendTwoPairs(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendWithLabels(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendWithLong(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Starts a new builder seeded with four pieces, so the caller does not create one first. The
     * caller continues with helpers that take a StringBuilder and ends with one that returns
     * String. Example: beginLongRow("Item(id=", 5L, ", name=", "a") holds "Item(id=5, name=a".
     */
    public static StringBuilder beginLongRow(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginLongString(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginLongText(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginLongThenString(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginStrLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginStringRow(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginStringThenLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginTextLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginWithLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginWithLongThenString(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginWithString(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder beginWithStringThenLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Returns everything sb already held, followed by a0 to a3.
     */
    public static String buildPath(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static StringBuilder buildStringWithLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder buildWithLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder builderOf(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder builderWithLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Objects.requireNonNull is called in argument order and throws NullPointerException at the
     * first null, so no argument after that one is checked.
     */
    public static void checkAllNotNull(Object a0, Object a1, Object a2) {
        Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2);
    }

    /**
     * Runs the same three checks as checkAllNotNull and returns nothing, so a thrown exception is
     * its only effect.
     */
    public static void checkNotNull(Object a0, Object a1, Object a2) {
        Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2);
    }

    public static void checkNotNullFields(Object a0, Object a1, Object a2) {
        Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2);
    }

    public static void checkStrings(Object a0, Object a1, Object a2) {
        Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2);
    }

    public static int combineBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Takes the order (hash, multiplier, value), as do the other combine helpers except
     * combineInt, combineLong and combineLongHash, which take the value first.
     */
    public static int combineHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * A java.util List hashes its elements in order, so two lists with equal elements in the same
     * order give the same step.
     */
    public static int combineHashList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineListHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineLongHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineObjectHash(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Overloaded with the four-piece concat below, and both build a fresh builder and return only
     * its text. concat("a", null, 1) returns "anull1".
     */
    public static String concat(Object a0, Object a1, Object a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }

    public static String concat(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).toString();
    }

    /**
     * Gives the same result as the three-argument concat.
     */
    public static String concat3(Object a0, Object a1, Object a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }

    public static String concatFour(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).toString();
    }

    /**
     * Joins four pieces with no separators, so any spaces or punctuation must already be inside
     * the pieces.
     */
    public static String describeError(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static String finishFields(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static String finishFour(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    /**
     * Last hash step, which adds and does not multiply. finishLong(186, 5L) returns 191.
     */
    public static int finishLong(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    public static String finishString(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    /**
     * Appends a1, then a0, then a2, and returns the text.
     */
    public static String finishWithLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a1).append(a0).append(a2).toString();
    }

    public static String finishWithPair(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static String finishWithStrings(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static int hashAddLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * A false value contributes 1237, so hashBoolean(0, 31, false) returns 1237*31 = 38347.
     */
    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashBoxedLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Overload of hashLong by arity. The two-argument form only adds, while the three-argument
     * form takes the value first and then adds and multiplies.
     */
    public static int hashLong(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    public static int hashLongStep(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Example chain: hashStep(0, 31, "ab") gives 96255, then hashStep(96255, 31, null) gives
     * 2983905, so a null field still changes the hash through the multiply.
     */
    public static int hashStep(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static String joinParts(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    /**
     * mix, mixBoolean, mixList, mixObject and mixString take (hash, multiplier, value), while
     * mixHash, mixInt and mixLong take the value first.
     */
    public static int mix(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixInt(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static StringBuilder newBuilder(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder newBuilderWithLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Joins two pieces, and a null piece becomes the text "null", so prefixed(null, "x") returns
     * "nullx".
     */
    public static String prefixed(Object a0, Object a1) {
        return new StringBuilder().append(a0).append(a1).toString();
    }

    /**
     * Joins four pieces in parameter order and returns the text.
     */
    public static String q(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static StringBuilder recordHeader(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder recordHeaderLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Runs the same three checks as checkAllNotNull, so an argument that is allowed to be null
     * cannot be passed here.
     */
    public static void requireAll(Object a0, Object a1, Object a2) {
        Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2);
    }

    public static void requireNonNulls(Object a0, Object a1, Object a2) {
        Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2);
    }

    /**
     * Returns a fresh builder seeded with four pieces, not a text.
     */
    public static StringBuilder startBuilder(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder startBuilderWithLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder startRecord(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder startThenLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder startToString(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder startWithLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Like the other starter helpers, this appends its pieces in parameter order and returns the
     * builder for further appends.
     */
    public static StringBuilder startWithString(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }
}
