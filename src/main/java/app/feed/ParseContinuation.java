/*
 * Same shape for FeedResolver.loadArchivePodcast: q stores the result in resultValue, sets bit
 * 0x80000000 of state and calls it again with nulls and this object.
 */
package app.feed;

public final class ParseContinuation extends w6.c_2 {
   public String url;
   public Object value;
   public String title;
   public Object resultValue;
   public int state;
   public final FeedResolver resolver;

   public ParseContinuation(FeedResolver resolver, w6.c_2 completion) {
      super(completion);
      this.resolver = resolver;
   }

   @Override
   public final Object q(Object result) {
      this.resultValue = result;
      this.state |= 0x80000000;
      return this.resolver.loadArchivePodcast(null, null, this);
   }
}
