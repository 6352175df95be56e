package app.easy;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EasyLog {
   public static final EasyLogCompanion Companion = new EasyLogCompanion();
   public final String title;
   public final long from;
   public final long to;

   // Used by the serializer; each bit of seen marks a field that was present in the input.
   public EasyLog(int seen, long from, long to, String title) {
      // All three bits are required. Example: with to missing, seen is 3, and 3 & 7 is not 7, so
      // throwMissingFieldException runs and the constructor never completes. If throwMissingFieldException returns, throw null raises a
      // NullPointerException.
      if (7 != (seen & 7)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 7, EasyLogSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.title = title;
      this.from = from;
      this.to = to;
   }

   @Override
   public final String toString() {
      return "EasyLog(title=" + this.title + ", from=" + this.from + ", to=" + this.to + ")";
   }

   @Override
   public final int hashCode() {
      // title is hashed without a null check, so a null title throws a NullPointerException here.
      int result = this.title.hashCode() * 31;
      result = (result + Long.hashCode(this.from)) * 31;
      return Long.hashCode(this.to) + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EasyLog)) {
         return false;
      } else {
         EasyLog log = (EasyLog) other;
         if (!Intrinsics.areEqual(this.title, log.title)) {
            return false;
         } else if (this.from != log.from) {
            return false;
         } else {
            return this.to == log.to;
         }
      }
   }
}
