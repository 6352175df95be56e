/*
 * Serializable remote command holding cmd, an optional RemotePlay, a numeric value, a sender and
 * nav, and every field is optional on the wire. The defaults are cmd "state", play null, value 0,
 * and empty from and nav. The seen1 constructor and the skip rules in RemoteCallSerializer use
 * these same values, so a default field left out on write comes back identical on read.
 */
package app.peer;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteCall {
  public static final RemoteCallCompanion Companion = new RemoteCallCompanion();
  
  public final String cmd;
  public final RemotePlay play;
  public final long value;
  public final String from;
  public final String nav;
  
  public RemoteCall(String cmd, RemotePlay play, long value, String from, String nav) {
    cmd.getClass();
    nav.getClass();
    this.cmd = cmd;
    this.play = play;
    this.value = value;
    this.from = from;
    this.nav = nav;
  }
  
  /**
   * Each set mask bit replaces an argument with its default. For example, mask 13 (1 + 4 + 8)
   * gives cmd "state", value 0 and from "" but keeps play. nav is always "" here, and the main
   * constructor null-checks cmd and nav after substitution.
   */
  public RemoteCall(String cmd, RemotePlay play, long value, String from, int mask) {
    this((mask & 1) != 0 ? "state" : cmd,
         (mask & 2) != 0 ? null : play,
         (mask & 4) != 0 ? 0 : value,
         (mask & 8) != 0 ? "" : from,
         "");
  }
  
  public RemoteCall(int seen1, String cmd, RemotePlay play, long value, String from, String nav) {
    // No field is required: a clear seen1 bit (1 cmd, 2 play, 4 value, 8 from, 16 nav) puts in
    // that field's default. So seen1 0 gives cmd "state", play null, value 0 and empty from and
    // nav, and no null check is made here.
    if ((seen1 & 1) == 0) {
      this.cmd = "state";
    } else {
      this.cmd = cmd;
    }
    if ((seen1 & 2) == 0) {
      this.play = null;
    } else {
      this.play = play;
    }
    if ((seen1 & 4) == 0) {
      this.value = 0L;
    } else {
      this.value = value;
    }
    if ((seen1 & 8) == 0) {
      this.from = "";
    } else {
      this.from = from;
    }
    if ((seen1 & 16) == 0) {
      this.nav = "";
    } else {
      this.nav = nav;
    }
  }
  
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RemoteCall)) return false;
    RemoteCall that = (RemoteCall) other;
    if (!Intrinsics.areEqual(this.cmd, that.cmd)) return false;
    if (!Intrinsics.areEqual(this.play, that.play)) return false;
    if (this.value != that.value) return false;
    if (!Intrinsics.areEqual(this.from, that.from)) return false;
    return Intrinsics.areEqual(this.nav, that.nav);
  }
  
  public final int hashCode() {
    // Uses the five fields that equals compares, with play contributing 0 when null, so equal
    // calls get equal hashes.
    return this.nav.hashCode() + platform.Util.combineHash(BuilderHelper.hashLong(
        this.value, (cmd.hashCode() * 31 +
            (play == null ? 0 : play.hashCode())) * 31, 31), 31, from);
  }
  
  public final String toString() {
    StringBuilder builder = new StringBuilder("RemoteCall(cmd=");
    builder.append(cmd);
    builder.append(", play=");
    builder.append(play);
    builder.append(", value=");
    BuilderHelper.appendLong(builder, value, ", from=", from);
    return platform.Util.appendAndClose(builder, ", nav=", nav, ")");
  }
}
