/*
 * Immutable stream description: a required url plus optional userAgent and referrer strings. The
 * four-argument constructor takes a presence mask from decoding and nulls any field whose bit is
 * clear. The three-argument constructor stores its arguments directly. Equality, hash and text
 * form cover all three fields, with null-tolerant comparison throughout equals.
 */
package app.easy;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EasyStream {
   public static final EasyStreamCompanion Companion = new EasyStreamCompanion();
   public final String url;
   public final String userAgent;
   public final String referrer;

   /**
    * Decoder constructor. In seen, bit 1 is url, bit 2 userAgent and bit 4 referrer. Without bit
    * 1, throwMissingFieldException is called and construction never continues.
    */
   public EasyStream(int seen, String url, String userAgent, String referrer) {
      if(1 != (seen & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 1, EasyStreamSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.url = url;
      // An absent optional field is stored as null whatever argument was passed. For example, seen
      // = 5 (1|4) keeps url and referrer but sets userAgent to null.
      if((seen & 2) == 0) {
         this.userAgent = null;
      } else {
         this.userAgent = userAgent;
      }
      if((seen & 4) == 0) {
         this.referrer = null;
         return;
      }
      this.referrer = referrer;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof EasyStream)) {
         return false;
      } else {
         EasyStream stream = (EasyStream)other;
         if(!Intrinsics.areEqual(this.url, stream.url)) {
            return false;
         } else if(!Intrinsics.areEqual(this.userAgent, stream.userAgent)) {
            return false;
         } else if(!Intrinsics.areEqual(this.referrer, stream.referrer)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // url is dereferenced directly, and a null userAgent or referrer adds 0.
      int result = this.url.hashCode();
      result = result * 31 + (this.userAgent == null ? 0 : this.userAgent.hashCode());
      result = result * 31 + (this.referrer == null ? 0 : this.referrer.hashCode());
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("EasyStream(url=" + this.url + ", userAgent=" + this.userAgent + ", referrer=" + this.referrer + ")");
      return builder.toString();
   }

   /**
    * No presence check is made here, and null optional values pass through as given.
    */
   public EasyStream(String url, String userAgent, String referrer) {
      this.url = url;
      this.userAgent = userAgent;
      this.referrer = referrer;
   }
}
