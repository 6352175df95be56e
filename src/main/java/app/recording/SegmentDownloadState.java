/*
 * Keeps downloadSubtitles's download, path, managers, open resource, sink, loop index and count
 * across suspensions. q stores the resumed value, sets label's sign bit and re-enters
 * downloadSubtitles with null arguments and this object.
 */
package app.recording;

import app.media2.Download;

// Continuation state for DownloadManager.downloadSubtitles.
public final class SegmentDownloadState extends w6.c_2 {

  public Download download;
  public String path;
  public DownloadManager manager;
  public AutoCloseable resource;
  public pa.h_2 sink;
  public o0.c_2 state;
  public int index;
  public int count;
  public Object result;
  public int label;
  public final DownloadManager owner;

  public SegmentDownloadState(DownloadManager downloadManager, w6.c_2 completion) {
    super(completion);
    owner = downloadManager;
  }

  @Override
  public final Object q(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return owner.downloadSubtitles(null, null, this);
  }
}
