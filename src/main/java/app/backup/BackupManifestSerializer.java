/*
 * Converts a BackupManifest to and from kotlinx.serialization's structured form under one fixed
 * descriptor of fourteen elements. deserialize reads elements in whatever order the decoder
 * reports them, keeps each in a local, records which ones arrived in a bitmask, and passes the
 * mask and the values to BackupManifest's mask-taking constructor. serialize always writes
 * createdAt, and writes each other element only when the encoder asks for defaults or the value
 * differs from its default. The descriptor, childSerializers, deserialize and serialize all
 * address elements by the same index, so adding or reordering an element means changing all four
 * together.
 */
package app.backup;

import kotlinx.serialization.UnknownFieldException;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;

public final class BackupManifestSerializer implements GeneratedSerializer {
    /**
     * The one shared serializer; BackupManifestCompanion.serializer returns it.
     */
    public static final BackupManifestSerializer INSTANCE;
    /**
     * Built once in the static block and used by every call, so each encode and decode sees the
     * same element indices.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The instance exists before the descriptor because the descriptor's constructor takes the
        // serializer it belongs to.
        BackupManifestSerializer backupContentSerializer = new BackupManifestSerializer();
        INSTANCE = backupContentSerializer;
        // There are fourteen elements, and their order fixes the indices used by deserialize, c
        // and childSerializers. Only createdAt, at index 3, is required; every other element is
        // declared optional.
        PluginGeneratedSerialDescriptor generatedClassDescriptor = new PluginGeneratedSerialDescriptor("com.talnotia.media.zap.core.backup.BackupContent", backupContentSerializer, 14);
        generatedClassDescriptor.addElement("format", true);
        generatedClassDescriptor.addElement("version", true);
        generatedClassDescriptor.addElement("minVersion", true);
        generatedClassDescriptor.addElement("createdAt", false);
        generatedClassDescriptor.addElement("box", true);
        generatedClassDescriptor.addElement("sources", true);
        generatedClassDescriptor.addElement("profiles", true);
        generatedClassDescriptor.addElement("slots", true);
        generatedClassDescriptor.addElement("slotSettings", true);
        generatedClassDescriptor.addElement("languages", true);
        generatedClassDescriptor.addElement("visibility", true);
        generatedClassDescriptor.addElement("display", true);
        generatedClassDescriptor.addElement("teletext", true);
        generatedClassDescriptor.addElement("podcastFeeds", true);
        descriptor = generatedClassDescriptor;
    }

    @Override // kotlinx.serialization.internal.GeneratedSerializer
    public final KSerializer[] childSerializers() {
        // Each Lazy is resolved on its first getValue. Only indices 5 to 11 and 13 are read from
        // this array here.
        Lazy[] lazySerializersArr = BackupManifest.childSerializers;
        // Each entry lines up with its descriptor index. Sources and profiles are not wrapped as
        // nullable, unlike box, teletext and indices 7 to 13. The plain string elements use
        // StringSerializer directly, and the rest come from the lazy array in BackupContent.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazySerializersArr[5].getValue(), (KSerializer) lazySerializersArr[6].getValue(), BuiltinSerializersKt.getNullable((KSerializer) lazySerializersArr[7].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializersArr[8].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializersArr[9].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializersArr[10].getValue()), BuiltinSerializersKt.getNullable((KSerializer) lazySerializersArr[11].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazySerializersArr[13].getValue())};
    }

    @Override // kotlinx.serialization.KSerializer
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        // beginStructure here and endStructure after the loop must stay paired around all element
        // reads.
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = BackupManifest.childSerializers;
        List sources = null;
        Map slotSettings = null;
        Map languages = null;
        String format = null;
        Map visibility = null;
        Map display = null;
        String teletext = null;
        List podcastFeeds = null;
        String box = null;
        // Stays 0 when createdAt is absent; bit 8 of seenFlags is then unset, and the constructor
        // receives that mask.
        long createdAt = 0;
        // Bit i is set when element i is read. For example, createdAt sets 8 and podcastFeeds sets
        // 8192. The mask is passed to BackupContent along with the values.
        int seenFlags = 0;
        boolean reading = true;
        int version = 0;
        int minVersion = 0;
        List profiles = null;
        List slots = null;
        // A local that is never assigned keeps its initial null or 0 and is passed on like that.
        while (reading) {
            // The decoder returns -1 when no elements remain, and otherwise the descriptor index
            // of the next element it read.
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // format and the numeric elements are decoded as non-null primitives. Only the
                    // elements decoded through the nullable calls can come back as null.
                    format = composite.decodeStringElement(serialDescriptor, 0);
                    seenFlags |= 1;
                    break;
                case 1:
                    version = composite.decodeIntElement(serialDescriptor, 1);
                    seenFlags |= 2;
                    break;
                case 2:
                    minVersion = composite.decodeIntElement(serialDescriptor, 2);
                    seenFlags |= 4;
                    break;
                case 3:
                    createdAt = composite.decodeLongElement(serialDescriptor, 3);
                    seenFlags |= 8;
                    break;
                case 4:
                    // The current value is passed in as the previous one, so a repeated element
                    // replaces the earlier value.
                    box = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, box);
                    seenFlags |= 16;
                    break;
                case 5:
                    // Sources and profiles use the non-nullable decode call, which matches their
                    // unwrapped serializers in childSerializers.
                    sources = (List) composite.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializersArr[5].getValue(), sources);
                    seenFlags |= 32;
                    break;
                case 6:
                    profiles = (List) composite.decodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializersArr[6].getValue(), profiles);
                    seenFlags |= 64;
                    break;
                case 7:
                    slots = (List) composite.decodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializersArr[7].getValue(), slots);
                    seenFlags |= 128;
                    break;
                case 8:
                    slotSettings = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializersArr[8].getValue(), slotSettings);
                    seenFlags |= 256;
                    break;
                case 9:
                    languages = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializersArr[9].getValue(), languages);
                    seenFlags |= 512;
                    break;
                case 10:
                    visibility = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializersArr[10].getValue(), visibility);
                    seenFlags |= 1024;
                    break;
                case 11:
                    display = (Map) composite.decodeNullableSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializersArr[11].getValue(), display);
                    seenFlags |= 2048;
                    break;
                case 12:
                    teletext = (String) composite.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, teletext);
                    seenFlags |= 4096;
                    break;
                case 13:
                    podcastFeeds = (List) composite.decodeNullableSerializableElement(serialDescriptor, 13, (KSerializer) lazySerializersArr[13].getValue(), podcastFeeds);
                    seenFlags |= 8192;
                    break;
                default:
                    // Any index other than -1 and 0 to 13 stops decoding, for example a negative
                    // code the decoder uses for a name it does not know.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        // The mask comes first, then the values in descriptor index order. Example: input holding
        // only createdAt 5000 gives seenFlags 8, createdAt 5000, version and minVersion 0, and
        // every reference null.
        return new BackupManifest(seenFlags, format, version, minVersion, createdAt, box, sources, profiles, slots, slotSettings, languages, visibility, display, teletext, podcastFeeds);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // A value that is not a BackupManifest fails this cast with ClassCastException.
        BackupManifest backupContent = (BackupManifest) obj;
        // Throws NullPointerException at once when obj is null.
        backupContent.getClass();
        // Field names differ from serial names. notes is written as podcastFeeds (13), checksum as
        // teletext (12), and revision as minVersion (2).
        List podcastFeeds = backupContent.notes;
        String teletext = backupContent.checksum;
        int minVersion = backupContent.revision;
        int version = backupContent.version;
        String format = backupContent.format;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializersArr = BackupManifest.childSerializers;
        // An optional element is skipped only when w returns false and the value equals the one
        // the writer treats as its default. Here the defaults are format "zap-backup-content",
        // version 3 and minVersion 2.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(format, "zap-backup-content")) {
            composite.encodeStringElement(serialDescriptor, 0, format);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || version != 3) {
            composite.encodeIntElement(serialDescriptor, 1, version);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || minVersion != 2) {
            composite.encodeIntElement(serialDescriptor, 2, minVersion);
        }
        long createdAt = backupContent.createdAt;
        // These names map as follows: metadata to display (11), headers to visibility (10), extras
        // to languages (9), settings to slotSettings (8), labels to slots (7), entries to profiles
        // (6) and app to box (4).
        Map display = backupContent.metadata;
        Map visibility = backupContent.headers;
        Map languages = backupContent.extras;
        Map slotSettings = backupContent.settings;
        List slots = backupContent.labels;
        List profiles = backupContent.entries;
        List sources = backupContent.sources;
        String box = backupContent.app;
        // createdAt is required, so it is written unconditionally.
        composite.encodeLongElement(serialDescriptor, 3, createdAt);
        // A null box is written only when the encoder asks for defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || box != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, box);
        }
        // areEqual relies on List equality, so any empty list counts as the default here, not only
        // EmptyList itself.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(sources, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazySerializersArr[5].getValue(), sources);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(profiles, EmptyList.INSTANCE)) {
            composite.encodeSerializableElement(serialDescriptor, 6, (KSerializer) lazySerializersArr[6].getValue(), profiles);
        }
        // For box and for elements 7 to 13, null is the value that gets skipped.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || slots != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 7, (KSerializer) lazySerializersArr[7].getValue(), slots);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || slotSettings != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 8, (KSerializer) lazySerializersArr[8].getValue(), slotSettings);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 9) || languages != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 9, (KSerializer) lazySerializersArr[9].getValue(), languages);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 10) || visibility != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 10, (KSerializer) lazySerializersArr[10].getValue(), visibility);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 11) || display != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 11, (KSerializer) lazySerializersArr[11].getValue(), display);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 12) || teletext != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, teletext);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 13) || podcastFeeds != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 13, (KSerializer) lazySerializersArr[13].getValue(), podcastFeeds);
        }
        // Closes the structure opened by beginStructure above, after every element that is going
        // to be written has been written.
        composite.endStructure(serialDescriptor);
    }

    @Override // kotlinx.serialization.KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
