/*
 * Immutable row of id, name, group title, country and language whose equals, hashCode and toString
 * cover all five fields, so rows compare by content in sets and maps.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class MovieLangRow {
    public final String country;
    public final long id;
    public final String lang;
    public final String name;
    public final String groupTitle;

    public MovieLangRow(long id, String name, String group_title, String country, String lang) {
        // name, group_title and lang are handed to BuilderHelper.checkNotNull. country is left out
        // and is the only field the hash treats as nullable.
        BuilderHelper.checkNotNull(name, group_title, lang);
        this.id = id;
        this.name = name;
        this.groupTitle = group_title;
        this.country = country;
        this.lang = lang;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MovieLangRow)) {
            return false;
        }
        MovieLangRow other = (MovieLangRow) obj;
        return this.id == other.id && Equality.areEqual(this.name, other.name) && Equality.areEqual(this.groupTitle, other.groupTitle) && Equality.areEqual(this.country, other.country) && Equality.areEqual(this.lang, other.lang);
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in constructor order, multiplying by 31 between steps. For
        // example, it starts from Long.hashCode(id) times 31 and then adds name.
        int hash = Util.hashString(Util.hashString(Long.hashCode(this.id) * 31, 31, this.name), 31, this.groupTitle);
        int hash1 = (hash + (this.country == null ? 0 : this.country.hashCode())) * 31;
        // country adds 0 when null, and lang is hashed directly because it was passed through the
        // constructor's check; lang is added last with no trailing multiply.
        return this.lang.hashCode() + hash1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderHelper.startWithLong("MovieLangRows(id=", this.id, ", name=", this.name);
        BuilderHelper.appendFour(sb, ", group_title=", this.groupTitle, ", country=", this.country);
        return Util.finish(sb, ", lang=", this.lang, ")");
    }
}
