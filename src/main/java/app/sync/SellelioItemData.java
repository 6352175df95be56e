/*
 * Holds one Sellelio entry as an immutable value of seven fields. Every field decides equality,
 * feeds the hash in declaration order and appears in toString in that same order. aired is the
 * only field held as a boxed number, so it is the one that may be absent.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

/**
 * Ein Sellelio-Eintrag mit Titel, Sendedatum (aired), Standbild (still), der
 * zugehoerigen Sendung (showKey, showName) und einer Kategorie.
 */
public final class SellelioItemData {
    public final String key;
    public final String title;
    /**
     * aired is a boxed Long and may be null, unlike the primitive counters in the other data
     * classes here.
     */
    public final Long aired;
    public final String still;
    public final String showKey;
    public final String showName;
    public final String category;

    public SellelioItemData(String key, String title, Long aired, String still, String showKey, String showName,
            String category) {
        this.key = key;
        this.title = title;
        this.aired = aired;
        this.still = still;
        this.showKey = showKey;
        this.showName = showName;
        this.category = category;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass().equals(SellelioItemData.class)) {
            if (this != o) {
                SellelioItemData other = (SellelioItemData) o;
                if (!ErrorFormatter.areEqual(key, other.key) || !ErrorFormatter.areEqual(title, other.title)
                        || !ErrorFormatter.areEqual(aired, other.aired)
                        || !ErrorFormatter.areEqual(still, other.still)
                        || !ErrorFormatter.areEqual(showKey, other.showKey)
                        || !ErrorFormatter.areEqual(showName, other.showName)
                        || !ErrorFormatter.areEqual(category, other.category)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // key and title are mixed first onto the class hash times 31. aired is then passed as the
        // Long object itself, so a null value is never unboxed at this step.
        int hash = DataSupport.mixHash(DataSupport.mixHash(SellelioItemData.class.hashCode() * 31, 31, key), 31,
                this.title);
        int withShow = DataSupport.mixHash(DataSupport.mixHash(DataSupport.mixHash(
                DataSupport.mixNullableLongHash(aired, hash, 31), 31, still), 31, showKey), 31, showName);
        // category's hash is added last without a multiply, closing the chain over all seven
        // fields.
        return ErrorFormatter.hashOf(category) + withShow;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.begin("SellelioItemData(key=", key, ", title=", title, ", aired=");
        // StringBuilder.append(Object) writes null as the text "null", so an entry without aired
        // shows as aired=null.
        builder.append(aired);
        builder.append(", still=");
        builder.append(still);
        builder.append(", showKey=");
        // A helper writes showKey, the showName label and value, and the category label.
        // StringBuilders.finish then appends category and the closing parenthesis.
        DataSupport.appendFields(builder, showKey, ", showName=", showName, ", category=");
        return StringBuilders.finish(builder, category, ")");
    }
}
