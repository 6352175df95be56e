/*
 * Value holder for one rating: a required key and a star count, equal only when both match.
 */
package app.db;

import app.sync.BuilderHelper;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class MyRatingsByKeys {
    public final String key;
    public final long stars;

    public MyRatingsByKeys(long stars, String key) {
        // Rejecting a null key here is what lets hashCode call key.hashCode() directly.
        key.getClass();
        this.key = key;
        this.stars = stars;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MyRatingsByKeys)) {
            return false;
        }
        MyRatingsByKeys myRatingsByKeys = (MyRatingsByKeys) obj;
        if (!Equality.areEqual(this.key, myRatingsByKeys.key)) {
            return false;
        }
        return this.stars == myRatingsByKeys.stars;
    }

    @Override
    public final int hashCode() {
        // Key "a" (hash 97) with 4 stars gives 97*31 + 4 = 3011.
        return (this.key.hashCode() * 31) + Long.hashCode(this.stars);
    }

    @Override
    public final String toString() {
        return BuilderHelper.buildWithLong("MyRatingsByKeys(key=", this.key, ", stars=", this.stars).append(")").toString();
    }
}
