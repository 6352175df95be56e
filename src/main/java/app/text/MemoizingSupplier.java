/*
 * Caches the first value a ValueSupplier returns, using double-checked locking: the first get that
 * finds a live delegate calls it under the lock, stores the result and swaps the delegate for the
 * UNSET marker.
 */
package app.text;

import app.media4.CoreApiHandlerQ;

public final class MemoizingSupplier implements ValueSupplier {
   public static final CoreApiHandlerQ UNSET = new CoreApiHandlerQ(1);
   public final Object lock = new Object();
   public volatile ValueSupplier delegate;
   public Object value;

   public MemoizingSupplier(ValueSupplier supplier) {
      this.delegate = supplier;
   }

   @Override
   public final Object get() {
      ValueSupplier current = this.delegate;
      CoreApiHandlerQ unset = UNSET;
      // computes once under the lock, then replaces the delegate with the marker
      if(current != unset) {
         synchronized(this.lock) {
            if(this.delegate != unset) {
               // value is written before the volatile write of the marker, so a thread that reads
               // UNSET also sees value; if get throws, the delegate stays and the next call
               // retries.
               Object computed = this.value = this.delegate.get();
               this.delegate = unset;
               return computed;
            }
         }
      }

      return this.value;
   }

   @Override
   public final String toString() {
      Object value = this.delegate;
      if(value == UNSET) {
         value = "<supplier that returned " + this.value + ">";
      }

      return "Suppliers.memoize(" + value + ")";
   }
}
