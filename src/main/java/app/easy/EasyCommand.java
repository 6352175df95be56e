/*
 * Immutable command record with an id, an operation string, a timestamp, a sender and an optional
 * item and entry string. Callers build it with the six-argument constructor. The serializer's
 * decode path builds it with the presence-mask constructor instead, which rejects input lacking
 * any of the first four fields and leaves absent optional ones null.
 */
package app.easy;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EasyCommand {
   public static final EasyCommandCompanion Companion = new EasyCommandCompanion();
   public final String id;
   public final String op;
   public final long at;
   public final String from;
   public final EasyItem item;
   public final String entry;

   /**
    * Bits 1, 2, 4 and 8 of seen mark id, op, at and from, and 16 and 32 mark item and entry. For
    * example, seen = 23 (16+4+2+1) lacks from, so 23 & 15 = 7, not 15, and the missing-field
    * exception is raised with the descriptor.
    */
   public EasyCommand(int seen, String id, String op, long at, String from, EasyItem item, String entry) {
      if(15 != (seen & 15)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 15, EasyCommandSerializer.INSTANCE.getDescriptor());
         // The throw stops the constructor here, so no field is assigned after a failed presence
         // check.
         throw null;
      }
      this.id = id;
      this.op = op;
      this.at = at;
      this.from = from;
      if((seen & 16) == 0) {
         this.item = null;
      } else {
         this.item = item;
      }
      if((seen & 32) == 0) {
         this.entry = null;
         return;
      }
      this.entry = entry;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EasyCommand)) {
         return false;
      } else {
         EasyCommand command = (EasyCommand)other;
         if(!Intrinsics.areEqual(this.id, command.id)) {
            return false;
         } else if(!Intrinsics.areEqual(this.op, command.op)) {
            return false;
         } else if(this.at != command.at) {
            return false;
         } else if(!Intrinsics.areEqual(this.from, command.from)) {
            return false;
         } else if(!Intrinsics.areEqual(this.item, command.item)) {
            return false;
         } else if(!Intrinsics.areEqual(this.entry, command.entry)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // id, op and from are dereferenced directly, while a null item or entry adds 0 to the hash.
      int result = this.id.hashCode();
      result = result * 31 + this.op.hashCode();
      result = result * 31 + Long.hashCode(this.at);
      result = result * 31 + this.from.hashCode();
      result = result * 31 + (this.item == null ? 0 : this.item.hashCode());
      result = result * 31 + (this.entry == null ? 0 : this.entry.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EasyCommand(id=" + this.id + ", op=" + this.op + ", at=" + this.at + ", from=" + this.from + ", item=" + this.item + ", entry=" + this.entry + ")");
      return builder.toString();
   }

   /**
    * No presence check is made here, and every argument, null included, is stored as given.
    */
   public EasyCommand(String id, String op, long at, String from, EasyItem item, String entry) {
      this.id = id;
      this.op = op;
      this.at = at;
      this.from = from;
      this.item = item;
      this.entry = entry;
   }
}
