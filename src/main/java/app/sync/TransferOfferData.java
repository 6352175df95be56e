/*
 * Immutable offer holding a non-null code and an expiresAt long, compared and hashed by both
 * fields. The constructor takes expiresAt first, while equals, hashCode and toString handle code
 * first.
 */
package app.sync;
import common.ErrorFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class TransferOfferData {
    public final String code;
    public final long expiresAt;

    public TransferOfferData(long expiresAt, String code) {
        // getClass throws NullPointerException for a null code before any field is assigned.
        code.getClass();
        this.code = code;
        this.expiresAt = expiresAt;
    }

    public final boolean equals(Object other) {
        if (other == null || !other.getClass().equals(TransferOfferData.class)) {
            return false;
        }
        if (this != other) {
            TransferOfferData transferOfferData = (TransferOfferData) other;
            if (!ErrorFormatter.areEqual(this.code, transferOfferData.code) || !ErrorFormatter.areEqual(this.expiresAt, transferOfferData.expiresAt)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Seeds with the class hash times 31, mixes in code with hashStep, then folds in expiresAt
        // with hashLong.
        return BuilderHelper.hashLong(BuilderHelper.hashStep(TransferOfferData.class.hashCode() * 31, 31, this.code), this.expiresAt);
    }

    public final String toString() {
        // For code AB and expiresAt 1000, the result reads TransferOfferData(code=AB,
        // expiresAt=1000) once the closing parenthesis is appended.
        StringBuilder builder = BuilderHelper.buildStringWithLong("TransferOfferData(code=", this.code, ", expiresAt=", this.expiresAt);
        builder.append(")");
        return builder.toString();
    }
}
