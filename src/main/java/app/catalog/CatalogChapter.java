/*
 * Holds a chapter marker: a required start time in milliseconds and a required title, plus an
 * optional image. CatalogChapterSerializer builds it through the presence-mask constructor, which
 * rejects input lacking either of the first two fields. The other constructor stores its arguments
 * directly, and equals, hashCode and toString cover all three fields.
 */
package app.catalog;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;
import platform.Util;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CatalogChapter {
    public static final CatalogChapterCompanion Companion = new CatalogChapterCompanion();
    public final long startMs;
    public final String title;
    public final String image;

    /* Bit i of the mask tells whether field i was present; the first two are required. */
    public CatalogChapter(int i, long j, String str, String str2) {
        // Example: mask 5 has startMs and image but not title; 5 & 3 = 1, so the missing-field
        // exception is raised.
        if (3 != (i & 3)) {
            PluginExceptionsKt.throwMissingFieldException(i, 3, CatalogChapterSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.startMs = j;
        this.title = str;
        if ((i & 4) == 0) {
            this.image = null;
        } else {
            this.image = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatalogChapter)) {
            return false;
        }
        CatalogChapter catalogChapter = (CatalogChapter) obj;
        if (this.startMs != catalogChapter.startMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, catalogChapter.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, catalogChapter.image)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the 64-bit start time into an int before the 31-based combination,
        // and a null image adds 0.
        int combineHash = Util.combineHash(Long.hashCode(this.startMs) * 31, 31, this.title);
        String str = this.image;
        return combineHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return Util.appendThree(BuilderHelper.newBuilderWithLong("CatalogChapter(startMs=", this.startMs, ", title=", this.title), ", image=", this.image, ")");
    }

    /**
     * Direct constructor: there is no presence check, and image may be null.
     */
    public CatalogChapter(long j, String str, String str2) {
        this.startMs = j;
        this.title = str;
        this.image = str2;
    }
}
