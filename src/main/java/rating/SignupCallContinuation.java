/*
 * Holds a Boolean, a list and the resumed value across calls into MediaRepository.updateProfile.
 * On resume it re-enters updateProfile with three null arguments and itself.
 */
package rating;

import app.media3.MediaRepository;
import java.util.List;

public final class SignupCallContinuation extends w6.c_2 {
   public Boolean state;
   public final MediaRepository service;
   public int label;
   public Object result;
   public List body;

   public SignupCallContinuation(MediaRepository service, w6.c_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // Sets only the sign bit of label, so label 3, for example, becomes 0x80000003.
      this.label |= Integer.MIN_VALUE;
      return this.service.updateProfile(null, null, null, this);
   }
}
