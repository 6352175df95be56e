/*
 * Immutable row holding a numeric id, a name and a channel key, with equality over all three
 * fields, a combined hash, and text that labels the key as channel_key.
 */
package app.db;

import app.sync.BuilderHelper;
import platform.Util;
import kotlin.jvm.internal.Intrinsics;

public final class StreamNames {
  public final long id;
  public final String name;
  public final String channelKey;
  public StreamNames(long id, String name, String channelKey) {
    // name and channelKey must be non-null: a null throws NullPointerException before assignment,
    // which lets hashCode call their hashCode without null guards.
    name.getClass();
    channelKey.getClass();
    this.id = id;
    this.name = name;
    this.channelKey = channelKey;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof StreamNames)) {
      return false;
    }
    StreamNames x = (StreamNames) obj;
    if (this.id != x.id) {
      return false;
    }
    if (!Intrinsics.areEqual(this.name, x.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.channelKey, x.channelKey)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int result = Util.combineHash(Long.hashCode(this.id) * 31, 31, this.name);
    // channelKey's hash is added last with no multiply, after id and name are folded through
    // Util.combineHash.
    return this.channelKey.hashCode() + result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = BuilderHelper.beginLongString("StreamNames(id=", this.id, ", name=", this.name);
    return Util.appendThree(sb, ", channel_key=", this.channelKey, ")");
  }
}
