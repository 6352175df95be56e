/*
 * Saves downloadWithRetry's locals between suspensions: the download, URL and paths, the writer
 * and record-id references, two counters, the sink, the retry attempt and the start time. q stores
 * the resumed value, sets label's sign bit and re-enters downloadWithRetry with this object.
 */
package app.recording;

import app.media2.Download;

// Continuation state for DownloadManager.downloadWithRetry.
public final class PlaylistRecordingState extends w6.c_2 {

  public Download download;
  public String url;
  public String path;
  public String storagePath;
  public g7.v_2 writerRef;
  public g7.u_2 downloaded;
  public g7.u_2 lastReport;
  public g7.v_2 recordIdRef;
  public RecordingSink sink;
  public o0.c_2 state;
  public int attempt;
  public long startedAt;
  public Object result;
  public int label;
  public final DownloadManager manager;

  public PlaylistRecordingState(DownloadManager downloadManager, w6.c_2 completion) {
    super(completion);
    manager = downloadManager;
  }

  @Override
  public final Object q(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return manager.downloadWithRetry(null, null, null, this);
  }
}
