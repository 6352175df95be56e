/*
 * Holds two optional request header values, a user agent and a referrer, and compares and hashes
 * by both. In the mask constructor both are optional: a clear bit yields null, so mask 0 gives an
 * instance with both values null.
 */
package app.catalog;

import kotlin.jvm.internal.Intrinsics;
import platform.Util;

public final class StreamHeaders {
    public static final StreamHeadersCompanion Companion = new StreamHeadersCompanion();
    public final String userAgent;
    public final String referrer;

    /**
     * Direct constructor; either value may be null.
     */
    public StreamHeaders(String str, String str2) {
        this.userAgent = str;
        this.referrer = str2;
    }

    /* Bit i of the mask tells whether field i was present. */
    public StreamHeaders(int i, String str, String str2) {
        if ((i & 1) == 0) {
            this.userAgent = null;
        } else {
            this.userAgent = str;
        }
        if ((i & 2) == 0) {
            this.referrer = null;
        } else {
            this.referrer = str2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StreamHeaders)) {
            return false;
        }
        StreamHeaders streamHeaders = (StreamHeaders) obj;
        if (!Intrinsics.areEqual(this.userAgent, streamHeaders.userAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referrer, streamHeaders.referrer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.userAgent;
        int i = 0;
        // userAgent's hash is multiplied by 31 and referrer's added, with nulls counting as 0, so
        // two null values hash to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.referrer;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Renders StreamHeaders(userAgent=…, referrer=…).
        return Util.concat5("StreamHeaders(userAgent=", this.userAgent, ", referrer=", this.referrer, ")");
    }
}
