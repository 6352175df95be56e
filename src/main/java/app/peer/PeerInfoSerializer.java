/*
 * Converts PeerInfo to and from a structure of eight optional elements with short serial names.
 * serialize skips each field that equals its default unless the encoder asks for defaults, so only
 * the values that differ are written. deserialize collects whichever elements appear, in any
 * order, into locals and a presence mask; the PeerInfo mask constructor then fills in the rest
 * with defaults. The defaults tested here must match those in PeerInfo, or a skipped field would
 * come back with a different value.
 */
package app.peer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;

public final class PeerInfoSerializer implements GeneratedSerializer {
    public static final PeerInfoSerializer INSTANCE;

    private static final va.d_2 descriptor;

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PeerInfo info = (PeerInfo) value;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // Fields equal to their defaults are skipped unless the format asks for them.
        int version = info.version;
        // The version default is 1, so a PeerInfo built by the seven-argument constructor leaves
        // element 0 out unless defaults are requested.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || version != 1) {
            output.encodeIntElement(serialDescriptor, 0, version);
        }
        String appName = info.appName;
        // Intrinsics.areEqual compares with equals and accepts null, so only an exactly empty
        // appName is skipped; any other value goes to encodeStringElement.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(appName, "")) {
            output.encodeStringElement(serialDescriptor, 1, appName);
        }
        String group = info.group;
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(group, "")) {
            output.encodeStringElement(serialDescriptor, 2, group);
        }
        String build = info.build;
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(build, "")) {
            output.encodeStringElement(serialDescriptor, 3, build);
        }
        String deviceName = info.deviceName;
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(deviceName, "")) {
            output.encodeStringElement(serialDescriptor, 4, deviceName);
        }
        int deviceKind = info.deviceKind;
        // deviceKind defaults to 1, not 0: a kind of 1 is skipped, while a kind of 0 is written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || deviceKind != 1) {
            output.encodeIntElement(serialDescriptor, 5, deviceKind);
        }
        long flags = info.flags;
        if (output.shouldEncodeElementDefault(serialDescriptor, 6) || flags != 0) {
            output.encodeLongElement(serialDescriptor, 6, flags);
        }
        boolean paired = info.paired;
        // Booleans default to false, so when defaults are skipped only a true paired is written.
        if (output.shouldEncodeElementDefault(serialDescriptor, 7) || paired) {
            output.encodeBooleanElement(serialDescriptor, 7, paired);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // The order must follow the element indexes: 0 int, 1 to 4 strings, 5 int, 6 long, 7
        // boolean.
        return new KSerializer[]{intSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, intSerializer, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PeerInfoSerializer peerInfoSerializer = new PeerInfoSerializer();
        INSTANCE = peerInfoSerializer;
        // Element count 8; the names below are in index order, from v for version to p for paired,
        // and every k call passes true.
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.peer.PeerInfo", peerInfoSerializer, 8);
        classDescriptor.k("v", true);
        classDescriptor.k("app", true);
        classDescriptor.k("g", true);
        classDescriptor.k("b", true);
        classDescriptor.k("n", true);
        classDescriptor.k("d", true);
        classDescriptor.k("f", true);
        classDescriptor.k("p", true);
        descriptor = classDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The locals start at Java zero values, not PeerInfo defaults. For an absent element the
        // mask bit stays clear and the constructor substitutes the real default, so a missing d
        // gives deviceKind 1 rather than 0.
        int version = 0;
        // Bit set of the fields present in the input.
        int mask = 0;
        String appName = null;
        String group = null;
        String build = null;
        String deviceName = null;
        int deviceKind = 0;
        long flags = 0;
        boolean running = true;
        boolean paired = false;
        // Loops until decodeElementIndex returns -1; a repeated index overwrites the earlier value
        // and ORs in the same bit again.
        while (running) {
            int index = input.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    version = input.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                    break;
                case 1:
                    appName = input.decodeStringElement(serialDescriptor, 1);
                    mask |= 2;
                    break;
                case 2:
                    group = input.decodeStringElement(serialDescriptor, 2);
                    mask |= 4;
                    break;
                case 3:
                    build = input.decodeStringElement(serialDescriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    deviceName = input.decodeStringElement(serialDescriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    deviceKind = input.decodeIntElement(serialDescriptor, 5);
                    mask |= 32;
                    break;
                case 6:
                    flags = input.decodeLongElement(serialDescriptor, 6);
                    mask |= 64;
                    break;
                case 7:
                    paired = input.decodeBooleanElement(serialDescriptor, 7);
                    mask |= 128;
                    break;
                default:
                    // Any index outside 0 to 7 fails the whole decode instead of being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDescriptor);
        return new PeerInfo(mask, version, appName, group, build, deviceName, deviceKind, flags, paired);
    }
}
