/*
 * Immutable pair linking an EPG channel xml_id to its streams text, with value-based equality so
 * that equal pairs also hash alike.
 */
package app.db;

import platform.Util;
import runtime.Equality;
import kotlin.jvm.internal.Intrinsics;

public final class EpgChannelStreams {
    public final String xml_id;
    public final String streams;

    public EpgChannelStreams(String xml_id, String streams) {
        // Both fields are required. Rejecting null here is what lets hashCode call hashCode on
        // both fields without checks.
        if (xml_id == null) throw new NullPointerException();
        if (streams == null) throw new NullPointerException();
        this.xml_id = xml_id;
        this.streams = streams;
    }

    @Override
    public final String toString() {
        return Util.concat5("EpgChannelStreams(xml_id=", this.xml_id, ", streams=", this.streams, ")");
    }

    @Override
    public final int hashCode() {
        // Combined as 31 × hash(xml_id) + hash(streams), so swapping the two strings usually
        // changes the result.
        int hashCode = this.xml_id.hashCode() * 31;
        return hashCode + this.streams.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgChannelStreams)) {
            return false;
        }
        EpgChannelStreams epgChannelStreams = (EpgChannelStreams) other;
        return Equality.areEqual(this.xml_id, epgChannelStreams.xml_id) && Equality.areEqual(this.streams, epgChannelStreams.streams);
    }
}
