/*
 * Lets code that expects a Function2 create EpgChannelId values from a numeric id and an xmlid
 * string.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference to EpgChannelId(long, String).
public final class IdTextFactory extends FunctionReferenceImpl implements Function2 {
   public static final IdTextFactory INSTANCE = new IdTextFactory(2, EpgChannelId.class, "<init>", "<init>(JLjava/lang/String;)V", 0);

   public IdTextFactory(int arity, Class owner, String name, String descriptor, int flags) {
      super(arity, owner, name, descriptor, flags);
   }

   @Override
   public Object invoke(Object a, Object b) {
      // The id is unboxed from any Number, and xmlid must be a non-null String.
      long id = ((Number)a).longValue();
      String xmlid = (String)b;
      xmlid.getClass();
      return new EpgChannelId(id, xmlid);
   }
}
