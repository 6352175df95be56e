/*
 * Shared two-argument function, described to the Kotlin runtime as a reference to NamePair's
 * (String, String) constructor, that builds a NamePair.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NamePairCreator extends FunctionReferenceImpl implements Function2 {
   public static final NamePairCreator creator = new NamePairCreator(2, NamePair.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;)V", 0);

   @Override
	public final Object invoke(Object first, Object second) {
      // Both arguments are cast to String and passed in the same order; a non-String argument
      // throws ClassCastException.
      String text1 = (String)first;
      String text2 = (String)second;
      return new NamePair(text1, text2);
   }

   public NamePairCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
