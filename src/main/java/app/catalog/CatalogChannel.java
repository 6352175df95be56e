/*
 * Holds one catalog channel: three required strings (id, name, url) and eleven optional
 * attributes. It is converted to and from serialized form through CatalogChannelSerializer. Two
 * constructors resolve defaults from a bit mask. In the first, a set bit means "use the default".
 * In the second, used by deserialization, a set bit means the value was present, and a record
 * lacking any of the first three is rejected. Both give the same defaults: null for optional
 * strings, headers and placement, false for the two flags, and EmptyList for groups and genres.
 * The static childSerializers array holds the lazily built list serializers that
 * CatalogChannelSerializer reads, and equals, hashCode and toString cover all fourteen fields.
 */
package app.catalog;

import java.util.List;

import app.category.Placement;
import app.media2.SwitchFactory;
import app.sync.BuilderHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CatalogChannel {
    /**
     * Companion whose serializer() returns CatalogChannelSerializer.INSTANCE.
     */
    public static final CatalogChannelCompanion Companion = new CatalogChannelCompanion();
    /**
     * Indexed by element position 0 to 13; only slot 5 (groups) and slot 12 (genres) hold lazies,
     * the latter built by ValueProvider(0) as a list-of-strings serializer. PUBLICATION mode lets
     * concurrent first reads each run the initializer but publishes a single result, and the
     * serializer reads these same two slots in childSerializers, deserialize and serialize.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchFactory(29)), null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider(0)), null};
    public final String id;
    public final String name;
    public final String url;
    public final String quality;
    public final String logo;
    /**
     * Defaults to EmptyList when absent; its element serializer comes from the lazy at
     * childSerializers[5].
     */
    public final List groups;
    public final String epgId;
    public final String country;
    public final String language;
    /**
     * Optional; the serializer writes and reads it through NamedIdRecord.INSTANCE wrapped as
     * nullable.
     */
    public final StreamHeaders headers;
    public final boolean adult;
    public final boolean audio;
    /**
     * A list of strings, per the serializer ValueProvider(0) builds; defaults to EmptyList.
     */
    public final List genres;
    public final Placement placement;

    /* Bits set in the last argument replace the matching values with their defaults. */
    public CatalogChannel(String str, String str2, String str3, String str4, String str5, List list, String str6, String str7, String str8, StreamHeaders streamHeaders, boolean z, boolean z2, List list2, Placement placement2, int i) {
        // Bit 4096 selects empty genres. Bits 16 and 32 select a null logo and empty groups.
        List list4 = (i & 4096) != 0 ? EmptyList.INSTANCE : list2;
        if ((i & 16) != 0) {
            str5 = null;
        }
        if ((i & 32) != 0) {
            list = EmptyList.INSTANCE;
        }
        // Bits 1, 2 and 4 are never examined in this constructor, so id, name and url are always
        // stored as passed; they reach BuilderHelper.checkNotNull after the logo and groups
        // defaults and before the rest.
        BuilderHelper.checkNotNull(str, str2, str3);
        // Example: a mask of 8 | 1024 = 1032 nulls quality and clears adult, while every other
        // argument is stored unchanged.
        if ((i & 8) != 0) {
            str4 = null;
        }
        if ((i & 64) != 0) {
            str6 = null;
        }
        if ((i & 128) != 0) {
            str7 = null;
        }
        if ((i & 256) != 0) {
            str8 = null;
        }
        if ((i & 512) != 0) {
            streamHeaders = null;
        }
        if ((i & 1024) != 0) {
            z = false;
        }
        if ((i & 2048) != 0) {
            z2 = false;
        }
        // 8192 is the highest bit tested; any higher bits in the mask have no effect.
        if ((i & 8192) != 0) {
            placement2 = null;
        }
        this.id = str;
        this.name = str2;
        this.url = str3;
        this.quality = str4;
        this.logo = str5;
        this.groups = list;
        this.epgId = str6;
        this.country = str7;
        this.language = str8;
        this.headers = streamHeaders;
        this.adult = z;
        this.audio = z2;
        this.genres = list4;
        this.placement = placement2;
    }

    /* Bit i of the mask tells whether field i was present; the first three are required. */
    public CatalogChannel(int i, String str, String str2, String str3, String str4, String str5, List list, String str6, String str7, String str8, StreamHeaders streamHeaders, boolean z, boolean z2, List list2, Placement placement2) {
        // Example: mask 5 lacks name (bit 2), so throwMissingFieldException receives the mask and the required 7. If e
        // returns, throw null raises NullPointerException, so no instance is ever built without
        // all three required fields.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, CatalogChannelSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Reached only when bits 1, 2 and 4 are all set, so the required strings are stored as
        // decoded.
        this.id = str;
        this.name = str2;
        this.url = str3;
        // For each optional field, a clear bit means the key was absent and the same default as in
        // the first constructor applies; a set bit keeps the decoded value even if it is null.
        // Example: mask 7 | 512 = 519 keeps headers and defaults the other ten optional fields.
        if ((i & 8) == 0) {
            this.quality = null;
        } else {
            this.quality = str4;
        }
        if ((i & 16) == 0) {
            this.logo = null;
        } else {
            this.logo = str5;
        }
        if ((i & 32) == 0) {
            // An absent groups key yields the shared EmptyList, the value serialize compares
            // against to decide whether to skip writing it.
            this.groups = EmptyList.INSTANCE;
        } else {
            this.groups = list;
        }
        if ((i & 64) == 0) {
            this.epgId = null;
        } else {
            this.epgId = str6;
        }
        if ((i & 128) == 0) {
            this.country = null;
        } else {
            this.country = str7;
        }
        if ((i & 256) == 0) {
            this.language = null;
        } else {
            this.language = str8;
        }
        if ((i & 512) == 0) {
            this.headers = null;
        } else {
            this.headers = streamHeaders;
        }
        if ((i & 1024) == 0) {
            this.adult = false;
        } else {
            this.adult = z;
        }
        if ((i & 2048) == 0) {
            this.audio = false;
        } else {
            this.audio = z2;
        }
        if ((i & 4096) == 0) {
            this.genres = EmptyList.INSTANCE;
        } else {
            this.genres = list2;
        }
        if ((i & 8192) == 0) {
            this.placement = null;
        } else {
            this.placement = placement2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order with Intrinsics.areEqual, which treats two
        // nulls as equal; lists compare by List.equals, so an empty ArrayList equals EmptyList.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogChannel)) {
            return false;
        }
        CatalogChannel catalogChannel = (CatalogChannel) obj;
        if (!Intrinsics.areEqual(this.id, catalogChannel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, catalogChannel.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, catalogChannel.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.quality, catalogChannel.quality)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, catalogChannel.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.groups, catalogChannel.groups)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.epgId, catalogChannel.epgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.country, catalogChannel.country)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, catalogChannel.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headers, catalogChannel.headers)) {
            return false;
        }
        // The two flags are primitives and are compared directly.
        if (this.adult != catalogChannel.adult) {
            return false;
        }
        if (this.audio != catalogChannel.audio) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genres, catalogChannel.genres)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placement, catalogChannel.placement)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares is fed in, in the same order, with a factor of 31
        // between steps; id is dereferenced without a null check, so it must be non-null here or
        // this throws NullPointerException.
        int combineHash = Util.combineHash(Util.combineHash(this.id.hashCode() * 31, 31, this.name), 31, this.url);
        String str = this.quality;
        int i = 0;
        // A null optional field contributes 0 before the next multiplication, e.g. a null quality
        // gives (combineHash + 0) * 31.
        int hashCode = (combineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.logo;
        int groupsHash = BuilderHelper.combineListHash((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.groups);
        String str3 = this.epgId;
        int hashCode2 = (groupsHash + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.country;
        int hashCode3 = (hashCode2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.language;
        int hashCode4 = (hashCode3 + (str5 == null ? 0 : str5.hashCode())) * 31;
        StreamHeaders streamHeaders = this.headers;
        int combineBooleanHash = BuilderHelper.combineBooleanHash(BuilderHelper.combineBooleanHash((hashCode4 + (streamHeaders == null ? 0 : streamHeaders.hashCode())) * 31, 31, this.adult), 31, this.audio);
        int combineListHash = BuilderHelper.combineListHash(combineBooleanHash, 31, this.genres);
        Placement placement2 = this.placement;
        if (placement2 != null) {
            i = placement2.hashCode();
        }
        return combineListHash + i;
    }

    @Override
    public final String toString() {
        // Produces CatalogChannel(id=…, name=…, …, placement=…) with the fields in declaration
        // order; values appended directly through StringBuilder.append print as null when absent.
        StringBuilder newBuilderWith4 = Util.buildString5("CatalogChannel(id=", this.id, ", name=", this.name, ", url=");
        BuilderHelper.appendWithLabels(newBuilderWith4, this.url, ", quality=", this.quality, ", logo=");
        newBuilderWith4.append(this.logo);
        newBuilderWith4.append(", groups=");
        newBuilderWith4.append(this.groups);
        newBuilderWith4.append(", epgId=");
        BuilderHelper.appendWithLabels(newBuilderWith4, this.epgId, ", country=", this.country, ", language=");
        newBuilderWith4.append(this.language);
        newBuilderWith4.append(", headers=");
        newBuilderWith4.append(this.headers);
        newBuilderWith4.append(", adult=");
        newBuilderWith4.append(this.adult);
        newBuilderWith4.append(", audio=");
        newBuilderWith4.append(this.audio);
        newBuilderWith4.append(", genres=");
        newBuilderWith4.append(this.genres);
        newBuilderWith4.append(", placement=");
        newBuilderWith4.append(this.placement);
        newBuilderWith4.append(")");
        return newBuilderWith4.toString();
    }
}
