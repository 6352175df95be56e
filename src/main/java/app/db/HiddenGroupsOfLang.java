/*
 * Immutable value holding a kind, a group title, a source id and a count, whose equality, hash and
 * text form are all built from those four fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;

public final class HiddenGroupsOfLang {
   public final String kind;
   public final String groupTitle;
   public final long cnt;
   public final long sourceId;

   public HiddenGroupsOfLang(long sourceId, long cnt, String kind, String groupTitle) {
      super();
      this.sourceId = sourceId;
      this.cnt = cnt;
      this.kind = kind;
      this.groupTitle = groupTitle;
   }

   @Override
   public boolean equals(Object other) {
      // Same reference is equal at once; null or another type is not; otherwise all four fields
      // must match, with strings compared null-safely.
      if (this != other) {
         if (other instanceof HiddenGroupsOfLang) {
            HiddenGroupsOfLang that = (HiddenGroupsOfLang)other;
            if (!Intrinsics.areEqual(this.kind, that.kind)) {
               return false;
            }

            if (this.sourceId != that.sourceId) {
               return false;
            }

            if (!Intrinsics.areEqual(this.groupTitle, that.groupTitle)) {
               return false;
            }

            if (this.cnt != that.cnt) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
	public int hashCode() {
      // kind and groupTitle must be non-null here. Fields mix in equals order with multiplier 31:
      // sourceId 5 gives Long.hashCode 5, so step one is kind.hashCode() * 31 + 5.
      int result = this.kind.hashCode() * 31 + Long.hashCode(this.sourceId);
      result = result * 31 + this.groupTitle.hashCode();
      return result * 31 + Long.hashCode(this.cnt);
   }

   @Override
	public String toString() {
      return ""
         + "HiddenGroupsOfLang(kind="
         + this.kind
         + ", source_id="
         + this.sourceId
         + ", group_title="
         + this.groupTitle
         + ", cnt="
         + this.cnt
         + ")";
   }
}
