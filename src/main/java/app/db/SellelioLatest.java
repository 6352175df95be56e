/*
 * Immutable row pairing a recent episode with its series: episode key, title, aired time and still
 * image, plus the series key, name and category. Its seven fields follow the column order of the
 * sellelioLatest SQL in TvQuery. equals, hashCode and toString cover all seven fields in
 * declaration order.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class SellelioLatest {
    public final String key;
    public final String title;
    public final long aired;
    public final String still;
    public final String seriesKey;
    public final String seriesName;
    public final String category;

    public SellelioLatest(String key, String title, long aired, String still, String seriesKey, String seriesName, String category) {
        // title, seriesKey and seriesName go to BuilderHelper.checkNotNull before assignment. key,
        // still and category are stored unchecked.
        BuilderHelper.checkNotNull(title, seriesKey, seriesName);
        this.key = key;
        this.title = title;
        this.aired = aired;
        this.still = still;
        this.seriesKey = seriesKey;
        this.seriesName = seriesName;
        this.category = category;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SellelioLatest)) {
            return false;
        }
        SellelioLatest otherObject = (SellelioLatest) other;
        // aired is the only primitive field and is compared with !=. key uses its own equals, so
        // this object's key must be non-null. The remaining fields go through Equality.areEqual.
        if (!key.equals(otherObject.key) || !Equality.areEqual(title, otherObject.title) || aired != otherObject.aired || !Equality.areEqual(still, otherObject.still) || !Equality.areEqual(seriesKey, otherObject.seriesKey) || !Equality.areEqual(seriesName, otherObject.seriesName) || !Equality.areEqual(category, otherObject.category)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from key.hashCode() * 31 and folds in the other fields in declaration
        // order. A null still or category adds 0, and category, added last, is not multiplied by
        // 31.
        int withTitle = Util.combineHash(key.hashCode() * 31, 31, title);
        int withAired = BuilderHelper.hashLong(aired, withTitle, 31);
        String still = this.still;
        int withSeriesName = Util.combineHash(Util.combineHash((withAired + (still == null ? 0 : still.hashCode())) * 31, 31, seriesKey), 31, seriesName);
        String category = this.category;
        return withSeriesName + (category != null ? category.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = Util.newBuilder("SellelioLatest(key=", key, ", title=", title, ", aired=");
        BuilderHelper.appendLongThen(sb, aired, ", still=", still);
        BuilderHelper.appendFour(sb, ", series_key=", seriesKey, ", series_name=", seriesName);
        return Util.appendThree(sb, ", category=", category, ")");
    }
}
