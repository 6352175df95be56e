/*
 * Immutable record of a license's state, with a list view of its eight fields and equals, hashCode
 * and toString over all of them in declaration order.
 */
package app.sync;

import java.util.List;
import platform.Util;
import kotlin.collections.CollectionsKt;

public final class LicenseData {
    public final String state;
    public final String box;
    public final long validUntil;
    public final boolean online;
    public final Long trialEndsAt;
    public final String contact;
    public final String kind;
    public final String code;

    public LicenseData(String state, String box, long validUntil, boolean online, Long trialEndsAt, String contact, String kind, String code) {
        // Only box is required, because getClass on null throws; state, contact, kind, code and
        // the boxed trialEndsAt may be null.
        box.getClass();
        this.state = state;
        this.box = box;
        this.validUntil = validUntil;
        this.online = online;
        this.trialEndsAt = trialEndsAt;
        this.contact = contact;
        this.kind = kind;
        this.code = code;
    }

    /**
     * Positions follow the constructor's parameter order; validUntil is boxed explicitly and
     * online is autoboxed to Boolean.
     */
    public final List toValues() {
        return q6.n_2.a0(new Object[]{
                state, box,
                Long.valueOf(validUntil),
                online, trialEndsAt, contact, kind, code
        });
    }

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass().equals(LicenseData.class)) {
            if (this != other) {
                LicenseData other2 = (LicenseData) other;
                // Comparison follows declaration order and stops at the first mismatch, so code is
                // checked only when every other field has matched.
                return a.a_2.l(state, other2.state)
                        && a.a_2.l(box, other2.box)
                        && a.a_2.l(Long.valueOf(validUntil), Long.valueOf(other2.validUntil))
                        && a.a_2.l(online, other2.online)
                        && a.a_2.l(trialEndsAt, other2.trialEndsAt)
                        && a.a_2.l(contact, other2.contact)
                        && a.a_2.l(kind, other2.kind)
                        && a.a_2.l(code, other2.code);
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = LicenseData.class.hashCode() * 31;
        int withState = Channel.mixString(result, 31, state);
        int withBox = Channel.mixString(withState, 31, box);
        int withValidUntil = Channel.mixLong(validUntil, withBox, 31);
        int withOnline = Channel.mixBoolean(withValidUntil, 31, online);
        Long l = trialEndsAt;
        // trialEndsAt can be null, so it uses mixNullableLong while validUntil uses mixLong.
        int withTrialEndsAt = Channel.mixNullableLong(l, withOnline, 31);
        int withContact = Channel.mixString(withTrialEndsAt, 31, contact);
        int withKind = Channel.mixString(withContact, 31, kind);
        // code is added last with no multiply after it.
        return a.a_2.m(code) + withKind;
    }

    @Override
    public final String toString() {
        // buildString5 ends with the ", validUntil=" label, so the direct append that follows
        // writes the value right after it.
        StringBuilder sb = Util.buildString5("LicenseData(state=", state, ", box=", box, ", validUntil=");
        sb.append(validUntil);
        sb.append(", online=");
        sb.append(online);
        sb.append(", trialEndsAt=");
        sb.append(trialEndsAt);
        sb.append(", contact=");
        sb.append(contact);
        // appendFour carries the label and value pairs for kind and code, and the closing
        // parenthesis is appended separately.
        Channel.appendFour(sb, ", kind=", kind, ", code=", code);
        sb.append(")");
        return sb.toString();
    }
}
