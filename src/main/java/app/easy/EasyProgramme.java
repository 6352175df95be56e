package app.easy;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EasyProgramme {
   public static final EasyProgrammeCompanion Companion = new EasyProgrammeCompanion();
   public final String title;
   public final long start;
   public final long stop;

   // Used by the serializer; each bit of seen marks a field that was present in the input.
   public EasyProgramme(int seen, long start, long stop, String title) {
      // All three bits are required. Example: with stop missing, seen is 3 and fails the check. If
      // throwMissingFieldException returns, throw null raises a NullPointerException.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, EasyProgrammeSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.title = title;
      this.start = start;
      this.stop = stop;
   }

   /**
    * This constructor has no presence check. Arguments come as start, stop, title, unlike the
    * field order.
    */
   public EasyProgramme(long start, long stop, String title) {
      this.title = title;
      this.start = start;
      this.stop = stop;
   }

   @Override
   public final String toString() {
      return "EasyProgramme(title=" + this.title + ", start=" + this.start + ", stop=" + this.stop + ")";
   }

   @Override
   public final int hashCode() {
      // title is hashed without a null check, so a null title throws a NullPointerException here.
      int result = this.title.hashCode() * 31;
      result = (result + Long.hashCode(this.start)) * 31;
      return Long.hashCode(this.stop) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EasyProgramme)) {
         return false;
      } else {
         EasyProgramme programme = (EasyProgramme) other;
         if (!Intrinsics.areEqual(this.title, programme.title)) {
            return false;
         } else if (this.start != programme.start) {
            return false;
         } else {
            return this.stop == programme.stop;
         }
      }
   }
}
