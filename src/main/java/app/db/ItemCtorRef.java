package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ItemCtorRef extends FunctionReferenceImpl implements f7.r_2 {
   /**
    * Arity 7 must equal the parameter count in the signature string, which must match RecordTen's
    * constructor.
    */
   public static final ItemCtorRef INSTANCE = new ItemCtorRef(7, RecordTen.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;)V", 0);

   public ItemCtorRef(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
