/*
 * Immutable record of a license state as reported for an app: app, state, an optional trial end
 * time and a code, with value equality, hashing, a text form and a list view.
 */
package app.sync;

import java.util.List;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

/// Lizenzstand, den eine Geschwister-App meldet.
public final class SiblingLicenseData {
    public final String app;
    public final String state;
    /**
     * Boxed and nullable; hashCode folds it in with hashNullable.
     */
    public final Long trialEndsAt;
    public final String code;

    public SiblingLicenseData(String app, String state, Long trialEndsAt, String code) {
        this.app = app;
        this.state = state;
        this.trialEndsAt = trialEndsAt;
        this.code = code;
    }

    /// Fields as a list, in declaration order.
    public final java.util.List asList() {
        return Lists.listOf(new Object[]{app, state, trialEndsAt, code});
    }

    @Override
    public boolean equals(Object other) {
        // All four fields must match, so the same app and state with a different trial end time
        // compare unequal.
        return this == other || (other != null && other.getClass().equals(SiblingLicenseData.class) && other instanceof SiblingLicenseData) && (this == other || (ErrorFormatter.areEqual(this.app, ((SiblingLicenseData)other).app) && ErrorFormatter.areEqual(this.state, ((SiblingLicenseData)other).state) && ErrorFormatter.areEqual(this.trialEndsAt, ((SiblingLicenseData)other).trialEndsAt) && ErrorFormatter.areEqual(this.code, ((SiblingLicenseData)other).code)));
    }


    @Override
    public int hashCode() {
        // Starts from the class hash times 31, folds in app, state and trialEndsAt, then adds the
        // hash of code; the class hash is identity-based, so values may differ between processes.
        return ErrorFormatter.hashCodeOf(this.code) + Channel.hashNullable(this.trialEndsAt, Channel.hashString(Channel.hashString(SiblingLicenseData.class.hashCode() * 31, 31, this.app), 31, this.state), 31);
    }

    @Override
    public String toString() {
        return "SiblingLicenseData(app=" + app + ", state=" + state + ", trialEndsAt=" + trialEndsAt + ", code=" + code + ")";
    }

}
