/*
 * Keeps a ZapClient and the last resumed value across calls into MediaRepository.syncProfile. On
 * resume it calls syncProfile again with itself.
 */
package rating;

import app.media2.ZapClient;
import app.media3.MediaRepository;

public final class ProfileCallContinuation extends w6.c_2 {
   public ZapClient reportState;
   public final MediaRepository service;
   public Object result;
   public int step;

   public ProfileCallContinuation(MediaRepository service, w6.c_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // Only the sign bit of step changes; its lower bits keep their value.
      this.step |= Integer.MIN_VALUE;
      return this.service.syncProfile(this);
   }
}
