/*
 * Keeps downloadSource's download, output buffer, context, URL and paths while it is suspended. q
 * stores the resumed value, sets label's sign bit and re-enters downloadSource with null arguments
 * and this object.
 */
package app.recording;

import app.media2.Download;
import app.output.BufferHolder;

// Continuation state for DownloadManager.downloadSource.
public final class PlaylistFetchState extends w6.c_2 {

  public Download download;
  public BufferHolder output;
  public w6.f_2 context;
  public String url;
  public String path;
  public String storagePath;
  public Object result;
  public int label;
  public final DownloadManager manager;

  public PlaylistFetchState(DownloadManager downloadManager, w6.c_2 completion) {
    super(completion);
    manager = downloadManager;
  }

  @Override
  public final Object q(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return manager.downloadSource(null, null, null, this);
  }
}
