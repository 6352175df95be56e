package app.catalog;

import java.util.List;

import app.category.Placement;
import app.category.PlacementSerializer;
import app.dispatch.ErrorLogger;
import app.i18n.CommonUtilsKt;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import xa.c1_2;
import xa.s0_2;

/**
 * Field indices 0..13 must line up in four places: the k(...) order, the array from a(), the cases
 * in b() and the indices written in c(). They must also match the mask bits in CatalogChannel's
 * constructors.
 */
public final class CatalogChannelSerializer implements xa.z_2 {
    public static final CatalogChannelSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        CatalogChannelSerializer catalogChannelSerializer = new CatalogChannelSerializer();
        INSTANCE = catalogChannelSerializer;
        // The count 14 must equal the number of k(...) calls below.
        s0_2 generatedClassDescriptor = new s0_2("com.talnotia.media.zap.core.catalog.CatalogChannel", catalogChannelSerializer, 14);
        // The flag marks whether the field may be omitted. Only id, name and url are mandatory,
        // which matches the mask-7 check in CatalogChannel.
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
    public final ta.a_2[] a() {
        // Only entries 5 and 12 are non-null. Reading any other entry would throw.
        Lazy[] childSerializers = CatalogChannel.childSerializers;
        c1_2 stringSerializer = c1_2.a;
        // Array position equals field index. Fields defaulting to null get the wrapped serializer.
        // groups, genres and the two booleans have non-null defaults, so they do not.
        return new ta.a_2[]{stringSerializer, stringSerializer, stringSerializer, CommonUtilsKt.wrapIfNotNullable(stringSerializer), CommonUtilsKt.wrapIfNotNullable(stringSerializer), (ta.a_2) childSerializers[5].getValue(), CommonUtilsKt.wrapIfNotNullable(stringSerializer), CommonUtilsKt.wrapIfNotNullable(stringSerializer), CommonUtilsKt.wrapIfNotNullable(stringSerializer), CommonUtilsKt.wrapIfNotNullable(NamedIdRecord.INSTANCE), xa.g_2.a, xa.g_2.a, (ta.a_2) childSerializers[12].getValue(), CommonUtilsKt.wrapIfNotNullable(PlacementSerializer.INSTANCE)};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 beginDecode = decoder.h(serialDescriptor);
        Lazy[] childSerializers = CatalogChannel.childSerializers;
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
        // Bit n is set once field n is read. For example, id, name, url and adult give 1 + 2 + 4 +
        // 1024 = 1031.
        int i = 0;
        boolean z2 = true;
        boolean z3 = false;
        while (z2) {
            // -1 ends the loop. Fields may come in any order, and a repeated index overwrites the
            // earlier value.
            int decodeIndex = beginDecode.c(serialDescriptor);
            switch (decodeIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str = beginDecode.i(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    str2 = beginDecode.i(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    str3 = beginDecode.i(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    str4 = (String) beginDecode.n(serialDescriptor, 3, c1_2.a, str4);
                    i |= 8;
                    break;
                case 4:
                    str5 = (String) beginDecode.n(serialDescriptor, 4, c1_2.a, str5);
                    i |= 16;
                    break;
                case 5:
                    list = (List) beginDecode.x(serialDescriptor, 5, (ta.a_2) childSerializers[5].getValue(), list);
                    i |= 32;
                    break;
                case 6:
                    str6 = (String) beginDecode.n(serialDescriptor, 6, c1_2.a, str6);
                    i |= 64;
                    break;
                case 7:
                    str7 = (String) beginDecode.n(serialDescriptor, 7, c1_2.a, str7);
                    i |= 128;
                    break;
                case 8:
                    str8 = (String) beginDecode.n(serialDescriptor, 8, c1_2.a, str8);
                    i |= 256;
                    break;
                case 9:
                    streamHeaders = (StreamHeaders) beginDecode.n(serialDescriptor, 9, NamedIdRecord.INSTANCE, streamHeaders);
                    i |= 512;
                    break;
                case 10:
                    z = beginDecode.A(serialDescriptor, 10);
                    i |= 1024;
                    break;
                case 11:
                    z3 = beginDecode.A(serialDescriptor, 11);
                    i |= 2048;
                    break;
                case 12:
                    list2 = (List) beginDecode.x(serialDescriptor, 12, (ta.a_2) childSerializers[12].getValue(), list2);
                    i |= 4096;
                    break;
                case 13:
                    placement = (Placement) beginDecode.n(serialDescriptor, 13, PlacementSerializer.INSTANCE, placement);
                    i |= 8192;
                    break;
                // An unknown index returns null at once, without calling B.
                default:
                    ErrorLogger.report(decodeIndex);
                    return null;
            }
        }
        // Runs before construction, so a missing required field surfaces only after the whole
        // input has been consumed.
        beginDecode.B(serialDescriptor);
        // Arguments follow field order, not local-variable order: z3 is audio and list2 is genres.
        return new CatalogChannel(i, str, str2, str3, str4, str5, list, str6, str7, str8, streamHeaders, z, z3, list2, placement);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        CatalogChannel catalogChannel = (CatalogChannel) obj;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 beginEncode = encoder.a(serialDescriptor);
        Lazy[] childSerializers = CatalogChannel.childSerializers;
        beginEncode.u(serialDescriptor, 0, catalogChannel.id);
        beginEncode.u(serialDescriptor, 1, catalogChannel.name);
        beginEncode.u(serialDescriptor, 2, catalogChannel.url);
        // A field equal to its default is skipped unless w() asks for defaults. These default
        // checks must match the defaults in CatalogChannel's mask constructor, or a value would
        // decode differently from what was written.
        if (beginEncode.w(serialDescriptor) || catalogChannel.quality != null) {
            beginEncode.p(serialDescriptor, 3, c1_2.a, catalogChannel.quality);
        }
        if (beginEncode.w(serialDescriptor) || catalogChannel.logo != null) {
            beginEncode.p(serialDescriptor, 4, c1_2.a, catalogChannel.logo);
        }
        // Compared by equals, so any empty list counts as the default and is omitted.
        if (beginEncode.w(serialDescriptor) || !Intrinsics.areEqual(catalogChannel.groups, EmptyList.INSTANCE)) {
            beginEncode.q(serialDescriptor, 5, (ta.a_2) childSerializers[5].getValue(), catalogChannel.groups);
        }
        if (beginEncode.w(serialDescriptor) || catalogChannel.epgId != null) {
            beginEncode.p(serialDescriptor, 6, c1_2.a, catalogChannel.epgId);
        }
        if (beginEncode.w(serialDescriptor) || catalogChannel.country != null) {
            beginEncode.p(serialDescriptor, 7, c1_2.a, catalogChannel.country);
        }
        if (beginEncode.w(serialDescriptor) || catalogChannel.language != null) {
            beginEncode.p(serialDescriptor, 8, c1_2.a, catalogChannel.language);
        }
        if (beginEncode.w(serialDescriptor) || catalogChannel.headers != null) {
            beginEncode.p(serialDescriptor, 9, NamedIdRecord.INSTANCE, catalogChannel.headers);
        }
        // false is the default, so only true is written unless w() asks for defaults.
        if (beginEncode.w(serialDescriptor) || catalogChannel.adult) {
            beginEncode.c(serialDescriptor, 10, catalogChannel.adult);
        }
        if (beginEncode.w(serialDescriptor) || catalogChannel.audio) {
            beginEncode.c(serialDescriptor, 11, catalogChannel.audio);
        }
        if (beginEncode.w(serialDescriptor) || !Intrinsics.areEqual(catalogChannel.genres, EmptyList.INSTANCE)) {
            beginEncode.q(serialDescriptor, 12, (ta.a_2) childSerializers[12].getValue(), catalogChannel.genres);
        }
        if (beginEncode.w(serialDescriptor) || catalogChannel.placement != null) {
            beginEncode.p(serialDescriptor, 13, PlacementSerializer.INSTANCE, catalogChannel.placement);
        }
        beginEncode.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
