/*
 * One function object whose behaviour i selects. Case 0 filters attribute maps, cases 1 and 2 read
 * a CoreApiHandlerT's bandwidth and url, and case 3 returns a throwable's cause. Case 4 sets three
 * fields on its argument, and other values only check that the argument is non-null.
 */
package app.recording;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;

public final class TagFilter implements f7.j {
  public final int i;

  public TagFilter(int i) {
    this.i = i;
  }

  @Override
  public final Object a(Object obj) {
    return switch (i) {
      case 0 -> {
        Map tag1 = (Map) obj;
        tag1.getClass();
        // Keeps only entries that HlsRendition.parse can read: TYPE exactly AUDIO, with URI and
        // GROUP-ID present.
        yield Boolean.valueOf(Intrinsics.areEqual(tag1.get("TYPE"), "AUDIO")
            && tag1.get("URI") != null && tag1.get("GROUP-ID") != null);
      }
      case 1 -> {
        CoreApiHandlerT tag = (CoreApiHandlerT) obj;
        tag.getClass();
        Integer code = tag.bandwidth;
        // A missing bandwidth reads as 0.
        yield code != null ? code : 0;
      }
      case 2 -> {
        CoreApiHandlerT tag2 = (CoreApiHandlerT) obj;
        tag2.getClass();
        yield tag2.url;
      }
      case 3 -> {
        Throwable e = (Throwable) obj;
        e.getClass();
        yield e.getCause();
      }
      case 4 -> {
        bb.t_2 tag3 = (bb.t_2) obj;
        tag3.getClass();
        tag3.i = false;
        tag3.j = false;
        tag3.f = true;
        yield Unit.INSTANCE;
      }
      default -> {
        ((bb.u_2) obj).getClass();
        yield Unit.INSTANCE;
      }
    };
  }
}
