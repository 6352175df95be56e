/*
 * Shared four-argument function registered as a reference to SubscribedPodcastBefore's (long,
 * String, String, String) constructor; RowMapper4's default branch builds through it.
 */
package app.db;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SubscribedPodcastBeforeCreator extends FunctionReferenceImpl implements Function4 {
   public static final SubscribedPodcastBeforeCreator creator = new SubscribedPodcastBeforeCreator(4, SubscribedPodcastBefore.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

   @Override
	public final Object invoke(Object first, Object second, Object third, Object fourth) {
      // Arguments arrive Long then three Strings, but the constructor gets the first String before
      // the number; a null first argument fails on unboxing.
      long number = (Long)first;
      String text1 = (String)second;
      String text2 = (String)third;
      String text3 = (String)fourth;
      return new SubscribedPodcastBefore(text1, number, text2, text3);
   }

   public SubscribedPodcastBeforeCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
