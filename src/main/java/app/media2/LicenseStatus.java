/*
 * Records the result of a license check: state, kind, expiry and trial timestamps, a validity
 * deadline, an online flag and three text fields. equals, hashCode and toString each cover all
 * nine fields, so two statuses built from the same values compare equal and hash alike.
 */
package app.media2;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class LicenseStatus {
    public final String kind;
    public final Long expiresAt;
    public final Long trialEndsAt;
    public final boolean online;
    public final String box;
    public final String contact;
    public final String code;
    public final LicenseState state;
    public final long validUntil;

    public LicenseStatus(LicenseState state, String kind, Long expiresAt, Long trialEndsAt, long validUntil, boolean online, String box, String contact, String code) {
        this.state = state;
        this.kind = kind;
        this.expiresAt = expiresAt;
        this.trialEndsAt = trialEndsAt;
        this.validUntil = validUntil;
        this.online = online;
        this.box = box;
        this.contact = contact;
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LicenseStatus)) {
            return false;
        }
        LicenseStatus licenseStatus = (LicenseStatus) obj;
        // state is compared with ==. The other object fields go through Intrinsics.areEqual, which
        // treats two nulls as equal. validUntil and online are primitives and are compared
        // directly.
        return this.state == licenseStatus.state && Intrinsics.areEqual(this.kind, licenseStatus.kind) && Intrinsics.areEqual(this.expiresAt, licenseStatus.expiresAt) && Intrinsics.areEqual(this.trialEndsAt, licenseStatus.trialEndsAt) && this.validUntil == licenseStatus.validUntil && this.online == licenseStatus.online && Intrinsics.areEqual(this.box, licenseStatus.box) && Intrinsics.areEqual(this.contact, licenseStatus.contact) && Intrinsics.areEqual(this.code, licenseStatus.code);
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme: each field's hash is added to the running total, which is
        // then multiplied by 31 before the next field. state is dereferenced without a check, so a
        // null state makes hashCode throw.
        int result = this.state.hashCode() * 31;
        int hashCode = this.kind == null ? 0 : this.kind.hashCode();
        int i = (result + hashCode) * 31;
        int hashCode2 = (i + (this.expiresAt == null ? 0 : this.expiresAt.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.trialEndsAt == null ? 0 : this.trialEndsAt.hashCode())) * 31;
        // validUntil, online and box are folded in, in that order, by BuilderHelper and Util
        // helpers, each given the running value and 31.
        int mixed = Util.mixString(BuilderHelper.mixBoolean(BuilderHelper.mixLong(this.validUntil, hashCode3, 31), 31, this.online), 31, this.box);
        int hashCode4 = (mixed + (this.contact == null ? 0 : this.contact.hashCode())) * 31;
        // code comes last, so it is added without a further multiply; a null code contributes 0.
        return hashCode4 + (this.code != null ? this.code.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces LicenseStatus(state=..., kind=..., ...) with the fields in constructor order
        // and nulls printed as null.
        StringBuilder sb = new StringBuilder();
        sb.append("LicenseStatus(state=");
        sb.append(this.state);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", trialEndsAt=");
        sb.append(this.trialEndsAt);
        sb.append(", validUntil=");
        sb.append(this.validUntil);
        sb.append(", online=");
        sb.append(this.online);
        sb.append(", box=");
        sb.append(this.box);
        sb.append(", contact=");
        sb.append(this.contact);
        sb.append(", code=");
        sb.append(this.code);
        sb.append(")");
        return sb.toString();
    }
}
