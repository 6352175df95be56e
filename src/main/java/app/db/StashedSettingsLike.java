/*
 * Immutable key and value pair of strings, both required, with equality and hashing over both
 * fields.
 */
package app.db;

import kotlin.jvm.internal.Intrinsics;
import runtime.Equality;

public final class StashedSettingsLike {
   public final String key;
   public final String value;

   public StashedSettingsLike(String key, String value) {
      // Both arguments are null-checked up front, so hashCode can call hashCode on each field
      // without a guard.
      key.getClass();
      value.getClass();
      this.key = key;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) return true;
      if(!(other instanceof StashedSettingsLike)) return false;
      StashedSettingsLike that = (StashedSettingsLike)other;
      if(!Equality.equal(this.key, that.key)) return false;
      if(!Equality.equal(this.value, that.value)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      int result = this.key.hashCode();
      result = result * 31 + this.value.hashCode();
      return result;
   }

   @Override
   public String toString() {
      // The value field is labelled value_ in the output.
      return "StashedSettingsLike(key=" + this.key + ", value_=" + this.value + ')';
   }
}
