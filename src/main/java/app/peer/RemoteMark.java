/*
 * Pairs a long start with a String title, and equality and hashing use both fields. The
 * three-argument constructor is the decoding path: it needs both mask bits and otherwise raises
 * the missing-field exception with RemoteMarkSerializer's descriptor. The two-argument constructor
 * sets the fields directly.
 */
package app.peer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteMark {

    public static final RemoteMarkCompanion Companion = new RemoteMarkCompanion();

    public final long start;

    public final String title;

    public RemoteMark(long start, String title, int mask) {
        // Both fields are required.
        if (3 != (mask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, RemoteMarkSerializer.INSTANCE.getDescriptor());
            // throw null raises a NullPointerException if throwMissingFieldException returns.
            throw null;
        }
        this.start = start;
        this.title = title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemoteMark)) {
            return false;
        }
        RemoteMark remoteMark = (RemoteMark) obj;
        if (this.start != remoteMark.start) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, remoteMark.title)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes 31 times the hash of start plus the hash of title, built from the same two
        // fields that equals compares.
        return (Long.hashCode(this.start) * 31) + this.title.hashCode();
    }

    public String toString() {
        return "RemoteMark(start=" + this.start + ", title=" + this.title + ")";
    }

    public RemoteMark(long start, String title) {
        this.start = start;
        this.title = title;
    }
}
