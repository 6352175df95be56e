/*
 * Singleton property reference for ChannelState's readHandlerReference, built from the owner
 * class, property name and getter signature; get reads the value through
 * ChannelState.getReadHandler.
 */
package app.net.channel;

public final class ReadHandlerReferenceProperty extends g7.o_2 {
   public static final ReadHandlerReferenceProperty INSTANCE = new ReadHandlerReferenceProperty(ChannelState.class, "readHandlerReference", "getReadHandlerReference()Lkotlinx/coroutines/CancellableContinuation;",
         0);

   /**
    * Casts the receiver to ChannelState, so any other object type throws ClassCastException.
    */
   @Override
   public final Object get(final Object obj) {
      return ChannelState.getReadHandler((ChannelState)obj);
   }

   @Override
   public final void z(final Object obj, final Object obj2) {
      ChannelState state = (ChannelState)obj;
      ga.k_2 handler = (ga.k_2)obj2;
      throw null;
   }

   public ReadHandlerReferenceProperty(final Class cls, final String str, final String str2, final int i) {
      super(cls, str, str2, i);
   }
}
