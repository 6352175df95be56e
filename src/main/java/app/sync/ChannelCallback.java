/*
 * Adapts a reply from a Flutter BasicMessageChannel to a suspended Kotlin coroutine by resuming
 * the stored CancellableContinuation. When the other side answers, reply inspects the message. A
 * List with more than one element becomes an ApiException built from its first three entries. A
 * shorter List counts as success and resumes with Unit. Anything else, null included, becomes a
 * channel-error ApiException that names the channel. The index fixed at construction picks a
 * switch branch, but every branch from 0 to 13 and the default runs the same steps, so the outcome
 * depends only on the reply object.
 */
package app.sync;

import kotlinx.coroutines.CancellableContinuation;
import java.util.List;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import kotlin.Unit;

public final class ChannelCallback implements Reply {
    /**
     * Suspended caller waiting on this reply. Every path through reply resumes it exactly once:
     * directly with Unit on success, or by handing it to Channel.resumeWithError together with the
     * exception.
     */
    public final CancellableContinuation continuation;
    /**
     * Read only when the reply is not a List. It is passed to Channel.concat between the fixed
     * text "Unable to establish connection on channel: '" and "'." to form the error message.
     */
    public final String channelName;
    /**
     * Switch selector for reply. Values 0 to 13 have their own case, and any other value, negative
     * or larger, goes to default, with identical handling in all of them.
     */
    public final int index;

    /**
     * The continuation arrives under the parameter name action. The three assignments are
     * independent, so their order has no effect.
     */
    public ChannelCallback(CancellableContinuation action, String channelName, int index) {
        this.index = index;
        this.continuation = action;
        this.channelName = channelName;
    }

    @Override
    public final void reply(Object obj) {
        switch (index) {
            case 0:
                // Only a List reply is treated as a structured answer. The instanceof test is
                // false for null, so a null reply takes the else branch below.
                if (obj instanceof List) {
                    List list = (List) obj;
                    // A List with more than one element is read as an error. Elements 0, 1 and 2
                    // are each cast to String and passed, in that order, as the ApiException's
                    // three arguments. Since size > 1 already excludes an empty list, lists of
                    // size 0 and 1 both take the success path.
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        // An empty or one-element List, for example [] or ["ok"], signals success
                        // and resumes the caller with Unit, discarding any element.
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    // Any non-List reply, such as null or a bare String, is reported as a
                    // "channel-error" ApiException whose third argument is an empty string, so the
                    // caller gets an exception instead of a value.
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 1:
                // Same decision as case 0. For example, reply(["NOT_FOUND", "missing", "id"])
                // resumes through Channel.resumeWithError with ApiException("NOT_FOUND",
                // "missing", "id").
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 2:
                // Worked case: reply(null) fails this instanceof test and ends in the
                // channel-error branch that names channelName.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 3:
                // Worked case: reply(List.of("x")) has size 1, fails the size > 1 test and resumes
                // with Unit.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 4:
                // Worked case: reply(List.of()) is a List but empty, so it also resumes with Unit
                // rather than raising an error.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 5:
                // The (List) cast does not check element types; elements are only checked when
                // cast to String in the error branch.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 6:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 7:
                // After either resume the method returns at once, so nothing later in reply
                // touches the continuation again.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 8:
                // For case 8 the channel name appears only in the failure text; success and the
                // error triple never read channelName.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 9:
                // Worked case: reply(Integer.valueOf(3)) is not a List, so the caller receives the
                // channel-error exception instead of the number.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 10:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 11:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            case 12:
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        // Builds the same error triple as the other cases; only the line wrapping
                        // differs.
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)),
                                continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""),
                            continuation);
                    return;
                }
            case 13:
                // Index 13 is the last numbered case; its handling matches cases 0 through 12.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
            default:
                // Reached for any index outside 0 to 13, such as -1 or 14, and treats the reply
                // exactly as the numbered cases do.
                if (obj instanceof List) {
                    List list = (List) obj;
                    if (!list.isEmpty() && list.size() > 1) {
                        Channel.resumeWithError(new ApiException((String) list.get(0), (String) list.get(1), (String) list.get(2)), continuation);
                        return;
                    } else {
                        continuation.resumeWith(Unit.INSTANCE);
                        return;
                    }
                } else {
                    Channel.resumeWithError(new ApiException("channel-error", Channel.concat("Unable to establish connection on channel: '", channelName, "'."), ""), continuation);
                    return;
                }
        }
    }
}
