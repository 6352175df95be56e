/*
 * Converts BackupSource to and from the kotlinx.serialization element stream as nine elements
 * indexed 0 to 8. deserialize gathers elements in input order, records each one as a bit in a seen
 * mask and passes the mask to the BackupSource constructor, which enforces the required fields and
 * fills defaults. serialize always writes id, name, kind and url and writes the optional elements
 * only when they differ from their defaults. The descriptor built in the static block fixes the
 * names and order for both directions.
 */
package app.backup;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class BackupSourceSerializer implements GeneratedSerializer {
    public static final BackupSourceSerializer INSTANCE;
    /**
     * Created in the static block. Its element order defines indexes 0 to 8 in deserialize,
     * serialize and childSerializers.
     */
    private static final va.d_2 descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indexes. Only username, password, epgUrl and userAgent
        // (indexes 4 to 7) accept JSON null.
        KSerializer nullableUsername = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullablePassword = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableEpgUrl = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableUserAgent = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

        return new KSerializer[]{
                LongSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                nullableUsername,
                nullablePassword,
                nullableEpgUrl,
                nullableUserAgent,
                BooleanSerializer.INSTANCE,
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);

        // Placeholders for absent elements. enabled starts false here, but without bit 256 the
        // constructor replaces it with true.
        long id = 0;
        String name = null;
        String kind = null;
        String url = null;
        String username = null;
        String password = null;
        String epgUrl = null;
        String userAgent = null;
        boolean enabled = false;

        boolean cont = true;
        // Each decoded element sets bit 1<<index. For example, id, name, kind, url and enabled
        // give 15 + 256 = 271.
        int seen = 0;

        while (cont) {
            // Elements come back in input order. -1 means no more elements and ends the loop.
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    cont = false;
                    break;
                case 0:
                    id = beginStructure.decodeLongElement(descriptor2, 0);
                    seen |= 1;
                    break;
                case 1:
                    name = beginStructure.decodeStringElement(descriptor2, 1);
                    seen |= 2;
                    break;
                case 2:
                    kind = beginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    break;
                case 3:
                    url = beginStructure.decodeStringElement(descriptor2, 3);
                    seen |= 8;
                    break;
                case 4:
                    // An explicit JSON null also sets the bit, so present-but-null and absent both
                    // end up as null in the object.
                    username = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor2, 4, StringSerializer.INSTANCE, username);
                    seen |= 16;
                    break;
                case 5:
                    password = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor2, 5, StringSerializer.INSTANCE, password);
                    seen |= 32;
                    break;
                case 6:
                    epgUrl = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor2, 6, StringSerializer.INSTANCE, epgUrl);
                    seen |= 64;
                    break;
                case 7:
                    userAgent = (String) beginStructure.decodeNullableSerializableElement(
                            descriptor2, 7, StringSerializer.INSTANCE, userAgent);
                    seen |= 128;
                    break;
                case 8:
                    enabled = beginStructure.decodeBooleanElement(descriptor2, 8);
                    seen |= 256;
                    break;
                default:
                    // Reached only when the decoder reports an index this descriptor does not
                    // define.
                    throw new UnknownFieldException(index);
            }
        }

        beginStructure.endStructure(descriptor2);

        // seen goes first so the constructor can require the four mandatory fields and fill in
        // defaults.
        return new BackupSource(
                seen, id, name, kind, url, username, password, epgUrl, userAgent, enabled
        );
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        BackupSource value = (BackupSource) o;
        va.d_2 descriptor2 = descriptor;
        CompositeEncoder encoder0 = encoder.beginStructure(descriptor2);

        boolean enabled = value.enabled;
        long id = value.id;
        String kind = value.kind;
        String epgUrl = value.epgUrl;
        String userAgent = value.userAgent;
        String password = value.password;
        String name = value.name;
        String url = value.url;
        String username = value.username;
        // id, name, kind and url have no defaults and are always written.
        encoder0.encodeLongElement(descriptor2, 0, id);

        encoder0.encodeStringElement(descriptor2, 1, name);

        encoder0.encodeStringElement(descriptor2, 2, kind);

        encoder0.encodeStringElement(descriptor2, 3, url);

        // The nullable strings are left out when null, unless the encoder asks for defaults.
        if (encoder0.shouldEncodeElementDefault(descriptor2, 4) || username != null) {
            encoder0.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, username);
        }

        if (encoder0.shouldEncodeElementDefault(descriptor2, 5) || password != null) {
            encoder0.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, password);
        }

        if (encoder0.shouldEncodeElementDefault(descriptor2, 6) || epgUrl != null) {
            encoder0.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, epgUrl);
        }

        if (encoder0.shouldEncodeElementDefault(descriptor2, 7) || userAgent != null) {
            encoder0.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, userAgent);
        }

        // enabled is written only when false, so an omitted element stands for true, the default
        // the constructor applies.
        if (encoder0.shouldEncodeElementDefault(descriptor2, 8) || !enabled) {
            encoder0.encodeBooleanElement(descriptor2, 8, enabled);
        }

        encoder0.endStructure(descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Names nine elements in index order. The second argument is false for id, name, kind and
        // url, the four elements the constructor requires.
        BackupSourceSerializer serializer = new BackupSourceSerializer();
        INSTANCE = serializer;
        xa.s0_2 classDescriptor = new xa.s0_2(
                "com.talnotia.media.zap.core.backup.BackupSource", serializer, 9
        );
        classDescriptor.k("id", false);
        classDescriptor.k("name", false);
        classDescriptor.k("kind", false);
        classDescriptor.k("url", false);
        classDescriptor.k("username", true);
        classDescriptor.k("password", true);
        classDescriptor.k("epgUrl", true);
        classDescriptor.k("userAgent", true);
        classDescriptor.k("enabled", true);
        descriptor = classDescriptor;
    }
}
