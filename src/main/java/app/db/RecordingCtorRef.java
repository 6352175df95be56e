/*
 * Kotlin function reference to PodcastRow's eleven-argument constructor, used as a Function11 that
 * builds a row from untyped values.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function11;

public final class RecordingCtorRef extends FunctionReferenceImpl implements Function11 {
   public static final int $stable;

   static {
      $stable = 0;
      new RecordingCtorRef(11, PodcastRow.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/String;JLjava/lang/String;)V", 0);
   }

   public RecordingCtorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11) {
      // Arguments 1, 7 and 10 arrive as any Number and are narrowed with longValue, so they must
      // be non-null; argument 8 stays a boxed Long and the rest are cast to String.
      return new PodcastRow(((Number) p1).longValue(), (String) p2, (String) p3, (String) p4, (String) p5, (String) p6, ((Number) p7).longValue(), (Long) p8, (String) p9, ((Number) p10).longValue(), (String) p11);
   }
}
