/*
 * Adapts an eighteen-value call, one value per column of a recording-plan row, into
 * RecordingPlanRepository.createPlan on the repository bound at construction. invoke casts each
 * value to its column type and reads numeric columns through Number, so any boxed numeric type
 * works. It requires channel name, title, status, version and both timestamps to be present, then
 * forwards fourteen values. kind chooses a switch branch, yet every branch runs the same steps, so
 * the result never depends on it.
 */
package app.recording;

import kotlin.jvm.functions.Function18;
import kotlin.jvm.internal.FunctionReferenceImpl;

// Function reference that unpacks a row and hands it to
// RecordingPlanRepository.createPlan.
public final class ArgumentMapper extends FunctionReferenceImpl implements Function18 {
  /**
   * Branch selector read by invoke; 0, 1, 2 and any other value all lead to the same createPlan
   * call.
   */
  public final int kind;
  // The bound repository (the reference's receiver), under the name the createPlan calls read.
  public final Object j_2;

  /**
   * arity, name, signature and flags describe the reference to Kotlin's function-reference
   * support. callback becomes the receiver and is cast to RecordingPlanRepository on every invoke,
   * so a receiver of another type fails only when the reference is called.
   */
  public ArgumentMapper(int arity, Object callback, Class<?> clazz, String name,
                 String signature,
                   int flags, int moreFlags, int kind) {
    super(arity, callback, clazz, name, signature, flags);
    this.kind = kind;
    this.j_2 = callback;
  }

  @Override
  public final Object invoke(Object id, Object channelKeyArg, Object channelNameArg, Object channelLogoArg,
                          Object title, Object subtitleArg, Object description, Object startAt,
                          Object stopAt, Object preRoll, Object postRoll, Object note,
                          Object status, Object path, Object finishedAt, Object createdAt,
                          Object updatedAt, Object versionArg) {
    // Plain casts let null through, so channel key, logo and subtitle may be absent, while a
    // non-String value throws ClassCastException.
    String channelKey = (String) channelKeyArg;
    String channelName = (String) channelNameArg;
    String channelLogo = (String) channelLogoArg;
    String subtitle = (String) subtitleArg;
    // The cast alone accepts null; the unboxing in each branch is what rejects a missing version.
    Long version = (Long) versionArg;
    switch (kind) {
      case 0 -> {
        // Going through Number accepts Integer as well as Long; a null id throws
        // NullPointerException here.
        long idValue = ((Number) id).longValue();
        String titleText = (String) title;
        String descriptionText = (String) description;
        long startValue = ((Number) startAt).longValue();
        long stopValue = ((Number) stopAt).longValue();
        long preRollValue = ((Number) preRoll).longValue();
        long postRollValue = ((Number) postRoll).longValue();
        String noteText = (String) note;
        String statusText = (String) status;
        String pathText = (String) path;
        // finishedAt is the one numeric column allowed to be null, so it is cast to Long without
        // unboxing; an Integer here would throw ClassCastException.
        Long finishedValue = (Long) finishedAt;
        ((Number) createdAt).longValue();
        ((Number) updatedAt).longValue();
        // This call and the two above discard their results; they only make a null or non-numeric
        // createdAt, updatedAt or version fail before createPlan runs.
        version.longValue();
        // getClass serves as a null check: channel name, title and status must be present, or
        // NullPointerException is thrown before any repository work.
        channelName.getClass();
        titleText.getClass();
        statusText.getClass();
        // createPlan's result is returned unchanged as invoke's result.
        return RecordingPlanRepository.createPlan((RecordingPlanRepository) j_2,
            idValue, channelKey, channelName, channelLogo, titleText, subtitle,
            descriptionText, startValue, stopValue, preRollValue, postRollValue,
            statusText, pathText, finishedValue);
      }
      // Same conversions, checks and call as branch 0.
      case 1 -> {
        long idValue = ((Number) id).longValue();
        String titleText = (String) title;
        String descriptionText = (String) description;
        long startValue = ((Number) startAt).longValue();
        long stopValue = ((Number) stopAt).longValue();
        long preRollValue = ((Number) preRoll).longValue();
        long postRollValue = ((Number) postRoll).longValue();
        String noteText = (String) note;
        String statusText = (String) status;
        String pathText = (String) path;
        Long finishedValue = (Long) finishedAt;
        ((Number) createdAt).longValue();
        ((Number) updatedAt).longValue();
        version.longValue();
        channelName.getClass();
        titleText.getClass();
        statusText.getClass();
        return RecordingPlanRepository.createPlan((RecordingPlanRepository) j_2,
            idValue, channelKey, channelName, channelLogo, titleText, subtitle,
            descriptionText, startValue, stopValue, preRollValue, postRollValue,
            statusText, pathText, finishedValue);
      }
      case 2 -> {
        long idValue = ((Number) id).longValue();
        String titleText = (String) title;
        String descriptionText = (String) description;
        long startValue = ((Number) startAt).longValue();
        long stopValue = ((Number) stopAt).longValue();
        long preRollValue = ((Number) preRoll).longValue();
        long postRollValue = ((Number) postRoll).longValue();
        String noteText = (String) note;
        String statusText = (String) status;
        String pathText = (String) path;
        Long finishedValue = (Long) finishedAt;
        ((Number) createdAt).longValue();
        ((Number) updatedAt).longValue();
        version.longValue();
        channelName.getClass();
        titleText.getClass();
        statusText.getClass();
        return RecordingPlanRepository.createPlan((RecordingPlanRepository) j_2,
            idValue, channelKey, channelName, channelLogo, titleText, subtitle,
            descriptionText, startValue, stopValue, preRollValue, postRollValue,
            statusText, pathText, finishedValue);
      }
      default -> {
        long idValue = ((Number) id).longValue();
        String titleText = (String) title;
        String descriptionText = (String) description;
        long startValue = ((Number) startAt).longValue();
        long stopValue = ((Number) stopAt).longValue();
        long preRollValue = ((Number) preRoll).longValue();
        long postRollValue = ((Number) postRoll).longValue();
        String noteText = (String) note;
        String statusText = (String) status;
        String pathText = (String) path;
        Long finishedValue = (Long) finishedAt;
        ((Number) createdAt).longValue();
        ((Number) updatedAt).longValue();
        version.longValue();
        channelName.getClass();
        titleText.getClass();
        statusText.getClass();
        return RecordingPlanRepository.createPlan((RecordingPlanRepository) j_2,
            idValue, channelKey, channelName, channelLogo, titleText, subtitle,
            descriptionText, startValue, stopValue, preRollValue, postRollValue,
            statusText, pathText, finishedValue);
      }
    }
  }
}
