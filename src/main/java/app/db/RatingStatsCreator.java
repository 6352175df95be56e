/*
 * Shared three-argument function that builds a RatingStats, registered as a reference to its
 * (String, String, long) constructor.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RatingStatsCreator extends FunctionReferenceImpl implements Function3 {
   public static final RatingStatsCreator creator = new RatingStatsCreator(3, RatingStats.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;J)V", 0);

   @Override
	public final Object invoke(Object first, Object second, Object third) {
      // Inputs come String, String, Long, but RatingStats receives the number first; a null third
      // argument fails on unboxing.
      String text1 = (String)first;
      String text2 = (String)second;
      long number = (Long)third;
      return new RatingStats(number, text1, text2);
   }

   public RatingStatsCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
