/*
 * Holds the query for one page of a browse listing: title, country code, language, filter, sort
 * order, page index and page size, all fixed once built, with its serializer reached through the
 * static Companion.
 */
package app.media2;
import kotlinx.serialization.KSerializer;

public final class BrowseRequest {
    public static final ChannelCompanion Companion = new ChannelCompanion();

    // Kotlin callers write BrowseRequest.serializer().
    public static KSerializer<BrowseRequest> serializer() {
        return Companion.serializer();
    }
    public final String countryCode;
    public final String filter;
    public final String language;
    public final int page;
    public final int pageSize;
    public final String sort;
    public final String title;

    /**
     * Builds a request from a presence mask in which bit n set means the n-th value was supplied.
     * Each unset bit gives a default: null for title, country code and language, "" for filter,
     * "popular" for sort, 0 for page and 60 for page size. So mask 3 keeps only title and country
     * code.
     */
    public BrowseRequest(int i, String str, String str2, String str3, String str4, String str5, int i2, int i3) {
        this.title = (i & 1) == 0 ? null : str;
        this.countryCode = (i & 2) == 0 ? null : str2;
        this.language = (i & 4) == 0 ? null : str3;
        if ((i & 8) == 0) {
            this.filter = "";
        } else {
            this.filter = str4;
        }
        if ((i & 16) == 0) {
            this.sort = "popular";
        } else {
            this.sort = str5;
        }
        if ((i & 32) == 0) {
            this.page = 0;
        } else {
            this.page = i2;
        }
        if ((i & 64) == 0) {
            this.pageSize = 60;
        } else {
            this.pageSize = i3;
        }
    }

    /**
     * Filter and sort must be non-null, because getClass throws NullPointerException on null; the
     * other three strings may be null.
     */
    public BrowseRequest(String str, String str2, String str3, String str4, String str5, int i, int i2) {
        str4.getClass();

        str5.getClass();

        this.title = str;
        this.countryCode = str2;
        this.language = str3;
        this.filter = str4;
        this.sort = str5;
        this.page = i;
        this.pageSize = i2;
    }
}
