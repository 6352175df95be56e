/*
 * Shared two-argument function that builds a LiveGroup, described to the Kotlin runtime as a
 * reference to LiveGroup's (String, long) constructor.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class LiveGroupCreator extends FunctionReferenceImpl implements Function2 {
   public static final LiveGroupCreator creator = new LiveGroupCreator(2, LiveGroup.class, "<init>", "<init>(Ljava/lang/String;J)V", 0);

   @Override
	public final Object invoke(Object first, Object second) {
      // Arguments arrive String then Long, but LiveGroup receives the number first; a null second
      // argument fails on unboxing.
      String text = (String)first;
      long number = (Long)second;
      return new LiveGroup(number, text);
   }

   public LiveGroupCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
