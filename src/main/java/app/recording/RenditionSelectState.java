/*
 * Keeps startDueRecordings's locals while it is suspended: the mutex, the plan list and iterator
 * position, the current source and path, the attempt and started counters and the captured time. q
 * stores the resumed value, sets label's sign bit and re-enters startDueRecordings.
 */
package app.recording;

import app.media2.Source;
import java.util.Iterator;
import java.util.List;

// Continuation state for RecordingPlanRepository.startDueRecordings.
public final class RenditionSelectState extends w6.c_2 {

  public kotlinx.coroutines.sync.Mutex mutex;
  public List plans;
  public Iterator iterator;
  public Source source;
  public String path;
  public int attempt;
  public int startedCount;
  public long now;
  public Object result;
  public int label;
  public final RecordingPlanRepository repo;

  public RenditionSelectState(RecordingPlanRepository recordingPlanRepository, w6.c_2 completion) {
    super(completion);
    repo = recordingPlanRepository;
  }

  @Override
  public final Object q(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return repo.startDueRecordings(this);
  }
}
