/*
 * A row holding an id, a name, a group title and an optional language and country, with value
 * equality over all five fields and a matching hash.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class StreamLangRow {
    public final String country;
    public final long id;
    public final String language;
    public final String name;
    public final String group_title;

    /**
     * name and group_title are required; language and country may be null.
     */
    public StreamLangRow(long id, String name, String group_title, String str, String str2) {
        name.getClass();
        group_title.getClass();
        this.id = id;
        this.name = name;
        this.group_title = group_title;
        this.language = str;
        this.country = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamLangRow)) {
            return false;
        }
        StreamLangRow streamLangRow = (StreamLangRow) obj;
        // The id comparison runs first, so rows with different ids are rejected before any string
        // is compared.
        if (this.id != streamLangRow.id || !Intrinsics.areEqual(this.name, streamLangRow.name) || !Intrinsics.areEqual(this.group_title, streamLangRow.group_title) || !Intrinsics.areEqual(this.language, streamLangRow.language) || !Intrinsics.areEqual(this.country, streamLangRow.country)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from Long.hashCode(id) times 31 and folds in name and group_title. Then it adds
        // the language and country hashes, using 0 for null, with a multiplication by 31 between
        // them.
        int iCombineHash = Util.combineHash(Util.combineHash(Long.hashCode(this.id) * 31, 31, this.name), 31, this.group_title);
        String str = this.language;
        int iHashCode = (iCombineHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.country;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "StreamLangRows(id=" and lists the fields in constructor order.
        StringBuilder sb = BuilderHelper.startWithLong("StreamLangRows(id=", this.id, ", name=", this.name);
        BuilderHelper.appendFour(sb, ", group_title=", this.group_title, ", language=", this.language);
        return Util.appendThree(sb, ", country=", this.country, ")");
    }
}
