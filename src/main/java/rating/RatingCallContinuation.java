/*
 * Carries a RateBody, a RatingTarget, a RatingView, a boolean and two ints across calls into
 * MediaRepository.submitRating. Resuming stores the value and re-enters submitRating with null, 0
 * and false arguments and itself.
 */
package rating;

import app.db.RatingView;
import app.media3.MediaRepository;

public final class RatingCallContinuation extends w6.c_2 {
   public final MediaRepository service;
   public RateBody step;
   public RatingTarget body;
   public boolean reportState;
   public Object result;
   public int number;
   public int flag;
   public RatingView label;

   public RatingCallContinuation(MediaRepository service, w6.c_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // Sets the sign bit of flag, so 1 becomes 0x80000001; number is left untouched.
      this.flag |= Integer.MIN_VALUE;
      return this.service.submitRating(null, 0, null, null, false, this);
   }
}
