/*
 * Abstract base whose decode method checks the layout of a metadata input buffer and then passes
 * it to the subclass's decodeBuffer. It also provides static helpers for argument checks and for
 * combining a class with a qualified name.
 */
package util2;

import java.nio.ByteBuffer;

import androidx.media3.common.Metadata;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.metadata.MetadataInputBuffer;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import app.util2.l_2;
import app.util2.m_2;
import kotlin.reflect.KClass;

public abstract class Decoder {

    public static void checkNonNegative(long value, String role) {
        // Zero is allowed. The message names the role and the value, for example "a (-3) must be
        // >= 0".
        if (value < 0) {
            throw new IllegalArgumentException(role + " (" + value + ") must be >= 0");
        }
    }

    public static final l_2 combine(KClass classifier, FqName mapping) {
        mapping.getClass();
        classifier.getClass();
        // Both arguments are null-checked through getClass. They are then passed on together with
        // mapping's string form and two m_2 instances built from them in both orders.
        return new l_2(classifier, mapping.asString(), new m_2(classifier, mapping), new m_2(mapping, classifier));
    }

    public Metadata decode(MetadataInputBuffer inputBuffer) {
        ByteBuffer byteBuffer = inputBuffer.data;
        byteBuffer.getClass();
        // The buffer must sit at position 0, be backed by an array and have no array offset, so
        // the backing array lines up with the data from index 0. Otherwise checkArgument throws
        // IllegalArgumentException.
        Assertions.checkArgument(byteBuffer.position() == 0 && byteBuffer.hasArray() && byteBuffer.arrayOffset() == 0);
        return decodeBuffer(inputBuffer, byteBuffer);
    }

    public abstract Metadata decodeBuffer(MetadataInputBuffer inputBuffer, ByteBuffer byteBuffer);

    public static void checkNecessary(boolean condition) {
        if (!condition) {
            throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
        }
    }
}
