/*
 * Answers messages from a Flutter BasicMessageChannel, and kind picks which AppRepository
 * operation this instance serves. Kinds 0, 4 and 7 call the repository directly on the calling
 * thread and reply at once, with either a wrapped result or an error list. Every other kind reads
 * a positional argument list, null-checks and casts its elements, and launches a task on a new IO
 * coroutine scope. It hands that task the repository, the arguments and the reply, then returns
 * without replying itself. Errors while reading the arguments are not caught here and propagate
 * out of onMessage.
 */
package app.sync;

import android.util.Log;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import io.flutter.plugin.common.BasicMessageChannel.Reply;

import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.CoroutineScopes;
import dispatch.IoDispatcher;
import collections.Lists;

public final class ConnectionHandlers implements MessageHandler {
    /**
     * Fixed at construction and selects one branch of onMessage for the life of the handler; any
     * value outside 0 to 28 falls into the default branch.
     */
    public final int kind;
    public final AppRepository repository;

    public ConnectionHandlers(AppRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void onMessage(Object arg, Reply reply) {
        // Assigned only by the synchronous branches; the launching branches return before it is
        // used.
        List result;
        switch (this.kind) {
            case 0:
                // Runs getStatus on the thread that delivered the message, so a slow call holds
                // that thread until it returns.
                try {
                    result = ErrorFormatter.wrapResult(this.repository.getStatus());
                } catch (Throwable e) {
                    // An ApiException is flattened to a three-element list of its code, message
                    // and details.
                    if (e instanceof ApiException) {
                        result = Lists.listOf(new Object[]{((ApiException) e).code, ((ApiException) e).message, ((ApiException) e).details});
                    } else {
                        // Any other Throwable becomes three strings: the simple class name,
                        // toString(), and a text joining "Cause: ", the cause, ", Stacktrace: "
                        // and the full stack trace. For an IllegalStateException the first string
                        // is "IllegalStateException".
                        result = Lists.listOf(new String[]{e.getClass().getSimpleName(), e.toString(), Channel.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                // One reply is sent per message on this path, whether the call succeeded or
                // failed.
                reply.reply(result);
                return;
            case 1: {
                // getClass() calls act as null checks on the incoming arguments.
                arg.getClass();
                // arg must be a List. Its elements are read by index, so the sender's order
                // [String, String, RemotePlayData, Long, String] must match.
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                String second = (String) args.get(1);
                second.getClass();
                // The third element is cast without a null check, so a null entry is passed to the
                // task as null.
                RemotePlayData third = (RemotePlayData) args.get(2);
                // Unboxing throws NullPointerException on a null element, and ClassCastException
                // if the element is another type such as an Integer.
                long fourth = (Long) args.get(3);
                String fifth = (String) args.get(4);
                fifth.getClass();
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // A fresh CoroutineScope is built for each message with no parent job, so nothing
                // in this class cancels the task once started; the reply now belongs to the task.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FileDownloadCoroutine(this.repository, first, second, third, fourth, fifth, reply, null));
                return;
            }
            case 2: {
                arg.getClass();
                // Expects a list whose first element is a Long; an empty list throws
                // IndexOutOfBoundsException before anything is launched.
                long first = (Long) ((List) arg).get(0);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(this.repository, first, reply, null, 10));
                return;
            }
            case 3: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                String second = (String) args.get(1);
                second.getClass();
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // FetchSuspendLambda is also launched by kinds 9 and 23 with the same two non-null
                // strings; the three differ only in the last constructor argument.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSuspendLambda(this.repository, first, second, reply, null, 5));
                return;
            }
            case 4:
                arg.getClass();
                // The single element is cast without a null check and passed straight to
                // applyConfig.
                RemoteNowData nowData = (RemoteNowData) ((List) arg).get(0);
                try {
                    this.repository.applyConfig(nowData);
                    // A successful applyConfig replies with the wrapped null, because the
                    // operation returns no value.
                    result = ErrorFormatter.wrapResult(null);
                } catch (Throwable e) {
                    if (e instanceof ApiException) {
                        result = Lists.listOf(new Object[]{((ApiException) e).code, ((ApiException) e).message, ((ApiException) e).details});
                    } else {
                        result = Lists.listOf(new String[]{e.getClass().getSimpleName(), e.toString(), Channel.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                reply.reply(result);
                return;
            case 5: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                String second = (String) args.get(1);
                // Only the first string is null-checked here, and both Long elements must be
                // non-null to unbox.
                long third = (Long) args.get(2);
                long fourth = (Long) args.get(3);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchResultCoroutine(this.repository, first, second, third, fourth, reply, null));
                return;
            }
            case 6: {
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // Takes no arguments, so arg is never read and may be null. Kinds 11, 12, 19, 21
                // and 22 use the same launch path with a RequestRunner that differs only in its
                // number.
                CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.dispatcher), null, null, new RequestRunner(this.repository, reply, null, 14), 3);
                return;
            }
            case 7:
                try {
                    // Same synchronous pattern as kind 0, with getZapLinks supplying the value.
                    result = ErrorFormatter.wrapResult(this.repository.getZapLinks());
                } catch (Throwable e) {
                    if (e instanceof ApiException) {
                        result = Lists.listOf(new Object[]{((ApiException) e).code, ((ApiException) e).message, ((ApiException) e).details});
                    } else {
                        result = Lists.listOf(new String[]{e.getClass().getSimpleName(), e.toString(), Channel.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
                    }
                }
                reply.reply(result);
                return;
            case 8: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                String second = (String) args.get(1);
                second.getClass();
                // Expects the shape [String, String, Boolean]. Kind 16 launches the same
                // StartJobCoroutine with another last argument and null-checks only its first
                // string.
                boolean third = (Boolean) args.get(2);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartJobCoroutine(this.repository, first, second, third, reply, null, 1));
                return;
            }
            case 9: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                String second = (String) args.get(1);
                second.getClass();
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSuspendLambda(this.repository, first, second, reply, null, 6));
                return;
            }
            case 10: {
                arg.getClass();
                String first = (String) ((List) arg).get(0);
                first.getClass();
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // RecordingCallCoroutine is shared with kind 15; both take one non-null string.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(this.repository, first, reply, null, 28));
                return;
            }
            case 11: {
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.dispatcher), null, null, new RequestRunner(this.repository, reply, null, 15), 3);
                return;
            }
            case 12: {
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.dispatcher), null, null, new RequestRunner(this.repository, reply, null, 16), 3);
                return;
            }
            case 13: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                boolean second = (Boolean) args.get(1);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine3(this.repository, first, second, reply, null, 7));
                return;
            }
            case 14: {
                arg.getClass();
                List args = (List) arg;
                // Kind 14 passes a Long and then a String to FetchCoroutine, while kind 27 passes
                // a String and then a Long, so the list order must match the kind.
                long first = (Long) args.get(0);
                String second = (String) args.get(1);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine(this.repository, first, second, reply, null, 10));
                return;
            }
            case 15: {
                arg.getClass();
                String first = (String) ((List) arg).get(0);
                first.getClass();
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(this.repository, first, reply, null, 29));
                return;
            }
            case 16: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                String second = (String) args.get(1);
                boolean third = (Boolean) args.get(2);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartJobCoroutine(this.repository, first, second, third, reply, null, 0));
                return;
            }
            case 17: {
                arg.getClass();
                String first = (String) ((List) arg).get(0);
                first.getClass();
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // PageFetchContinuation serves kinds 17, 18, 25 and 26, each with one string and a
                // different last argument; kind 26 reads its string without a null check.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.repository, first, reply, null, 0));
                return;
            }
            case 18: {
                arg.getClass();
                String first = (String) ((List) arg).get(0);
                first.getClass();
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.repository, first, reply, null, 1));
                return;
            }
            case 19: {
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.dispatcher), null, null, new RequestRunner(this.repository, reply, null, 17), 3);
                return;
            }
            case 20: {
                arg.getClass();
                // A null Boolean element throws NullPointerException on unboxing.
                boolean first = (Boolean) ((List) arg).get(0);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProbeCoroutine(this.repository, first, reply, null, 4));
                return;
            }
            case 21: {
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.dispatcher), null, null, new RequestRunner(this.repository, reply, null, 18), 3);
                return;
            }
            case 22: {
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(IoDispatcher.dispatcher), null, null, new RequestRunner(this.repository, reply, null, 19), 3);
                return;
            }
            case 23: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                String second = (String) args.get(1);
                second.getClass();
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSuspendLambda(this.repository, first, second, reply, null, 7));
                return;
            }
            case 24: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                String second = (String) args.get(1);
                second.getClass();
                String third = (String) args.get(2);
                third.getClass();
                boolean fourth = (Boolean) args.get(3);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                // Needs a four-element list: three non-null strings followed by a Boolean.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionConnectTask(this.repository, first, second, third, fourth, reply, null));
                return;
            }
            case 25: {
                arg.getClass();
                String first = (String) ((List) arg).get(0);
                first.getClass();
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.repository, first, reply, null, 3));
                return;
            }
            case 26: {
                arg.getClass();
                String first = (String) ((List) arg).get(0);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.repository, first, reply, null, 2));
                return;
            }
            case 27: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                long second = (Long) args.get(1);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine(this.repository, first, second, reply, null, 1));
                return;
            }
            case 28: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                String second = (String) args.get(1);
                second.getClass();
                String third = (String) args.get(2);
                // The fourth element must be a non-null List. The third string and the fifth Long
                // may be null, because they stay boxed.
                List fourth = (List) args.get(3);
                fourth.getClass();
                Long fifth = (Long) args.get(4);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SafeCallRunner(this.repository, first, second, third, fourth, fifth, reply, null, 0));
                return;
            }
            // Every kind not matched above reads the same five-element shape as kind 28, and
            // launches SafeCallRunner with a different last argument.
            default: {
                arg.getClass();
                List args = (List) arg;
                String first = (String) args.get(0);
                first.getClass();
                String second = (String) args.get(1);
                second.getClass();
                String third = (String) args.get(2);
                List fourth = (List) args.get(3);
                fourth.getClass();
                Long fifth = (Long) args.get(4);
                CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SafeCallRunner(this.repository, first, second, third, fourth, fifth, reply, null, 1));
                return;
            }
        }
    }
}
