/*
 * Carries a list, a linked map, a hash map and an int flag across calls into
 * MediaRepository.fetchEpisodeInfos. On resume it stores the value and calls fetchEpisodeInfos
 * again with itself.
 */
package rating;

import app.media3.MediaRepository;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class MapLoadContinuation extends w6.c_2 {
   public final MediaRepository service;
   public ArrayList step;
   public LinkedHashMap linkedMap;
   public int flag;
   public Object result;
   public HashMap label;

   public MapLoadContinuation(MediaRepository service, w6.c_2 completion) {
      super(completion);
      this.service = service;
   }

   @Override
   public final Object q(Object result) {
      this.result = result;
      // Sets the sign bit of flag, so flag 2, for example, becomes 0x80000002.
      this.flag |= Integer.MIN_VALUE;
      return this.service.fetchEpisodeInfos(null, this);
   }
}
