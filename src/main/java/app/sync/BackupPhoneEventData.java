/*
 * Carries one phone event with six fields: a kind, a password, a preview, an email, a state and a
 * problem text. Any of them may be null. Instances are immutable, and equality and hashing cover
 * all six fields in declaration order. A second constructor sets chosen arguments to null from a
 * bit mask.
 */
package app.sync;

import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;

public final class BackupPhoneEventData {

    public final String kind;
    public final String password;
    public final BackupPreviewData preview;
    public final String email;
    public final String state;
    public final String problem;

    public BackupPhoneEventData(String kind, String password, BackupPreviewData preview, String email, String state, String problem) {
        this.kind = kind;
        this.password = password;
        this.preview = preview;
        this.email = email;
        this.state = state;
        this.problem = problem;
    }

    // bits 2..32 of mask leave the matching argument unset (null)
    public BackupPhoneEventData(String kind, String password, BackupPreviewData preview, String email, String state, String problem, int mask) {
        // Example: mask 6 sets bits 2 and 4, so password and preview become null while the others
        // pass through. Bit 1 is never tested, so kind is always kept.
        this(kind, (mask & 2) != 0 ? null : password, (mask & 4) != 0 ? null : preview, (mask & 8) != 0 ? null : email, (mask & 16) != 0 ? null : state, (mask & 32) != 0 ? null : problem);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null || !BackupPhoneEventData.class.equals(other.getClass())) {
            return false;
        }
        if (this == other) {
            return true;
        }
        BackupPhoneEventData o = (BackupPhoneEventData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields that
        // may be null need no separate null check.
        return Intrinsics.areEqual(this.kind, o.kind) && Intrinsics.areEqual(this.password, o.password) && Intrinsics.areEqual(this.preview, o.preview) && Intrinsics.areEqual(this.email, o.email) && Intrinsics.areEqual(this.state, o.state) && Intrinsics.areEqual(this.problem, o.problem);
    }

    @Override
    public final int hashCode() {
        int hash = DataClassSupport.hashString(DataClassSupport.hashString(BackupPhoneEventData.class.hashCode() * 31, 31, this.kind), 31, this.password);
        // preview is mixed in inline: its hash is added to the running value and the sum is
        // multiplied by 31 before email is folded in.
        hash = DataClassSupport.hashString(DataClassSupport.hashString((ErrorFormatter.hashOf(this.preview) + hash) * 31, 31, this.email), 31, this.state);
        return ErrorFormatter.hashOf(this.problem) + hash;
    }

    @Override
    public final String toString() {
        return "BackupPhoneEventData(kind=" + this.kind + ", password=" + this.password + ", preview=" + this.preview + ", email=" + this.email + ", state=" + this.state + ", problem=" + this.problem + ")";
    }
}
