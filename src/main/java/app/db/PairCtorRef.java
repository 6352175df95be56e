/*
 * Kotlin function reference exposed as a three-argument function that builds a TagGroups from two
 * strings and a number.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class PairCtorRef extends FunctionReferenceImpl implements Function3 {
   public static final PairCtorRef INSTANCE = new PairCtorRef(3, TagGroups.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;J)V", 0);

   @Override
   public final Object invoke(Object p0, Object p1, Object p2) {
      String first = (String)p0;
      String second = (String)p1;
      long number = ((Number)p2).longValue();
      // The number moves to the front: arguments ("x", "y", 3) become new TagGroups(3, "x", "y").
      return new TagGroups(number, first, second);
   }

   public PairCtorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
