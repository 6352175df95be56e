/*
 * Kotlin function reference exposed as a four-argument function that builds an Easy from three
 * strings and a number.
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SourceCtorRef extends FunctionReferenceImpl implements Function4 {
   public static final SourceCtorRef INSTANCE = new SourceCtorRef(4, Easy.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);

   @Override
   public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
      String first = (String)p0;
      String second = (String)p1;
      String third = (String)p2;
      long number = ((Number)p3).longValue();
      // Arguments are reordered: ("a", "b", "c", 7) becomes new Easy("a", 7, "b", "c"), the number
      // moving to second place.
      return new Easy(first, number, second, third);
   }

   public SourceCtorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
