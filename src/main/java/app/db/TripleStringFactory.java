/*
 * Makes the RefName constructor callable through the generic Function3 interface with three string
 * arguments.
 */
package app.db;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference to RefName(String, String, String).
public final class TripleStringFactory extends FunctionReferenceImpl implements Function3 {
   public static final TripleStringFactory INSTANCE = new TripleStringFactory(3, RefName.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0);

   public TripleStringFactory(int arity, Class owner, String name, String descriptor, int flags) {
      super(arity, owner, name, descriptor, flags);
   }

   @Override
   public Object invoke(Object a, Object b, Object c) {
      // Each argument is cast to String. key and value must be non-null, while scope is passed
      // through and may be null.
      String key = (String)a;
      String value = (String)b;
      String scope = (String)c;
      key.getClass();
      value.getClass();
      return new RefName(key, value, scope);
   }
}
