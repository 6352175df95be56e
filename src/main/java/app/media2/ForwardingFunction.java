/*
 * Adapts a two-argument progress callback to a one-argument one: each call wraps the stage and its
 * number, together with the fixed id, into a RefreshStatus and passes it to the target. Both
 * branches of the classId switch do the same, and the value must be a non-null Long or unboxing
 * fails.
 */
package app.media2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingFunction implements Function2 {
   public final int classId;
   public final Function1 target;
   public final long id;

   public ForwardingFunction(Function1 target, long id, int classId) {
      this.classId = classId;
      this.target = target;
      this.id = id;
   }

   public final Object invoke(Object stage, Object value) {
      switch (this.classId) {
         case 0: {
            MediaKind syncStage = (MediaKind)stage;
            long longValue = (Long)value;
            RefreshStatus status = new RefreshStatus(this.id, syncStage, longValue, null);
            this.target.invoke(status);
            break;
         }
         default: {
            MediaKind syncStage = (MediaKind)stage;
            long longValue = (Long)value;
            RefreshStatus status = new RefreshStatus(this.id, syncStage, longValue, null);
            this.target.invoke(status);
            break;
         }
      }
      return Unit.INSTANCE;
   }
}
