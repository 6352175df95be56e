/*
 * Kotlin function reference to SellelioShowsFavorite's seven-argument constructor, shared through
 * INSTANCE so code holding a Function7 can build that type from untyped values.
 */
package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function7;

public final class ItemCtorRef extends FunctionReferenceImpl implements Function7 {
   /**
    * Arity 7 must equal the parameter count in the signature string, which must match SellelioShowsFavorite's
    * constructor.
    */
   public static final ItemCtorRef INSTANCE = new ItemCtorRef(7, SellelioShowsFavorite.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0);

   public ItemCtorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
      return new SellelioShowsFavorite((String) p1, (String) p2, ((Number) p3).longValue(), (Long) p4, (String) p5, (String) p6, (Long) p7);
   }
}
