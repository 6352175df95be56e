package app.media2;

import app.serial.core.ValueSerializer;
import app.serial.decoding.StructureDecoder;
import app.serial.decoding.ValueDecoder;
import app.serial.descriptors.TypeDescriptor;
import app.dispatch.ErrorLogger;
import app.serial.internal.EntitySerializer;
import app.serial.internal.GeneratedClassDescriptor;
import app.serial.internal.IntegerSerializer;
import app.serial.internal.TextSerializer;
import app.serial.json.ValueEncoder;

public final class LanguageProgressSerializer implements EntitySerializer {
    public static final LanguageProgressSerializer INSTANCE;
    private static final TypeDescriptor descriptor;

    static {
        LanguageProgressSerializer serializer = new LanguageProgressSerializer();
        INSTANCE = serializer;
        // The element order code, missing, total fixes indices 0, 1 and 2. childSerializers,
        // deserialize and serialize all rely on it. All three elements are declared non-optional.
        GeneratedClassDescriptor serialClassDescImpl = new GeneratedClassDescriptor("com.talnotia.media.zap.core.ServerClient.LanguageProgress", serializer, 3);
        serialClassDescImpl.addElement("code", false);
        serialClassDescImpl.addElement("missing", false);
        serialClassDescImpl.addElement("total", false);
        descriptor = serialClassDescImpl;
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        IntegerSerializer intSerializer = IntegerSerializer.INSTANCE;
        return new ValueSerializer[]{TextSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        TypeDescriptor serialDescriptor = descriptor;
        StructureDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        String code = null;
        boolean running = true;
        // Bit 1 marks code, 2 marks missing, 4 marks total. For example, code and total without
        // missing gives 5. Tally receives the mask along with the values.
        int seenMask = 0;
        // Absent ints stay 0 and an absent code stays null.
        int missing = 0;
        int total = 0;
        while (running) {
            int index = structureDecoder.decodeElementIndex(serialDescriptor);
            // -1 means the input has no more elements.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                code = structureDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                missing = structureDecoder.decodeIntElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                // An index outside 0 to 2 is reported, and the whole result is null.
                if (index != 2) {
                    ErrorLogger.reportUnknownIndex(index);
                    return null;
                }
                total = structureDecoder.decodeIntElement(serialDescriptor, 2);
                seenMask |= 4;
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new Tally(seenMask, missing, total, code);
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        Tally tally = (Tally) obj;
        TypeDescriptor serialDescriptor = descriptor;
        ValueEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        structureEncoder.encodeStringElement(serialDescriptor, 0, tally.code);
        // Int elements take the index first and the descriptor last, unlike the string element
        // call above.
        structureEncoder.encodeIntElement(1, tally.missing, serialDescriptor);
        structureEncoder.encodeIntElement(2, tally.total, serialDescriptor);
        structureEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
