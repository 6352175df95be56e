/*
 * Immutable description of a peer device with value semantics: equals, hashCode and toString all
 * cover the same eleven fields in declaration order. syncedAt and seenAt are boxed Longs and may
 * be null.
 */
package app.peer;

import app.sync.BuilderHelper;
import helpers.CursorHelper;
import kotlin.jvm.internal.Intrinsics;

public final class PeerDevice {
  public final String box;
  public final String name;
  public final String model;
  public final boolean reachable;
  public final Long syncedAt;
  public final Long seenAt;
  public final boolean remote;
  public final String id;
  public final String app;
  public final boolean linked;
  public final boolean tv;
  
  /**
   * name and model are null-checked through getClass, which throws NullPointerException on null.
   * The remaining arguments are stored as given.
   */
  public PeerDevice(String box, String name, String model, boolean reachable,
                    Long syncedAt, Long seenAt, boolean remote,
                    String id, String app, boolean linked, boolean tv) {
    name.getClass();
    model.getClass();
    this.box = box;
    this.name = name;
    this.model = model;
    this.reachable = reachable;
    this.syncedAt = syncedAt;
    this.seenAt = seenAt;
    this.remote = remote;
    this.id = id;
    this.app = app;
    this.linked = linked;
    this.tv = tv;
  }
  
  /**
   * Compares the fields in declaration order and returns false at the first difference. name,
   * model, syncedAt and seenAt go through Intrinsics.areEqual, so two null timestamps count as
   * equal.
   */
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof PeerDevice)) return false;
    PeerDevice that = (PeerDevice) other;
    if (!box.equals(that.box)) return false;
    if (!Intrinsics.areEqual(name, that.name)) return false;
    if (!Intrinsics.areEqual(model, that.model)) return false;
    if (reachable != that.reachable) return false;
    if (!Intrinsics.areEqual(syncedAt, that.syncedAt)) return false;
    if (!Intrinsics.areEqual(seenAt, that.seenAt)) return false;
    if (remote != that.remote) return false;
    if (!id.equals(that.id)) return false;
    if (!app.equals(that.app)) return false;
    if (linked != that.linked) return false;
    return tv == that.tv;
  }
  
  /**
   * Folds the fields in that same order through the combine helpers with multiplier 31, with a
   * null syncedAt or seenAt contributing 0, and adds the Boolean hash of tv last. It reads only
   * the fields that equals compares, so equal devices get equal hashes.
   */
  public final int hashCode() {
    int head = BuilderHelper.hashBoolean(platform.Util.combineHash(platform.Util.combineHash(
        box.hashCode() * 31, 31, name), 31, model), 31, reachable);
    int n1 = (head + (syncedAt == null ? 0 : syncedAt.hashCode())) * 31;
    int n2 = BuilderHelper.hashBoolean(platform.Util.combineHash(platform.Util.combineHash(
        BuilderHelper.hashBoolean((n1 + (seenAt != null ? seenAt.hashCode() : 0)) * 31, 31, remote),
        31, id), 31, app), 31, linked);
    return Boolean.hashCode(tv) + n2;
  }
  
  /**
   * Produces PeerDevice(box=..., name=..., ..., tv=...) with every field in declaration order; a
   * null timestamp prints as null.
   */
  public final String toString() {
    return CursorHelper.finishWithBoolean(platform.Util.buildString5(
        "PeerDevice(box=", box, ", name=", name, ", model=")
            .append(model).append(", reachable=").append(reachable)
            .append(", syncedAt=").append(syncedAt).append(", seenAt=").append(seenAt)
            .append(", remote=").append(remote).append(", id=").append(id).append(", app=")
            .append(app).append(", linked=").append(linked).append(", tv="), tv, ")");
  }
}
