/*
 * Keeps addSegment's segment, URL, channel and sink across a suspension. q stores the resumed
 * value, sets label's sign bit and calls addSegment again with this object, letting its
 * RecordingException pass on.
 */
package app.recording;

// Continuation state for PlaylistWriter.addSegment.
public final class ManifestParseState extends w6.c_2 {

  public HlsSegment segment;
  public String url;
  public ra.c_2 channel;
  public pa.h_2 sink;
  public Object result;
  public int label;
  public final PlaylistWriter writer;

  public ManifestParseState(PlaylistWriter playlistWriter, w6.c_2 completion) {
    super(completion);
    writer = playlistWriter;
  }

  @Override
  public final Object q(Object obj) throws RecordingException {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return writer.addSegment(null, null, this);
  }
}
