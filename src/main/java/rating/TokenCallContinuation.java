/*
 * Keeps a string and the resumed value between calls into the service's resolveServerUrl, which it
 * calls again with itself when q runs.
 */
package rating;

import app.zap.ZapHandler;

public final class TokenCallContinuation extends w6.c_2 {
   public final ZapHandler service;
   public Object result;
   public int label;
   public String reportState;

   public TokenCallContinuation(ZapHandler service, w6.c_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // ORs in the sign bit and leaves label's other bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.service.resolveServerUrl(this);
   }
}
