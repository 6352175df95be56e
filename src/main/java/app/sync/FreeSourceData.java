/*
 * Holds one source of the free directory as an immutable value. Two instances are equal only when
 * o is exactly this class and all nine fields match. hashCode folds the same nine fields in
 * declaration order, and toString writes them in that order through the StringBuilders and
 * DataSupport helpers.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;
import java.util.List;

/**
 * Eine Quelle des freien Verzeichnisses: Medium, Name, Beschreibung, Laender,
 * Sprachen, perCountry, Adresse und optionale Zusatzangaben (meta).
 */
public final class FreeSourceData {
    public final String id;
    public final String medium;
    public final String name;
    public final String description;
    /**
     * countries and languages are stored by reference, not copied. Mutating either list afterwards
     * alters this object's equality and hash results.
     */
    public final List countries;
    public final List languages;
    public final boolean perCountry;
    public final String url;
    public final String meta;

    public FreeSourceData(String id, String medium, String name, String description, List countries,
            List languages, boolean perCountry, String url, String meta) {
        this.id = id;
        this.medium = medium;
        this.name = name;
        this.description = description;
        this.countries = countries;
        this.languages = languages;
        this.perCountry = perCountry;
        this.url = url;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object o) {
        // The exact class check rejects null and every other type. The identity check below skips
        // the field comparison when o is this same object.
        if (o != null && o.getClass().equals(FreeSourceData.class)) {
            if (this != o) {
                FreeSourceData other = (FreeSourceData) o;
                if (!ErrorFormatter.areEqual(id, other.id) || !ErrorFormatter.areEqual(medium, other.medium)
                        || !ErrorFormatter.areEqual(name, other.name)
                        || !ErrorFormatter.areEqual(description, other.description)
                        || !ErrorFormatter.areEqual(countries, other.countries)
                        || !ErrorFormatter.areEqual(languages, other.languages)
                        || !ErrorFormatter.areEqual(perCountry, other.perCountry)
                        || !ErrorFormatter.areEqual(url, other.url) || !ErrorFormatter.areEqual(meta, other.meta)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Read from the inside out: the class hash times 31 seeds the chain. Then id, medium,
        // name, description, countries, languages, perCountry and url are mixed in one by one with
        // factor 31. Finally meta's hash is added without a further multiply.
        int hash = DataSupport.mixHash(DataSupport.mixBooleanHash(DataSupport.mixListHash(DataSupport.mixListHash(
                DataSupport.mixHash(DataSupport.mixHash(DataSupport.mixHash(DataSupport.mixHash(
                        FreeSourceData.class.hashCode() * 31, 31, id), 31, this.medium), 31, name), 31, description),
                31, countries), 31, languages), 31, perCountry), 31, url);
        return ErrorFormatter.hashOf(meta) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.begin("FreeSourceData(id=", id, ", medium=", medium, ", name=");
        // A helper writes name, the description label and value, and the countries label, so the
        // builder continues straight with the countries list.
        DataSupport.appendFields(builder, name, ", description=", description, ", countries=");
        return StringBuilders.finish(builder.append(countries).append(", languages=").append(languages)
                .append(", perCountry=").append(perCountry).append(", url=").append(url).append(", meta="), meta,
                ")");
    }
}
