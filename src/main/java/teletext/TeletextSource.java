/*
 * Builds teletext page URLs under a base address in one of three path layouts, selected by the
 * Broadcaster's ordinal; equality, hashing and toString cover both the Broadcaster and the base.
 */
package teletext;

import common.Fallback;

import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class TeletextSource {
    public static final Set RESERVED_SEGMENTS = q6.j.q0(new String[]{"assets", "icons", "index", "api"});
    public final Broadcaster format;
    public final String base;

    public TeletextSource(Broadcaster broadcaster, String str) {
        broadcaster.getClass();
        str.getClass();
        this.format = broadcaster;
        this.base = str;
    }

    public final String pageUrl(int page, int subPage) {
        // Ordinal 0 uses /pages/N and ignores subPage; ordinal 1 a static .html per page; ordinal
        // 2 a query string; any other ordinal goes to Fallback.unreachable.
        int ordinal = this.format.ordinal();
        String str = this.base;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Fallback.unreachable();
                    return null;
                }
                if (subPage <= 1) {
                    return str + "/index.php?page=" + page;
                }
                return str + "/index.php?page=" + page + "&sub=" + subPage;
            }
            if (subPage <= 1) {
                return str + "/seiten/klassisch/" + page + ".html";
            }
            // Subpages are counted from one, but the file suffix from one less: page 100, subPage
            // 3 gives /seiten/klassisch/100_2.html.
            return str + "/seiten/klassisch/" + page + "_" + (subPage - 1) + ".html";
        }
        return str + "/pages/" + page;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeletextSource)) {
            return false;
        }
        TeletextSource source = (TeletextSource) obj;
        return this.format == source.format && Intrinsics.areEqual(this.base, source.base);
    }

    public final int hashCode() {
        // Matches equals, which compares the Broadcaster by reference and the base by value.
        return this.base.hashCode() + (this.format.hashCode() * 31);
    }

    public final String toString() {
        return "TeletextSource(format=" + this.format + ", base=" + this.base + ")";
    }
}
