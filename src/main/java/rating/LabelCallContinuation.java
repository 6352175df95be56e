/*
 * Holds state across calls into MediaRepository.deleteRating. When resumed, it stores the value
 * and calls deleteRating again with a null first argument and itself.
 */
package rating;

import app.media3.MediaRepository;

public final class LabelCallContinuation extends w6.c_2 {
   public final MediaRepository service;
   public int step;
   public Object result;
   public String label;

   public LabelCallContinuation(MediaRepository service, w6.c_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // ORing in Integer.MIN_VALUE sets only the sign bit of step and leaves its low 31 bits as
      // they were.
      this.step |= Integer.MIN_VALUE;
      return this.service.deleteRating(null, this);
   }
}
