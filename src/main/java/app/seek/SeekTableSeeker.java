/*
 * Maps between playback time and byte position using a table of scaled offsets. getTimeUs and
 * getSeekPoints interpolate linearly over the same table in opposite directions, and both treat
 * 256 as the end of the data after index 99. Without a table the stream is not seekable: every
 * seek goes to the first byte after the header, and every time query gives 0.
 */
package app.seek;

import app.extractor.CoreApiHandlerX;
import app.extractor.HeaderSet;

import app.util.CachedResult;

public final class SeekTableSeeker implements SeekMap {
   public final long dataEnd;
   public final long dataSize;
   public final long dataStart;
   public final long durationUs;
   public final int headerSize;
   public final int bitrate;
   public final long[] seekTable;

   public SeekTableSeeker(long dataStart, int headerSize, long durationUs, int bitrate, long dataSize, long[] seekTable) {
      this.dataStart = dataStart;
      this.headerSize = headerSize;
      this.durationUs = durationUs;
      this.bitrate = bitrate;
      this.dataSize = dataSize;
      this.seekTable = seekTable;
      // A dataSize of -1 carries over to dataEnd; otherwise dataEnd is the absolute end offset.
      this.dataEnd = dataSize == -1L ? -1L : (dataStart + dataSize);
   }

   @Override
   public long getTimeUs(long position) {
      // position becomes relative to dataStart. Positions inside the header, or any position when
      // no table exists, map to time 0.
      position -= this.dataStart;
      long timeUs;
      if(this.isSeekable() && position > (long)this.headerSize) {
         long[] table = this.seekTable;
         table.getClass();
         // Table entries hold positions scaled to 0..256 of the data size, one entry per percent of the duration.
         double scaledPosition = (double)position * (double)256L / (double)this.dataSize;
         int prevIndex = CachedResult.binarySearchFloor(table, (long)scaledPosition, true);
         // The time at index i is i * durationUs / 100. For example, durationUs 10,000,000 and
         // index 37 give 3,700,000.
         long prevTimeUs = (long)prevIndex * this.durationUs / (long)100;
         long prevPosition = table[prevIndex];
         int nextIndex = prevIndex + 1;
         long nextTimeUs = (long)nextIndex * this.durationUs / (long)100;
         long nextPosition;
         if(prevIndex == 99) {
            nextPosition = 256L;
         } else {
            nextPosition = table[nextIndex];
         }

         double interpolatedFraction;
         // Equal neighbouring entries would divide by zero, so the segment's start time is used.
         if(prevPosition == nextPosition) {
            interpolatedFraction = (double)0.0F;
         } else {
            interpolatedFraction = (scaledPosition - (double)prevPosition) / (double)(nextPosition - prevPosition);
         }

         // For example, times 3,700,000 and 3,800,000 with entries 90 and 92 and scaledPosition 91
         // give a fraction of 0.5 and 3,750,000.
         timeUs = prevTimeUs + Math.round(interpolatedFraction * (double)(nextTimeUs - prevTimeUs));
      } else {
         timeUs = 0L;
      }

      return timeUs;
   }

   @Override
   public long getDataEnd() {
      return this.dataEnd;
   }

   @Override
   public boolean isSeekable() {
      boolean seekable;
      if(this.seekTable != null) {
         seekable = true;
      } else {
         seekable = false;
      }

      return seekable;
   }

   @Override
   public CoreApiHandlerX getSeekPoints(long timeUs) {
      CoreApiHandlerX seekPoints;
      if(!this.isSeekable()) {
         HeaderSet seekPoint = new HeaderSet((long)0, this.dataStart + (long)this.headerSize);
         seekPoints = new CoreApiHandlerX(seekPoint, seekPoint);
      } else {
         // Time is clamped to [0, durationUs] and turned into a percent. Its whole part picks the
         // table entry, and its fractional part interpolates toward the next entry.
         long clampedTimeUs = CachedResult.clampLong(timeUs, (long)0, this.durationUs);
         double percent = (double)clampedTimeUs * (double)100.0F / (double)this.durationUs;
         double scaledPosition;
         if(percent <= (double)0.0F) {
            scaledPosition = (double)0.0F;
         } else if(percent >= (double)100.0F) {
            scaledPosition = (double)256.0F;
         } else {
            int index = (int)percent;
            long[] table = this.seekTable;
            table.getClass();
            double prevPosition = (double)table[index];
            double nextPosition;
            if(index == 99) {
               nextPosition = (double)256.0F;
            } else {
               nextPosition = (double)table[index + 1];
            }

            // For example, percent 37.25 with table[37] = 90 and table[38] = 94 gives 90 + 0.25 *
            // 4 = 91.
            scaledPosition = prevPosition + (percent - (double)index) * (nextPosition - prevPosition);
         }

         double fraction = scaledPosition / (double)256.0F;
         long dataSize = this.dataSize;
         // The offset is kept between headerSize and dataSize - 1, so the seek never lands in the
         // header or past the last byte.
         long dataOffset = CachedResult.clampLong(Math.round(fraction * (double)dataSize), (long)this.headerSize, dataSize - 1L);
         HeaderSet seekPoint = new HeaderSet(clampedTimeUs, this.dataStart + dataOffset);
         seekPoints = new CoreApiHandlerX(seekPoint, seekPoint);
      }

      return seekPoints;
   }

   @Override
   public int getBitrate() {
      return this.bitrate;
   }

   @Override
   public long getDurationUs() {
      return this.durationUs;
   }
}
