/*
 * Decodes run-length codes of 2-bit palette indices from a bit stream into an int pixel array,
 * painting every second row from row 0 or row 1 of the given bounds. decodeRuns maps each index
 * through the four-entry palette field, so palette must hold the colors before decoding.
 */
package app.image2;

import android.graphics.Rect;

import java.util.Arrays;

import androidx.media3.common.util.ParsableBitArray;

public final class PaletteRunDecoder {
   public boolean interlaced;
   public int rowCount;
   public Rect bounds;
   public int[] pixels;
   public int rowStride;
   public final int[] palette = new int[4];
   public boolean transparent;
   public int previousColor = -1;
   public int previousIndex = -1;

   /**
    * Returns values[index] when index is in range and values[0] otherwise, e.g. index 5 of a
    * 4-entry array gives values[0]; an empty array throws.
    */
   public static int valueAtOrFirst(int index, int[] values) {
      return (0 <= index && index < values.length) ? values[index] : values[0];
   }

   /**
    * Scales a 4-bit alpha to 8 bits by multiplying by 17 (15 gives 255, 8 gives 136) and places it
    * above the low 24 color bits.
    */
   public static int withAlpha(int color, int alpha) {
      return alpha * 17 << 24 | color & 16777215;
   }

   public final void decodeRuns(final ParsableBitArray bits, final boolean evenRows, final Rect bounds, final int[] pixels) {
      int width = bounds.width();
      int height = bounds.height();
      int row = !evenRows ? 1 : 0;

      while (true) {
         int x = 0;

         do {
            // read a variable-length run code holding the run length and the palette index
            int limit = 1;
            int code = 0;

            int runLength;
            int colorIndex;
            while (true) {
               // Each pass appends a nibble while limit grows 1, 4, 16, 64, 256, stopping once
               // code reaches limit or after four nibbles: lengths 1–3 fit one nibble, 4–15 two,
               // 16–63 three, 64–255 four; e.g. nibble 6 gives index 2, length 1.
               if (code < limit && limit <= 64) {
                  // Fewer than four bits left ends decoding at once, leaving the remaining rows
                  // unpainted.
                  if (bits.bitsLeft() < 4) {
                     return;
                  }

                  code = code << 4 | bits.readBits(4);
                  limit <<= 2;
                  continue;
               }

               colorIndex = code & 3;
               // A code below 4, possible only after four nibbles, fills the rest of the row.
               runLength = code < 4 ? width : code >> 2;
               break;
            }

            // paint the run
            int len = Math.min(runLength, width - x);
            // This guard skips runs that paint nothing.
            if (len > 0) {
               // Rows sit width pixels apart in pixels, starting at index 0.
               int offset = row * width + x;
               Arrays.fill(pixels, offset, offset + len, this.palette[colorIndex]);
               x += len;
            }
         } while (x < width);

         // rows are interleaved, so every second row is decoded
         row += 2;
         if (row >= height) {
            return;
         }

         // Each later row starts on a byte boundary; the first row starts wherever the bits are
         // positioned.
         bits.byteAlign();
      }
   }
}
