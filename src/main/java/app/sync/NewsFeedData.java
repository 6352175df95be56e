/*
 * Value pairing an id with a name, with equality and hashing over both fields. The constructor's
 * url argument is what fills name.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;
import app.format.BuilderOutline;
import java.util.Objects;
import runtime.Equality;

public final class NewsFeedData {
    public final String id;
    public final String name;

    public NewsFeedData(String id, String url) {
        this.id = id;
        this.name = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null && obj.getClass().equals(NewsFeedData.class)) {
            if (this != obj) {
                NewsFeedData that = (NewsFeedData) obj;
                if (!Equality.areEqual(id, that.id) || !Equality.areEqual(name, that.name)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hashCode times 31, mixes in id, then adds name through
        // Objects.hashCode, so a null name hashes without throwing.
        int hash = Outlines.mixString(NewsFeedData.class.hashCode() * 31, 31, id);
        return Objects.hashCode(this.name) + hash;
    }

    @Override
    public final String toString() {
        return BuilderOutline.concat("NewsFeedData(id=", id, ", name=", name, ")");
    }
}
