/*
 * Converts CatalogChannel to and from any kotlinx.serialization format by walking fourteen
 * elements whose indices 0 to 13 follow the field order. The static block creates the singleton
 * and its descriptor once. childSerializers, deserialize and serialize all rely on those indices
 * and share the two lazy list serializers held in CatalogChannel.childSerializers. Decoding
 * gathers values in any order and records each seen index as bit 1 << index, leaving defaults and
 * the required-field check to CatalogChannel's mask constructor. Encoding always writes the three
 * required strings, and writes an optional one only when it differs from its default or the format
 * asks for defaults.
 */
package app.catalog;

import java.util.List;

import app.category.Placement;
import app.category.PlacementSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;

public final class CatalogChannelSerializer implements GeneratedSerializer {
    public static final CatalogChannelSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        CatalogChannelSerializer catalogChannelSerializer = new CatalogChannelSerializer();
        INSTANCE = catalogChannelSerializer;
        // Declares 14 elements; this count and the order of the names below must match the case
        // indices in deserialize and the element indices in serialize.
        xa.s0_2 generatedClassDescriptor = new xa.s0_2("com.talnotia.media.zap.core.catalog.CatalogChannel", catalogChannelSerializer, 14);
        // id, name and url are given false and the other eleven true, the same split as the
        // required bits 1, 2 and 4 in CatalogChannel's mask constructor.
        generatedClassDescriptor.k("id", false);
        generatedClassDescriptor.k("name", false);
        generatedClassDescriptor.k("url", false);
        generatedClassDescriptor.k("quality", true);
        generatedClassDescriptor.k("logo", true);
        generatedClassDescriptor.k("groups", true);
        generatedClassDescriptor.k("epgId", true);
        generatedClassDescriptor.k("country", true);
        generatedClassDescriptor.k("language", true);
        generatedClassDescriptor.k("headers", true);
        generatedClassDescriptor.k("adult", true);
        generatedClassDescriptor.k("audio", true);
        generatedClassDescriptor.k("genres", true);
        generatedClassDescriptor.k("placement", true);
        descriptor = generatedClassDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Element serializers in index order; optional fields whose default is null are wrapped
        // with getNullable, while groups, genres and the two booleans are not, since their
        // defaults are an empty list or false.
        Lazy[] childSerializers = CatalogChannel.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) childSerializers[5].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(NamedIdRecord.INSTANCE), BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, (KSerializer) childSerializers[12].getValue(), BuiltinSerializersKt.getNullable(PlacementSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        va.d_2 serialDescriptor = descriptor;
        CompositeDecoder beginDecode = decoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = CatalogChannel.childSerializers;
        // Locals start at null or false and matter only for indices whose bit gets set; for the
        // others the constructor substitutes defaults.
        String str = null;
        List list = null;
        StreamHeaders streamHeaders = null;
        List list2 = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        boolean z = false;
        Placement placement = null;
        int i = 0;
        // z holds adult, z3 holds audio and z2 is the loop flag.
        boolean z2 = true;
        boolean z3 = false;
        // Loops until decodeElementIndex returns -1 (DECODE_DONE); a format may deliver indices in
        // any order and may skip absent keys.
        while (z2) {
            int decodeIndex = beginDecode.decodeElementIndex(serialDescriptor);
            switch (decodeIndex) {
                case -1:
                    z2 = false;
                    break;
                // Each case stores its value and ORs bit 1 << index into i, so index 0 sets 1 and
                // index 13 sets 8192.
                case 0:
                    str = beginDecode.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginDecode.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = beginDecode.decodeStringElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    // The value decoded so far is passed as the previous value, so a repeated key
                    // is decoded with the earlier result handed to the element serializer.
                    str4 = (String) beginDecode.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) beginDecode.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str5);
                    i |= 16;
                    break;
                case 5:
                    list = (List) beginDecode.decodeSerializableElement(serialDescriptor, 5, (KSerializer) childSerializers[5].getValue(), list);
                    i |= 32;
                    break;
                case 6:
                    str6 = (String) beginDecode.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str6);
                    i |= 64;
                    break;
                case 7:
                    str7 = (String) beginDecode.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str7);
                    i |= 128;
                    break;
                case 8:
                    str8 = (String) beginDecode.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, str8);
                    i |= 256;
                    break;
                case 9:
                    streamHeaders = (StreamHeaders) beginDecode.decodeNullableSerializableElement(serialDescriptor, 9, NamedIdRecord.INSTANCE, streamHeaders);
                    i |= 512;
                    break;
                case 10:
                    z = beginDecode.decodeBooleanElement(serialDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    z3 = beginDecode.decodeBooleanElement(serialDescriptor, 11);
                    i |= 2048;
                    break;
                case 12:
                    list2 = (List) beginDecode.decodeSerializableElement(serialDescriptor, 12, (KSerializer) childSerializers[12].getValue(), list2);
                    i |= 4096;
                    break;
                case 13:
                    placement = (Placement) beginDecode.decodeNullableSerializableElement(serialDescriptor, 13, PlacementSerializer.INSTANCE, placement);
                    i |= 8192;
                    break;
                // Any index outside 0 to 13 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeIndex);
            }
        }
        beginDecode.endStructure(serialDescriptor);
        // Example: input with id, name, url and genres gives i = 1 | 2 | 4 | 4096 = 4103, which
        // passes the constructor's required check and defaults the other ten optional fields;
        // without url, bit 4 stays clear and the constructor throws.
        return new CatalogChannel(i, str, str2, str3, str4, str5, list, str6, str7, str8, streamHeaders, z, z3, list2, placement);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CatalogChannel catalogChannel = (CatalogChannel) obj;
        va.d_2 serialDescriptor = descriptor;
        CompositeEncoder beginEncode = encoder.beginStructure(serialDescriptor);
        Lazy[] childSerializers = CatalogChannel.childSerializers;
        // The three required strings are written unconditionally.
        beginEncode.encodeStringElement(serialDescriptor, 0, catalogChannel.id);
        beginEncode.encodeStringElement(serialDescriptor, 1, catalogChannel.name);
        beginEncode.encodeStringElement(serialDescriptor, 2, catalogChannel.url);
        // Each optional element is skipped when it equals its default (null, false or an empty
        // list) unless shouldEncodeElementDefault returns true. Decoding a skipped element
        // restores the same default, so these checks must stay in line with the mask constructor's
        // defaults.
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 3) || catalogChannel.quality != null) {
            beginEncode.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, catalogChannel.quality);
        }
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 4) || catalogChannel.logo != null) {
            beginEncode.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, catalogChannel.logo);
        }
        // areEqual against EmptyList uses List.equals, so any empty list, not only the singleton,
        // counts as the default and is left out.
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(catalogChannel.groups, EmptyList.INSTANCE)) {
            beginEncode.encodeSerializableElement(serialDescriptor, 5, (KSerializer) childSerializers[5].getValue(), catalogChannel.groups);
        }
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 6) || catalogChannel.epgId != null) {
            beginEncode.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, catalogChannel.epgId);
        }
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 7) || catalogChannel.country != null) {
            beginEncode.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, catalogChannel.country);
        }
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 8) || catalogChannel.language != null) {
            beginEncode.encodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, catalogChannel.language);
        }
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 9) || catalogChannel.headers != null) {
            beginEncode.encodeNullableSerializableElement(serialDescriptor, 9, NamedIdRecord.INSTANCE, catalogChannel.headers);
        }
        // The booleans are written only when true, since false is their default.
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 10) || catalogChannel.adult) {
            beginEncode.encodeBooleanElement(serialDescriptor, 10, catalogChannel.adult);
        }
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 11) || catalogChannel.audio) {
            beginEncode.encodeBooleanElement(serialDescriptor, 11, catalogChannel.audio);
        }
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(catalogChannel.genres, EmptyList.INSTANCE)) {
            beginEncode.encodeSerializableElement(serialDescriptor, 12, (KSerializer) childSerializers[12].getValue(), catalogChannel.genres);
        }
        if (beginEncode.shouldEncodeElementDefault(serialDescriptor, 13) || catalogChannel.placement != null) {
            beginEncode.encodeNullableSerializableElement(serialDescriptor, 13, PlacementSerializer.INSTANCE, catalogChannel.placement);
        }
        beginEncode.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the descriptor built once in the static block.
        return descriptor;
    }
}
