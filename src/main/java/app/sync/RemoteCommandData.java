/*
 * Holds one remote-control command as an immutable value with all five fields in equals, hashCode
 * and toString. toList exposes the same five fields by position, for code that reads them by index
 * rather than by name.
 */
package app.sync;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;
import java.util.List;

/**
 * Ein Fernbedienungs-Befehl: cmd mit dem Abspielzustand play, einem Wert value,
 * dem Absender from und dem Navigationsziel nav.
 */
public final class RemoteCommandData {
    public final String cmd;
    public final RemotePlayData play;
    public final long value;
    public final String from;
    public final String nav;

    public RemoteCommandData(String cmd, RemotePlayData play, long value, String from, String nav) {
        this.cmd = cmd;
        this.play = play;
        this.value = value;
        this.from = from;
        this.nav = nav;
    }

    /**
     * Returns the fields in constructor order: index 0 is cmd, 1 is play, 2 is value boxed as
     * Long, 3 is from and 4 is nav. Keep this order matching the constructor if fields are added,
     * appending new ones at the end.
     */
    public final List toList() {
        Object[] values = new Object[5];
        Long boxedValue = value;
        String from = this.from;
        String nav = this.nav;
        values[0] = cmd;
        values[1] = play;
        values[2] = boxedValue;
        values[3] = from;
        values[4] = nav;
        return Lists.listOf(values);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass().equals(RemoteCommandData.class)) {
            if (this != o) {
                RemoteCommandData other = (RemoteCommandData) o;
                if (!ErrorFormatter.areEqual(cmd, other.cmd) || !ErrorFormatter.areEqual(play, other.play)
                        || !ErrorFormatter.areEqual(value, other.value) || !ErrorFormatter.areEqual(from, other.from)
                        || !ErrorFormatter.areEqual(nav, other.nav)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = DataSupport.mixHash(RemoteCommandData.class.hashCode() * 31, 31, cmd);
        // play is folded in by hand: its hash is added to the running value and the sum is
        // multiplied by 31, before value and from are mixed in by the helpers.
        int withPlay = (ErrorFormatter.hashOf(this.play) + hash) * 31;
        int withFrom = DataSupport.mixHash(DataSupport.mixLongHash(value, withPlay, 31), 31, from);
        // nav's hash is added last without a multiply, so all five compared fields reach the
        // result.
        return ErrorFormatter.hashOf(nav) + withFrom;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RemoteCommandData(cmd=");
        builder.append(cmd);
        builder.append(", play=");
        builder.append(play);
        builder.append(", value=");
        // value is a primitive long, so a helper appends it together with the following from label
        // and field.
        DataSupport.appendLongThen(builder, value, ", from=", from);
        return StringBuilders.finishWith(builder, ", nav=", nav, ")");
    }
}
