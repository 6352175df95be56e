/*
 * Plain value holder with the same five fields as RemoteCall but no serializer, defaults or mask
 * constructors. equals, hashCode and toString follow the shape of RemoteCall's under the
 * RemoteCommand name.
 */
package app.peer;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCommand {
  public final String cmd;
  public final RemotePlay play;
  public final long value;
  public final String from;
  public final String nav;
  
  public RemoteCommand(String cmd, RemotePlay play, long value, String from, String nav) {
    // cmd, from and nav are passed to BuilderHelper.checkNotNull before being stored; play is not,
    // and equals and hashCode both handle it being null.
    BuilderHelper.checkNotNull(cmd, from, nav);
    this.cmd = cmd;
    this.play = play;
    this.value = value;
    this.from = from;
    this.nav = nav;
  }
  
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RemoteCommand)) return false;
    RemoteCommand that = (RemoteCommand) other;
    // Compares cmd, play, value, from and nav in that order, with Intrinsics.areEqual treating two
    // nulls as equal.
    if (!Intrinsics.areEqual(cmd, that.cmd)) return false;
    if (!Intrinsics.areEqual(play, that.play)) return false;
    if (value != that.value) return false;
    if (!Intrinsics.areEqual(from, that.from)) return false;
    return Intrinsics.areEqual(nav, that.nav);
  }
  
  public final int hashCode() {
    // Covers the same five fields as equals, with play contributing 0 when null, so equal commands
    // get equal hashes.
    return nav.hashCode() + platform.Util.combineHash(BuilderHelper.hashLong(
        value, (cmd.hashCode() * 31 +
            (play == null ? 0 : play.hashCode())) * 31, 31), 31, from);
  }
  
  public final String toString() {
    StringBuilder builder = new StringBuilder("RemoteCommand(cmd=");
    builder.append(cmd);
    builder.append(", play=");
    builder.append(play);
    builder.append(", value=");
    BuilderHelper.appendLong(builder, value, ", from=", from);
    return platform.Util.appendAndClose(builder, ", nav=", nav, ")");
  }
}
