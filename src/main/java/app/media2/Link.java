/*
 * Holds a link with title, href and an optional note, built by the serialization constructor from
 * a bitmask of the fields that were present.
 */
package app.media2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class Link {
   public static final Serializers3 Companion = new Serializers3();
   public final String href;
   public final String note;
   public final String title;

   public Link(int seen, String title, String href, String note) {
      // Bits 1 and 2 (title and href) are required; without both the missing-field exception is
      // thrown.
      if (3 != (seen & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen, 3, TranslatedSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.title = title;
         this.href = href;
         // Bit 4 marks the note as present; otherwise it is null whatever value was passed in.
         if ((seen & 4) == 0) {
            this.note = null;
         } else {
            this.note = note;
         }

      }
   }
}
