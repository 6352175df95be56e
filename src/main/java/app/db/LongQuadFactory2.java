/*
 * Exposes the five-argument StreamLangRow constructor as a Kotlin Function5 so that row-mapping
 * code can pass it around as a value.
 */
package app.db;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.io.Serializable;

// Constructor reference to StreamLangRow(long, String, String, String, String).
public final class LongQuadFactory2 extends FunctionReferenceImpl implements Function5 {
   public static final LongQuadFactory2 INSTANCE = new LongQuadFactory2(5, StreamLangRow.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

   public LongQuadFactory2(int arity, Class owner, String name, String descriptor, int flags) {
      super(arity, owner, name, descriptor, flags);
   }

   @Override
   public Object invoke(Object a, Object b, Object c, Object d, Object eArg) {
      // The fifth argument is cast to Serializable and then to String, so anything other than a
      // String fails with ClassCastException at the second cast.
      Serializable e = (Serializable) eArg;
      long id = ((Number)a).longValue();
      String url = (String)b;
      String group = (String)c;
      String country = (String)d;
      String format = (String)e;
      // Only url and group are null-checked; country and format are passed on as they are.
      url.getClass();
      group.getClass();
      return new StreamLangRow(id, url, group, country, format);
   }
}
