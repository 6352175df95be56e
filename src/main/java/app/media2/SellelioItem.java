/*
 * Immutable item row with its own key, title, optional air time and still image, plus the key and
 * name of its show and a category. equals, hashCode and toString each walk the seven fields in the
 * same order.
 */
package app.media2;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import runtime.Equality;

public final class SellelioItem {
    public final Long aired;
    public final String category;
    public final String key;
    public final String showKey;
    public final String showName;
    public final String still;
    public final String title;

    public SellelioItem(String key, String title, Long aired, String still, String showKey, String showName, String category) {
        // title, showKey and showName go through BuilderHelper.requireAll before any field is
        // assigned; key, aired, still and category are stored unchecked.
        BuilderHelper.requireAll(title, showKey, showName);
        this.key = key;
        this.title = title;
        this.aired = aired;
        this.still = still;
        this.showKey = showKey;
        this.showName = showName;
        this.category = category;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SellelioItem) {
                SellelioItem other = (SellelioItem) obj;
                // key and category are called directly here and in hashCode, so both
                // must be non-null. aired and still are treated as nullable.
                return this.key.equals(other.key) && Equality.areEqual(this.title, other.title) && Equality.areEqual(this.aired, other.aired) && Equality.areEqual(this.still, other.still) && Equality.areEqual(this.showKey, other.showKey) && Equality.areEqual(this.showName, other.showName) && this.category.equals(other.category);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Begins at key.hashCode()*31 and mixes in title with multiplier 31; aired and still then
        // add their hash, or 0 when null, before each multiply by 31.
        int withTitle = Util.combineHash(this.key.hashCode() * 31, 31, this.title);
        int withAired = ((this.aired == null ? 0 : this.aired.hashCode()) + withTitle) * 31;
        String still = this.still;
        int withNames = Util.combineHash(Util.combineHash((withAired + (still == null ? 0 : still.hashCode())) * 31, 31, this.showKey), 31, this.showName);
        // category is added last, without a final multiply.
        return this.category.hashCode() + withNames;
    }

    public final String toString() {
        StringBuilder builder = Util.buildString5("SellelioItem(key=", this.key, ", title=", this.title, ", aired=");
        builder.append(this.aired);
        builder.append(", still=");
        builder.append(this.still);
        builder.append(", showKey=");
        // appendFields receives showKey, the showName label, showName and the category label in
        // that order, and appendTwo closes with category and ")".
        BuilderHelper.appendFields(builder, this.showKey, ", showName=", this.showName, ", category=");
        return Util.appendTwo(builder, this.category, ")");
    }
}
