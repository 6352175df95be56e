/*
 * Stateless static steps: hash steps add a value's hash code, with 0 for null, and either multiply
 * the sum or leave it as is; builder steps append objects in a fixed order and either return the
 * same builder for more chaining or finish it into a String. The rest are null checks that throw
 * on the first null, and one method that fails a suspended coroutine. Nothing is shared between
 * calls, and each method touches only its arguments. Builder steps return the builder they were
 * given, so a chain can start with a fresh builder and end with a String.
 */
package app.sync;

import java.util.Objects;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

// Outlined pieces of the data classes' hashCode and toString, and of the channel replies.
public final class Channel {

    /**
     * Adds without multiplying, so a null value leaves the hash unchanged; for hash 31 and "a"
     * (hashCode 97) the result is 128. Int overflow wraps silently.
     */
    public static int addLongHash(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    /**
     * Returns the same builder, still open, so calls chain; StringBuilder.append(Object) writes a
     * null argument as "null".
     */
    public static StringBuilder appendFour(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Appends a1 before a0, then a2, not in argument order: with a0 "x", a1 "y", a2 "z" the text
     * gains "yxz". Swapping the first two arguments at a call site changes the output.
     */
    public static String appendLongAndFinish(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a1).append(a0).append(a2).toString();
    }

    public static StringBuilder appendPair(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendPairs(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendParts(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendStringAndLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a0).append(a1).append(a2);
    }

    public static StringBuilder appendStringNullable(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder appendTwoStrings(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Starts a fresh builder with four pieces and leaves it open for further appends or a
     * finishing step.
     */
    public static StringBuilder builderEndingWithLong(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    public static StringBuilder builderEndingWithString(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }

    /**
     * Objects.requireNonNull checks a0, then a1, then a2, and throws NullPointerException at the
     * first null, so arguments after it are not checked.
     */
    public static void checkNotNull(Object a0, Object a1, Object a2) {
        Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2);
    }

    public static String concat(Object a0, Object a1, Object a2) {
        return new StringBuilder().append(a0).append(a1).append(a2).toString();
    }

    /**
     * ConnectionHandlers builds the third entry of its error reply with this four-piece form,
     * where a null cause is written as "null".
     */
    public static String concat(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3).toString();
    }

    public static String concatInt(Object a0, Object a1) {
        return new StringBuilder().append(a0).append(a1).toString();
    }

    public static int finishLong(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    /**
     * Uses the same a1, a0, a2 order as appendLongAndFinish before turning the builder into a
     * String.
     */
    public static String finishWithLong(StringBuilder sb, Object a0, Object a1, Object a2) {
        return sb.append(a1).append(a0).append(a2).toString();
    }

    public static String finishWithTwoStrings(StringBuilder sb, Object a0, Object a1, Object a2, Object a3) {
        return sb.append(a0).append(a1).append(a2).append(a3).toString();
    }

    /**
     * Computes (hash + hashCode) * multiplier; for hash 0, multiplier 31 and Boolean.TRUE
     * (hashCode 1231) it gives 38161. The product may overflow and wrap.
     */
    public static int hashBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLastLong(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    public static int hashList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Takes the value first, then hash and multiplier; both are int, so swapping them still
     * compiles but changes the result: hash 1, multiplier 31 and a value hashing to 2 give 93,
     * swapped they give 33.
     */
    public static int hashLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLongObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashLongValue(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashNullable(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithNullableLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int hashWithString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixList(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Same add-only step as addLongHash, with no multiplier applied afterwards.
     */
    public static int mixLongTail(int hash, Object value) {
        return hash + (value == null ? 0 : value.hashCode());
    }

    public static int mixNullableLong(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixObject(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * Same three ordered checks as checkNotNull.
     */
    public static void requireNotNull(Object a0, Object a1, Object a2) {
        Objects.requireNonNull(a0); Objects.requireNonNull(a1); Objects.requireNonNull(a2);
    }

    // Resumes the continuation with the error as its failed result.
    public static void resumeWithError(Throwable error, Continuation continuation) {
        // The suspended caller then sees the error thrown at its suspension point instead of
        // receiving a value.
        continuation.resumeWith(ResultKt.createFailure(error));
    }

    public static StringBuilder startBuilder(Object a0, Object a1, Object a2, Object a3) {
        return new StringBuilder().append(a0).append(a1).append(a2).append(a3);
    }
}
