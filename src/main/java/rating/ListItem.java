/*
 * Builds a rating list entry from a decoder's output. The seen bitmask tells which of its twelve
 * fields arrived, and defaults fill the rest. ListItemSerializer.deserialize is the caller that
 * supplies the mask, with bit 1 << i set for the element at index i.
 */
package rating;

import java.util.List;
import app.peer.ServiceFactory;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class ListItem {
  public static final ListItemCompanion Companion = new ListItemCompanion();
  /**
   * Indexed like the descriptor's elements. Only slot 6 (tags) holds a serializer, created lazily
   * in PUBLICATION mode, where concurrent first calls may each run the factory but only one result
   * is kept.
   */
  public static final Lazy[] $childSerializers;
  public final String id;
  public final String name;
  public final boolean former;
  public final int authorRatings;
  public final boolean mine;
  public final int stars;
  public final List tags;
  public final String comment;
  public final boolean spoiler;
  public final String commentState;
  public final ViewContext context;
  public final long updatedAt;

  static {
    var factory = new ServiceFactory(14);
    $childSerializers = new Lazy[]{null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, factory), null,
        null, null, null, null};
  }

  public ListItem(
      int seen,
      String id,
      String name,
      boolean former,
      int authorRatings,
      boolean mine,
      int stars,
      List tags,
      String comment,
      boolean spoiler,
      String commentState,
      ViewContext context,
      long updatedAt) {
    // 0x21 is 33, which is bit 1 (id, index 0) plus bit 32 (stars, index 5). If either is missing,
    // throwMissingFieldException is called. throw null raises a NullPointerException should that call return.
    if (33 != (seen & 0x21)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 33, ListItemSerializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.id = id;
    if ((seen & 2) == 0) {
      this.name = null;
    } else {
      this.name = name;
    }
    if ((seen & 4) == 0) {
      this.former = false;
    } else {
      this.former = former;
    }
    if ((seen & 8) == 0) {
      this.authorRatings = 0;
    } else {
      this.authorRatings = authorRatings;
    }
    if ((seen & 16) == 0) {
      this.mine = false;
    } else {
      this.mine = mine;
    }
    this.stars = stars;
    // Example: seen 97 (1 + 32 + 64) keeps id, stars and tags, so name is null, former false,
    // comment "" and updatedAt 0.
    if ((seen & 64) == 0) {
      this.tags = q6.v_2.i;
    } else {
      this.tags = tags;
    }
    if ((seen & 128) == 0) {
      this.comment = "";
    } else {
      this.comment = comment;
    }
    if ((seen & 256) == 0) {
      this.spoiler = false;
    } else {
      this.spoiler = spoiler;
    }
    if ((seen & 512) == 0) {
      this.commentState = null;
    } else {
      this.commentState = commentState;
    }
    if ((seen & 1024) == 0) {
      // Must match the default instance that ListItemSerializer.serialize compares against, so
      // that an omitted context reads back equal.
      this.context = new ViewContext(null, null, null, null, null, 4095);
    } else {
      this.context = context;
    }
    this.updatedAt = (seen & 2048) == 0 ? 0L : updatedAt;
  }
}
