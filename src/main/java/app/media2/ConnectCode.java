/*
 * Immutable value that pairs a code string with an expiry number, with equality, hashing and text
 * form all taken over both fields.
 */
package app.media2;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectCode {
    public final String code;
    public final long expiresAt;

    public ConnectCode(long expiresAt, String s) {
        super();
        // Calling getClass on a null s throws NullPointerException, so code is never null. The
        // constructor takes expiresAt first and the code second.
        s.getClass();
        this.code = s;
        this.expiresAt = expiresAt;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ConnectCode)) {
            return false;
        }
        ConnectCode other = (ConnectCode) object;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (this.expiresAt != other.expiresAt) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes 31 * code.hashCode() + Long.hashCode(expiresAt), which matches equals over the
        // same two fields.
        return Long.hashCode(this.expiresAt) + (this.code.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConnectCode(code=");
        builder.append(this.code);
        builder.append(", expiresAt=");
        builder.append(this.expiresAt);
        builder.append(")");
        return builder.toString();
    }
}
