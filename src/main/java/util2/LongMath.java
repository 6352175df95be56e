/*
 * Static helpers for building a DataSpec for a ranged URI, checked long addition, saturating long
 * multiplication, rounded long division, binary GCD and reading a list. The arithmetic methods
 * reuse Decoder's checks for non-negative arguments and for UNNECESSARY rounding.
 */
package util2;

import a0.j;
import a0.m_2;

import android.net.Uri;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

import m7.t_2;

import platform.Util;

import q6.a0_2;

import r9.l_2;

import text.CursorHelper;

import u.DataSpec;

import app.collect.a1_2;

import app.util2.p_2;

public abstract class LongMath {

    public static DataSpec buildDataSpec(m_2 representation, String baseUrl, j rangedUri, int flags) {
        String key;
        Map map = Collections.EMPTY_MAP;
        // The uri is built from baseUrl and rangedUri.c. A non-null cache key from the
        // representation is used as the key; otherwise the first base URL is used.
        Uri uri = s.a_2.q(baseUrl, rangedUri.c);
        long position = rangedUri.a;
        long length = rangedUri.b;
        String cacheKey = representation.c();
        if (cacheKey == null) {
            // Without a cache key the range is resolved against the first base URL
            key = s.a_2.q(((a0.b_2) representation.j.get(0)).a, rangedUri.c).toString();
        } else {
            key = cacheKey;
        }
        ba.a_2.o(uri, "The uri must be set.");
        return new DataSpec(uri, 1, null, a1_2.o, position, length, key, flags);
    }

    public static long checkedAdd2(long a, long b) {
        long sum = a + b;
        // Overflow is only possible when a and b share a sign and the sum's sign differs from
        // theirs. For example, Long.MAX_VALUE + 1 wraps negative, so it throws.
        if (((a ^ b) < 0) | ((a ^ sum) >= 0)) {
            return sum;
        }
        throw new ArithmeticException(Util.appendLongAndString(CursorHelper.beginLongBuilder(a, "overflow: checkedAdd(", ", "), b, ")"));
    }

    public static z9.k_2 readList(t_2 type) {
        z9.a_2 typeImpl = (z9.a_2) type;
        p_2 context = p_2.i;
        l_2 marker = context.k1(typeImpl);
        int size = context.I0(marker);
        // Reads size elements by index into a list sized up front.
        ArrayList list = new ArrayList<>(size);
        for (int index = 0; index < size; index++) {
            list.add((g7.l_2) context.R(marker, index));
        }
        if (list.isEmpty()) {
            // An empty list returns the shared static value instead of building a new one.
            return z9.k_2.b;
        }
        return new z9.k_2(a0_2.W(q6.m_2.e1(list, type.I())));
    }

    public static long divideRounded(long p, long q, RoundingMode roundingMode) {
        roundingMode.getClass();
        // Java division truncates toward zero, so quotient is already the DOWN result. Each mode
        // below decides whether to step one further from zero by signum.
        long quotient = p / q;
        long remainder = p - (q * quotient);
        if (remainder == 0) {
            return quotient;
        }
        // 1 when p and q have the same sign, -1 otherwise
        int signum = (int) ((p ^ q) >> 63) | 1;
        switch (roundingMode) {
            case UNNECESSARY:
                // remainder is nonzero at this point, so this always throws ArithmeticException.
                Decoder.checkNecessary(remainder == 0);
                return quotient;
            case DOWN:
                return quotient;
            case FLOOR:
                // FLOOR steps only when the result is negative. For example, -7 / 2 gives quotient
                // -3 and signum -1, so the result is -4.
                if (signum < 0) {
                    break;
                }
                return quotient;
            case UP:
                break;
            case CEILING:
                // CEILING steps only when the result is positive. For example, 7 / 2 gives
                // quotient 3, so the result is 4.
                if (signum > 0) {
                    break;
                }
                return quotient;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN: {
                long abs = Math.abs(remainder);
                // abs2 compares the remainder with its distance to |q|: it is zero at exactly half
                // and positive above half. For 7 / 2, abs is 1 and abs2 is 1 - (2 - 1) = 0, which
                // is a tie.
                long abs2 = abs - (Math.abs(q) - abs);
                if (abs2 == 0) {
                    // At a tie, only HALF_UP, or HALF_EVEN with an odd quotient, steps away from
                    // zero. So 7 / 2 gives 4 under HALF_UP and HALF_EVEN and stays 3 under
                    // HALF_DOWN.
                    if (roundingMode != RoundingMode.HALF_UP && (roundingMode != RoundingMode.HALF_EVEN || (1 & quotient) == 0)) {
                        return quotient;
                    }
                    break;
                } else {
                    if (abs2 > 0) {
                        break;
                    }
                    return quotient;
                }
            }
            default:
                throw new AssertionError();
        }
        // Every mode that breaks out of the switch moves one step away from zero.
        return quotient + signum;
    }

    public static long gcd(long a, long b) {
        Decoder.checkNonNegative(a, "a");
        Decoder.checkNonNegative(b, "b");
        // gcd(0, b) is b, so gcd(0, 0) is 0.
        if (a == 0) {
            return b;
        }
        if (b == 0) {
            return a;
        }
        // Binary GCD on the odd parts, shifted back by the common power of two
        int aTwos = Long.numberOfTrailingZeros(a);
        long oddA = a >> aTwos;
        int bTwos = Long.numberOfTrailingZeros(b);
        long oddB = b >> bTwos;
        while (oddA != oddB) {
            long delta = oddA - oddB;
            // minDelta is delta when delta is negative and 0 otherwise. So oddA becomes |delta|
            // and oddB becomes the smaller of the two values, without a branch.
            long minDelta = (delta >> 63) & delta;
            oddA = (delta - minDelta) - minDelta;
            oddB += minDelta;
            // The difference of two odd numbers is even, so the shift keeps oddA odd. For example,
            // gcd(12, 18) has odd parts 3 and 9 and shifts 2 and 1; the loop ends at 3, and the
            // result is 3 << 1 = 6.
            oddA >>= Long.numberOfTrailingZeros(oddA);
        }
        return oddA << Math.min(aTwos, bTwos);
    }

    public static long checkedMultiply(long a, long b) {
        // The leading zeros of a, ~a, b and ~b together show how many bits the product needs.
        // Above 65 the product cannot overflow and is returned directly.
        int leadingZeros = Long.numberOfLeadingZeros(a) + Long.numberOfLeadingZeros(~a) + Long.numberOfLeadingZeros(b) + Long.numberOfLeadingZeros(~b);
        if (leadingZeros > 65) {
            return a * b;
        }
        // Long.MAX_VALUE for a positive product, Long.MIN_VALUE for a negative one
        long limit = ((a ^ b) >>> 63) + Long.MAX_VALUE;
        // Below 64, or with b equal to Long.MIN_VALUE and a negative, overflow is certain.
        // Otherwise the product is verified by dividing it back by a.
        if (!((leadingZeros < 64) | (b == Long.MIN_VALUE & (a < 0)))) {
            long product = a * b;
            if (a == 0 || product / a == b) {
                return product;
            }
        }
        // Overflow saturates instead of throwing. For example, Long.MAX_VALUE * 2 has a
        // leading-zero total of 63, so it returns Long.MAX_VALUE.
        return limit;
    }
}
