package util2;

import java.nio.ByteBuffer;

import p.d0_2;

import app.util2.l_2;
import app.util2.m_2;

public abstract class Decoder {

    /**
     * Example message: "a (-3) must be >= 0".
     */
    public static void checkNonNegative(long value, String role) {
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
    }

    public static final l_2 combine(m7.d_2 classifier, y8.e_2 mapping) {
        mapping.getClass();
        classifier.getClass();
        return new l_2(classifier, mapping.a.a, new m_2(classifier, mapping), new m_2(mapping, classifier));
    }

    public d0_2 decode(z0.a_2 inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.m;
        byteBuffer.getClass();
        // The buffer must be unread, array-backed and start at offset 0 of its array before
        // decodeBuffer sees it.
        ba.a_2.i(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(inputBuffer, byteBuffer);
    }

    public abstract d0_2 decodeBuffer(z0.a_2 inputBuffer, ByteBuffer byteBuffer);

    /**
     * Called once rounding is known to lose precision under UNNECESSARY.
     */
    public static void checkNecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
