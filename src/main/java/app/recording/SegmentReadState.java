/*
 * Keeps processQueue's item, download, job and mutex across a suspension. q stores the resumed
 * value, sets label's sign bit and calls DownloadManager.processQueue with the manager and this
 * object.
 */
package app.recording;

// Continuation state for DownloadManager.processQueue.
public final class SegmentReadState extends w6.c_2 {

  public Object item;
  public Object download;
  public ga.s1_2 job;
  public oa.b_2 mutex;
  public Object result;
  public int label;
  public final DownloadManager manager;

  public SegmentReadState(DownloadManager downloadManager, w6.c_2 completion) {
    super(completion);
    manager = downloadManager;
  }

  @Override
  public final Object q(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return DownloadManager.processQueue(manager, this);
  }
}
