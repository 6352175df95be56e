/*
 * Serializable media entry in which only key is required and every other field has a default.
 * Title, subtitle, thumbnail and description default to empty strings, and index, duration,
 * position, size and addedAt default to zero. Tags defaults to an empty list, updatedAt to -1,
 * favorite to false and call to null. Both constructors apply these same defaults but read the
 * bits with opposite meaning: the mask constructor uses a default where a bit is set, while the
 * seen1 constructor uses one where a bit is clear. Bits follow field order, from 2 for title up to
 * 8192 for call.
 */
package app.peer;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class MediaItem {
  public static final MediaItemCompanion Companion = new MediaItemCompanion();
  
  public static final Lazy[] $childSerializers;
  public final String key;
  public final String title;
  public final String subtitle;
  public final int index;
  public final long duration;
  public final List<String> tags;
  public final long position;
  public final String thumbnail;
  public final long size;
  public final String description;
  public final long addedAt;
  public final long updatedAt;
  public final boolean favorite;
  public final RemoteCall call;
  
  /**
   * A set mask bit replaces the passed argument with its default. For example, mask 2080 (32 +
   * 2048) gives an empty tags list and updatedAt -1 and keeps every other argument. Bit 1 is never
   * read here, so key is always taken as given.
   */
  public MediaItem(String key, String title, String subtitle, int index, long duration, ArrayList tags, long position, String thumbnail, long size, String description, long addedAt, long updatedAt, boolean favorite, RemoteCall call, int mask) {
    String descriptionValue = "";
    List tagList = (mask & 32) != 0 ? EmptyList.INSTANCE : tags;
    String thumbnailValue;
    if ((mask & 128) != 0) {
      thumbnailValue = "";
    } else {
      thumbnailValue = thumbnail;
    }
    if ((mask & 512) == 0) {
      descriptionValue = description;
    }
    // After substitution, thumbnail and description must be non-null. A null argument is therefore
    // accepted only when its bit, 128 or 512, is set.
    thumbnailValue.getClass();
    descriptionValue.getClass();
    this.key = key;
    this.title = (mask & 2) != 0 ? "" : title;
    this.subtitle = (mask & 4) != 0 ? "" : subtitle;
    this.index = (mask & 8) != 0 ? 0 : index;
    this.duration = (mask & 16) != 0 ? 0L : duration;
    this.tags = tagList;
    this.position = (mask & 64) != 0 ? 0L : position;
    this.thumbnail = thumbnailValue;
    this.size = (mask & 256) != 0 ? 0L : size;
    this.description = descriptionValue;
    this.addedAt = (mask & 1024) != 0 ? 0L : addedAt;
    this.updatedAt = (mask & 2048) != 0 ? -1L : updatedAt;
    this.favorite = (mask & 4096) == 0 ? favorite : false;
    this.call = (mask & 8192) != 0 ? null : call;
  }
  
  public MediaItem(int seen1, String key, String title, String subtitle, int index, long duration, List tags, long position, String thumbnail, long size, String description, long addedAt, long updatedAt, boolean favorite, RemoteCall call) {
    // key is the only required field, so a seen1 without bit 1 throws through
    // throwMissingFieldException before any field is assigned.
    if (1 != (seen1 & 1)) {
      PluginExceptionsKt.throwMissingFieldException(seen1, 1, PeerCallSerializer.INSTANCE.getDescriptor());
      throw null;
    } else {
      this.key = key;
      if ((seen1 & 2) == 0) {
        this.title = "";
      } else {
        this.title = title;
      }
      if ((seen1 & 4) == 0) {
        this.subtitle = "";
      } else {
        this.subtitle = subtitle;
      }
      if ((seen1 & 8) == 0) {
        this.index = 0;
      } else {
        this.index = index;
      }
      if ((seen1 & 16) == 0) {
        this.duration = 0L;
      } else {
        this.duration = duration;
      }
      if ((seen1 & 32) == 0) {
        this.tags = EmptyList.INSTANCE;
      } else {
        this.tags = tags;
      }
      if ((seen1 & 64) == 0) {
        this.position = 0L;
      } else {
        this.position = position;
      }
      if ((seen1 & 128) == 0) {
        this.thumbnail = "";
      } else {
        this.thumbnail = thumbnail;
      }
      if ((seen1 & 256) == 0) {
        this.size = 0L;
      } else {
        this.size = size;
      }
      if ((seen1 & 512) == 0) {
        this.description = "";
      } else {
        this.description = description;
      }
      if ((seen1 & 1024) == 0) {
        this.addedAt = 0L;
      } else {
        this.addedAt = addedAt;
      }
      if ((seen1 & 2048) == 0) {
        this.updatedAt = -1L;
      } else {
        this.updatedAt = updatedAt;
      }
      if ((seen1 & 4096) == 0) {
        this.favorite = false;
      } else {
        this.favorite = favorite;
      }
      if ((seen1 & 8192) == 0) {
        this.call = null;
      } else {
        this.call = call;
      }
    }
  }
  
  static {
    // Only slot 5, the tags element, has an entry: a value computed lazily from ServiceFactory(1).
    // PUBLICATION mode lets concurrent first readers each compute it, but only one result is kept.
    $childSerializers = new Lazy[] {null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(1)), null, null, null, null, null, null, null, null};
  }
}
