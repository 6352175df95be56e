/*
 * Converts BackupSlot to and from kotlinx.serialization encoders as a two-element structure:
 * channel at index 0 as a string and number at index 1 as a long. One static instance owns a
 * shared descriptor that every method passes to the composite encoder or decoder, and deserialize
 * hands its presence mask to BackupSlot's checking constructor.
 */
package app.backup;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class BackupSlotSerializer implements GeneratedSerializer {
    public static final BackupSlotSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // The instance is created first because the descriptor is built around it.
        BackupSlotSerializer backupSlotSerializer = new BackupSlotSerializer();
        INSTANCE = backupSlotSerializer;
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.backup.BackupSlot", backupSlotSerializer, 2);
        // The order of these calls fixes indexes 0 and 1 for every method below, and false marks
        // neither element as optional.
        generatedClassDescriptor.addElement("channel", false);
        generatedClassDescriptor.addElement("number", false);
        descriptor = generatedClassDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // The array order must match the element indexes: string for channel, then long for
        // number.
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String channel = null;
        long number = 0;
        boolean reading = true;
        int seenFlags = 0;
        while (reading) {
            // The decoder returns -1 once the structure is exhausted; elements may arrive in any
            // order, and a repeated element overwrites the earlier value.
            int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                channel = composite.decodeStringElement(serialDescriptor, 0);
                seenFlags |= 1;
            } else if (index != 1) {
                // Any index other than 0 or 1 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            } else {
                number = composite.decodeLongElement(serialDescriptor, 1);
                seenFlags |= 2;
            }
        }
        composite.endStructure(serialDescriptor);
        // If the input holds only channel, seenFlags stays 1, so the constructor throws instead of
        // keeping the default 0 for number.
        return new BackupSlot(number, channel, seenFlags);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BackupSlot backupSlot = (BackupSlot) obj;
        // Calling getClass() makes a null argument fail with NullPointerException before
        // beginStructure runs.
        backupSlot.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        composite.encodeStringElement(serialDescriptor, 0, backupSlot.channel);
        composite.encodeLongElement(serialDescriptor, 1, backupSlot.number);
        composite.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
