/*
 * Immutable value pairing a non-null name with a count, with equality, hashing and text built from
 * both fields.
 */
package app.db;

import app.sync.BuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class GuideGroups {
  public final String name;
  public final long count;
  /**
   * Parameters come count first, then name; a null name throws NullPointerException before either
   * field is set.
   */
  public GuideGroups(long count, String name) {
    name.getClass();
    this.name = name;
    this.count = count;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof GuideGroups)) {
      return false;
    }
    GuideGroups x = (GuideGroups) obj;
    if (!Intrinsics.areEqual(this.name, x.name)) {
      return false;
    }

      return this.count == x.count;
  }

  @Override
  public final int hashCode() {
    int hashCode = this.name.hashCode();

    // Example: name "a" (hash 97) and count 2 give 97 * 31 + 2 = 3009.
    return Long.hashCode(this.count) + (hashCode * 31);
  }

  @Override
  public final String toString() {
    return BuilderHelper.beginStrLong("GuideGroups(name=", this.name, ", cnt=", this.count).append(")").toString();
  }
}
