/*
 * Converts Price values to and from a kotlinx.serialization format as a required long amount and
 * an optional string currency. deserialize collects both elements in any order with a bitmask and
 * passes it, along with the values, to the Price constructor. serialize always writes amount, and
 * writes currency only when it differs from "EUR" or the format asks for defaults.
 */
package app.home;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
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

public final class PriceSerializer implements GeneratedSerializer {

    public static final PriceSerializer INSTANCE = new PriceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.home.HomeClient.Price", INSTANCE, 2);
        classDescriptor.addElement("amount", false);
        // currency is optional, so input without it is accepted here and the bitmask lacks bit 2.
        classDescriptor.addElement("currency", true);
        descriptor = classDescriptor;
    }
    /**
     * Returns the element serializers in descriptor order: long for amount, string for currency.
     */
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // one bit per element that was read
        int seen = 0;
        String currency = null;
        boolean reading = true;
        long amount = 0;
        while (reading) {
            // Indices 0 and 1 set bits 1 and 2; any other index throws UnknownFieldException.
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                amount = input.decodeLongElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                currency = input.decodeStringElement(desc, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Price takes amount, then currency, then the bitmask. With only amount present, seen = 1
        // and currency is passed as null.
        return new Price(amount, currency, seen);
    }
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Price value = (Price) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        long amount = value.amount;
        output.encodeLongElement(desc, 0, amount);
        String currency = value.currency;
        // When defaults are not forced, a currency of "EUR" is left out, and any other value, such
        // as "USD", is written.
        if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(currency, "EUR")) {
            output.encodeStringElement(desc, 1, currency);
        }
        output.endStructure(desc);
    }
}
