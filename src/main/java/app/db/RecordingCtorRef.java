package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecordingCtorRef extends FunctionReferenceImpl implements f7.c_2 {
   public static final int $stable;

   static {
      $stable = 0;
      // Arity 11 must equal the parameter count in the signature string, which must match
      // PodcastRow's constructor.
      new RecordingCtorRef(11, PodcastRow.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/String;JLjava/lang/String;)V", 0);
   }

   public RecordingCtorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
