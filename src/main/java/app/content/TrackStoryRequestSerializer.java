/*
 * Encodes and decodes TrackStoryRequest with kotlinx.serialization as a five-element structure:
 * artist, title, station, genres and lang. The descriptor is built once in the static block and
 * fixes the element names and indices, and serialize, deserialize and childSerializers all use
 * those same indices. Four elements use StringSerializer, while genres uses the lazily resolved
 * serializer at index 3 of TrackStoryRequest.serializers.
 */
package app.content;

import java.util.List;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlin.Lazy;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class TrackStoryRequestSerializer implements GeneratedSerializer {
    public static final TrackStoryRequestSerializer INSTANCE = new TrackStoryRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The second argument links the descriptor back to this serializer; 5 is the element count
        // and must match the addElement calls below.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.ambient.TrackStoryClient.Request", INSTANCE, 5);
        // false marks each element as not optional.
        generated.addElement("artist", false);
        generated.addElement("title", false);
        generated.addElement("station", false);
        generated.addElement("genres", false);
        generated.addElement("lang", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = TrackStoryRequest.serializers;
        Object[] result = new KSerializer[5];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        result[0] = stringSerializer;
        result[1] = stringSerializer;
        result[2] = stringSerializer;
        // Reading the Lazy here creates the genres serializer on first use.
        result[3] = serializers[3].getValue();
        result[4] = stringSerializer;
        return (KSerializer[]) result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = TrackStoryRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = TrackStoryRequest.serializers;
        // Bit n records that element n was read: artist 1, title 2, station 4, genres 8, lang
        // 0x10.
        int flags = 0;
        String artist = null;
        String title = null;
        String station = null;
        List genres = null;
        String lang = null;
        int more = 1;
        while (more != 0) {
            // -1 means the decoder has no more elements; elements may arrive in any order.
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                if (index == 4) {
                                    lang = composite.decodeStringElement(descriptor, 4);
                                    flags |= 0x10;
                                } else {
                                    // Any index outside 0 to 4 aborts decoding with
                                    // UnknownFieldException.
                                    throw new UnknownFieldException(index);
                                }
                            } else {
                                // The previous genres value is passed in, so a repeated key hands
                                // the decoder the earlier list.
                                genres = (List) composite.decodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), genres);
                                flags |= 8;
                            }
                        } else {
                            station = composite.decodeStringElement(descriptor, 2);
                            flags |= 4;
                        }
                    } else {
                        title = composite.decodeStringElement(descriptor, 1);
                        flags |= 2;
                    }
                } else {
                    artist = composite.decodeStringElement(descriptor, 0);
                    flags |= 1;
                }
            } else {
                more = 0;
            }
        }
        // endStructure must follow the loop so the decoder can finish the structure.
        composite.endStructure(descriptor);
        // The constructor receives the presence mask: input with only artist and lang yields flags
        // 0x11 (17), with title, station and genres still null.
        return new TrackStoryRequest(flags, artist, title, station, genres, lang);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TrackStoryRequest request = (TrackStoryRequest) value;
        // Throws NullPointerException for a null value before anything is written.
        request.getClass();
        SerialDescriptor descriptor = TrackStoryRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = TrackStoryRequest.serializers;
        // All five elements are written every time, in descriptor index order.
        composite.encodeStringElement(descriptor, 0, request.artist);
        composite.encodeStringElement(descriptor, 1, request.title);
        composite.encodeStringElement(descriptor, 2, request.station);
        composite.encodeSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), request.genres);
        composite.encodeStringElement(descriptor, 4, request.lang);
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
