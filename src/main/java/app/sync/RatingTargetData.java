/*
 * Immutable value record for one item that can be rated: its identity, display texts, poster and
 * tag data, a canRate flag, the view context and the user's own rating. Equality, hashing and the
 * debug string all cover the same nine fields. The method a() exposes them as a positional list in
 * declaration order.
 */
package app.sync;

import a.a_2;
import platform.Util;
import q6.n_2;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class RatingTargetData {

	public final String key;
	public final String kind;
	public final String title;
	public final String subtitle;
	public final String poster;
	public final String tagSet;
	public final boolean canRate;
	public final ViewContextData context;
	public final MyRating mine;

	public RatingTargetData(String key, String kind, String title, String subtitle, String poster, String tagSet, boolean canRate, ViewContextData context, MyRating mine) {
		Channel.requireNotNull(key, title, subtitle);
		this.key = key;
		this.kind = kind;
		this.title = title;
		this.subtitle = subtitle;
		this.poster = poster;
		this.tagSet = tagSet;
		this.canRate = canRate;
		this.context = context;
		this.mine = mine;
	}

	/**
	 * The list order is positional: key sits at index 0 and mine at index 8, with canRate boxed to
	 * Boolean. Reordering the fields shifts the index of every later one.
	 */
	public final List a() {
		return n_2.a0(new Object[]{this.key, this.kind, this.title, this.subtitle, this.poster, this.tagSet, Boolean.valueOf(this.canRate), this.context, this.mine});
	}

	@Override
	public final boolean equals(Object object) {
		// Exact class comparison, so null or any other type yields false before the identity
		// shortcut is tried.
		if (object == null || !object.getClass().equals(RatingTargetData.class)) return false;
		if (this == object) return true;
		RatingTargetData data = (RatingTargetData) object;
		return a_2.l(this.key, data.key) && a_2.l(this.kind, data.kind) && a_2.l(this.title, data.title) && a_2.l(this.subtitle, data.subtitle) && a_2.l(this.poster, data.poster) && a_2.l(this.tagSet, data.tagSet) && a_2.l(this.canRate, data.canRate) && a_2.l(this.context, data.context) && a_2.l(this.mine, data.mine);
	}

	@Override
	public final int hashCode() {
		// Folds the fields with multiplier 31, starting from the class hash, with context and mine
		// added outside the nested helper calls. Any field added to equals must also be added
		// here, so that equal objects still hash alike.
		return a_2.m(this.mine) + ((a_2.m(this.context) + Channel.hashBoolean(Channel.hashString(Channel.hashString(Channel.hashString(Channel.hashString(Channel.hashString(Channel.hashString(RatingTargetData.class.hashCode() * 31, 31, this.key), 31, this.kind), 31, this.title), 31, this.subtitle), 31, this.poster), 31, this.tagSet), 31, this.canRate)) * 31);
	}

	@Override
	public final String toString() {
		String key = this.key;
		String kind = this.kind;
		String title = this.title;
		String subtitle = this.subtitle;
		String poster = this.poster;
		String tags = this.tagSet;
		boolean canRate = this.canRate;
		ViewContextData drama = this.context;
		MyRating myRating = this.mine;
		StringBuilder stringBuilder = Util.newBuilder("RatingTargetData(key=", key, ", kind=", kind, ", title=");
		// Helper arguments are given in output order, so the text runs field by field from key to
		// mine and closes with a parenthesis.
		Channel.appendParts(stringBuilder, title, ", subtitle=", subtitle, ", poster=");
		Channel.appendParts(stringBuilder, poster, ", tagSet=", tags, ", canRate=");
		stringBuilder.append(canRate);
		stringBuilder.append(", context=");
		stringBuilder.append(drama);
		stringBuilder.append(", mine=");
		stringBuilder.append(myRating);
		stringBuilder.append(")");
		return stringBuilder.toString();
	}
}
