/*
 * Opens the given path read-only; a missing or unreadable file throws FileNotFoundException from
 * the constructor.
 */
package app.media2;

import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public final class FileHandle {
   public final RandomAccessFile file;

   public FileHandle(String path) throws FileNotFoundException {
      this.file = new RandomAccessFile(path, "r");
   }
}
