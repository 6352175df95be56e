/*
 * Lets callers that hold only a Function2 build MovieWithoutYear values from an id and a name.
 */
package app.db;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Constructor reference to MovieWithoutYear(long, String).
public final class IdLabelFactory extends FunctionReferenceImpl implements Function2 {
   public static final IdLabelFactory INSTANCE = new IdLabelFactory(2, MovieWithoutYear.class, "<init>", "<init>(JLjava/lang/String;)V", 0);

   public IdLabelFactory(int arity, Class owner, String name, String descriptor, int flags) {
      super(arity, owner, name, descriptor, flags);
   }

   @Override
   public Object invoke(Object a, Object b) {
      // Any Number is accepted for the id and narrowed with longValue. A non-String name throws
      // ClassCastException, and a null one throws NullPointerException.
      long id = ((Number)a).longValue();
      String name = (String)b;
      name.getClass();
      return new MovieWithoutYear(id, name);
   }
}
