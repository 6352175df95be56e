/*
 * Deserialized offer of a free media source: identity (id, medium, name), description, country and
 * language lists, an ask mode, a since timestamp, origin, url and item count. The bitmask
 * constructor fills absent optional fields with defaults, while the static serializer and
 * childSerializers expose the serial form. Value equality, hashing and toString cover all eleven
 * fields, and hasKnownOrigin tests the origin against two named origins.
 */
package app.media2;

import app.category.ValueFactory;
import app.sync.BuilderHelper;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;
import platform.Util;
import kotlinx.serialization.KSerializer;

public final class FreeSourceOffer {
    public static final Serializers2 Companion = new Serializers2();

    // Kotlin callers write FreeSourceOffer.serializer().
    public static KSerializer<FreeSourceOffer> serializer() {
        return Companion.serializer();
    }
    /**
     * Element serializers indexed by serial field position; only slots 4 and 5, countries and
     * languages, hold one, created on first use in PUBLICATION mode, where racing threads may each
     * build one but a single value is kept.
     */
    public static final Lazy[] childSerializers = {null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(20)), LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueFactory(21)), null, null, null, null, null};
    public final String ask;
    public final List<String> countries;
    public final String description;
    public final String id;
    public final int items;
    public final List languages;
    public final String medium;
    public final String name;
    public final String origin;
    public final long since;
    public final String url;

    /**
     * Deserialization constructor: bit n of seenFields is set when serial field n was present, in
     * the order id, medium, name, description, countries, languages, ask, since, origin, url,
     * items.
     */
    public FreeSourceOffer(int seenFields, String id, String medium, String name, String description, List countries, List languages, String ask, long since, String origin, String url, int items) {
        // Mask 7 covers bits 0 to 2, so id, medium and name are required; e.g. seenFields 5 has
        // bits 0 and 2 but not 1, so medium is missing and throwMissingFieldException reports it
        // against the descriptor.
        if (7 != (seenFields & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 7, FreeSourceOfferSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.medium = medium;
        this.name = name;
        // Every optional field falls back when its bit is clear: empty description and url, empty
        // country and language lists, ask "matching", since 0, origin "own" and items 0.
        if ((seenFields & 8) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seenFields & 16) == 0) {
            this.countries = EmptyList.INSTANCE;
        } else {
            this.countries = countries;
        }
        if ((seenFields & 32) == 0) {
            this.languages = EmptyList.INSTANCE;
        } else {
            this.languages = languages;
        }
        if ((seenFields & 64) == 0) {
            this.ask = "matching";
        } else {
            this.ask = ask;
        }
        if ((seenFields & 128) == 0) {
            this.since = 0L;
        } else {
            this.since = since;
        }
        if ((seenFields & 256) == 0) {
            this.origin = "own";
        } else {
            this.origin = origin;
        }
        if ((seenFields & 512) == 0) {
            this.url = "";
        } else {
            this.url = url;
        }
        if ((seenFields & 1024) == 0) {
            this.items = 0;
        } else {
            this.items = items;
        }
    }

    /**
     * True only for the origins "iptv-org" and "radio-browser"; the default origin "own" gives
     * false.
     */
    public final boolean hasKnownOrigin() {
        String origin = this.origin;
        return Intrinsics.areEqual(origin, "iptv-org") || Intrinsics.areEqual(origin, "radio-browser");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FreeSourceOffer)) {
            return false;
        }
        FreeSourceOffer freeSourceOffer = (FreeSourceOffer) obj;
        if (!Intrinsics.areEqual(this.id, freeSourceOffer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medium, freeSourceOffer.medium)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, freeSourceOffer.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, freeSourceOffer.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countries, freeSourceOffer.countries)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languages, freeSourceOffer.languages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ask, freeSourceOffer.ask)) {
            return false;
        }
        if (this.since != freeSourceOffer.since) {
            return false;
        }
        if (!Intrinsics.areEqual(this.origin, freeSourceOffer.origin)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, freeSourceOffer.url)) {
            return false;
        }
        return this.items == freeSourceOffer.items;
    }

    @Override
    public final int hashCode() {
        // Covers the same eleven fields as equals, so equal offers hash alike; items is added
        // after the chain of the other ten.
        return Integer.hashCode(this.items) + Util.combineHash(Util.combineHash(BuilderHelper.combineLong(this.since, Util.combineHash(BuilderHelper.combineList(BuilderHelper.combineList(Util.combineHash(Util.combineHash(Util.combineHash(this.id.hashCode() * 31, 31, this.medium), 31, this.name), 31, this.description), 31, this.countries), 31, this.languages), 31, this.ask), 31), 31, this.origin), 31, this.url);
    }

    @Override
    public final String toString() {
        // Prints every field in the order of the serial form, with the lists through their own
        // toString.
        StringBuilder m = Util.startBuilder("FreeSourceOffer(id=", this.id, ", medium=", this.medium, ", name=");
        BuilderHelper.appendFour(m, this.name, ", description=", this.description, ", countries=");
        m.append(this.countries);
        m.append(", languages=");
        m.append(this.languages);
        m.append(", ask=");
        BuilderHelper.appendStringAndLong(m, this.ask, ", since=", this.since);
        BuilderHelper.appendFour(m, ", origin=", this.origin, ", url=", this.url);
        m.append(", items=");
        m.append(this.items);
        m.append(")");
        return m.toString();
    }
}
