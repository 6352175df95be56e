/*
 * Value record for a series search row: key, name, a hidden value, lang, an optional tag, a source
 * id and a group title. equals covers every field, and hashCode mixes the same fields in the same
 * order with 31 as the multiplier, which keeps the two consistent.
 */
package app.db;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class SearchSeriesNames {
    public final String groupTitle;
    public final long hidden;
    public final String key;
    public final String lang;
    public final String name;
    public final long sourceId;
    public final String tag;

    public SearchSeriesNames(long hidden, long sourceId, String key, String name, String lang, String tag, String groupTitle) {
        // key is not checked here, yet equals and hashCode call key.equals and key.hashCode
        // directly, so key must also be non-null.
        BuilderHelper.checkNotNullFields(name, lang, groupTitle);
        this.key = key;
        this.name = name;
        this.hidden = hidden;
        this.lang = lang;
        this.tag = tag;
        this.sourceId = sourceId;
        this.groupTitle = groupTitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchSeriesNames) {
                SearchSeriesNames searchSeriesNames = (SearchSeriesNames) obj;
                if (this.key.equals(searchSeriesNames.key) && Equality.areEqual(this.name, searchSeriesNames.name) && this.hidden == searchSeriesNames.hidden && Equality.areEqual(this.lang, searchSeriesNames.lang) && Equality.areEqual(this.tag, searchSeriesNames.tag) && this.sourceId == searchSeriesNames.sourceId && Equality.areEqual(this.groupTitle, searchSeriesNames.groupTitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int combineHash = Util.combineHash(this.key.hashCode() * 31, 31, this.name);
        int hashLong = BuilderHelper.hashLong(this.hidden, combineHash, 31);
        int combineHash2 = Util.combineHash(hashLong, 31, this.lang);
        // tag is the only field allowed to be null during hashing, and it contributes 0 when null.
        String str = this.tag;
        return this.groupTitle.hashCode() + BuilderHelper.hashLong(this.sourceId, (combineHash2 + (str == null ? 0 : str.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        // The text uses column-style labels and appends the fields in the order key, name, hidden,
        // lang, tag, source_id, group_title.
        StringBuilder buildString5 = Util.buildString5("SearchSeriesNames(key=", this.key, ", name=", this.name, ", hidden=");
        BuilderHelper.appendLongField(buildString5, this.hidden, ", lang=", this.lang);
        CursorHelper.appendThreeStrings(buildString5, ", tag=", this.tag, ", source_id=");
        BuilderHelper.appendLongField(buildString5, this.sourceId, ", group_title=", this.groupTitle);
        return buildString5.append(")").toString();
    }
}
