/*
 * Answers one kind of Flutter BasicMessageChannel message, chosen by the operationId fixed at
 * construction, so a separate instance is needed per operation. The message is read as a
 * positional List; each branch that takes arguments casts the entries it needs and hands them, the
 * AppRepository and the reply callback to a coroutine object launched on a new main-dispatcher
 * scope, leaving the reply to that coroutine. Operation 20 alone runs inline: it stops and clears
 * the repository's session and replies at once. Ids 0 to 28 have their own branches; any other id
 * takes the default branch.
 */
package app.sync;

import io.flutter.plugin.common.BasicMessageChannel;
import android.util.Log;

import iptv.xtream.ApiRequest;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/** Runs the channel operation selected by operationId; most operations are launched as coroutines. */
public final class GuideHandlers implements BasicMessageChannel.MessageHandler {
    /**
     * Selects the branch in onMessage; it never changes, so one instance always runs the same
     * operation.
     */
    public final int operationId;
    /**
     * Shared by every coroutine this handler launches; operation 20 also clears its session field
     * directly.
     */
    public final AppRepository repository;

    public GuideHandlers(AppRepository repository, int operationId) {
        this.operationId = operationId;
        this.repository = repository;
    }

    /**
     * In branches that read arguments, the casts happen before any launch, so a message that is
     * not a List, is too short, or holds a wrong type throws from onMessage itself and no
     * coroutine starts or replies. Branches that ignore the message accept anything, including
     * null.
     */
    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply channelHandler) {
        int operation = this.operationId;
        AppRepository repository = this.repository;
        // Every launch uses a fresh CoroutineScope over Dispatchers.getMain() that is not stored,
        // so the job is not tied to this handler; with CoroutineStart.DEFAULT its body is
        // dispatched to the main thread instead of running inside this call.
        switch (operation) {
            case 0: {
                // Operations 0 to 3 share CollectCoroutine and differ only in the last constructor
                // argument, which equals the operation id here.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectCoroutine(repository, channelHandler, null, 0));
                return;
            }
            case 1: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectCoroutine(repository, channelHandler, null, 1));
                return;
            }
            case 2: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectCoroutine(repository, channelHandler, null, 2));
                return;
            }
            case 3: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CollectCoroutine(repository, channelHandler, null, 3));
                return;
            }
            case 4: {
                // The first entry must be a String; a null entry passes the cast and reaches the
                // coroutine as null.
                Object firstArg = ((List) obj).get(0);
                String firstText = (String) firstArg;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(repository, firstText, channelHandler, null, 29));
                return;
            }
            case 5: {
                List args = (List) obj;
                String firstText = (String) args.get(0);
                Object secondArg = args.get(1);
                // Unboxing means a null second entry throws NullPointerException here, while a
                // null first String still passes.
                boolean secondFlag = ((Boolean) secondArg).booleanValue();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine3(repository, firstText, secondFlag, channelHandler, null, 0));
                return;
            }
            case 6: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                // Kept as a boxed Long rather than unboxed, so a null second entry is passed
                // through to BackupTask instead of failing here.
                Long secondNumber = (Long) args.get(1);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupTask(repository, firstText, secondNumber, channelHandler, null, 0));
                return;
            }
            case 7: {
                // RequestLambda serves six operations that take no arguments, told apart by its
                // last argument: 7 gets 1, 9 gets 3, 10 gets 4, 11 gets 0, 19 gets 5 and 28 gets
                // 6.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestLambda(repository, channelHandler, null, 1));
                return;
            }
            case 8: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                String secondText = (String) secondArg;
                // The third entry stays a boxed Boolean, so null is accepted here, unlike the
                // unboxed flags in operations 5, 12, 13, 14 and 22.
                Boolean thirdFlag = (Boolean) args.get(2);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(repository, firstText, secondText, thirdFlag, channelHandler, null, 0));
                return;
            }
            case 9: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestLambda(repository, channelHandler, null, 3));
                return;
            }
            case 10: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestLambda(repository, channelHandler, null, 4));
                return;
            }
            case 11: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestLambda(repository, channelHandler, null, 0));
                return;
            }
            case 12: {
                Object firstArg = ((List) obj).get(0);
                // Operations 12 and 13 read the same single flag and reach ProbeCoroutine with
                // last argument 0 and 1 respectively.
                boolean firstFlag = ((Boolean) firstArg).booleanValue();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProbeCoroutine(repository, firstFlag, channelHandler, null, 0));
                return;
            }
            case 13: {
                Object firstArg = ((List) obj).get(0);
                boolean firstFlag = ((Boolean) firstArg).booleanValue();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProbeCoroutine(repository, firstFlag, channelHandler, null, 1));
                return;
            }
            case 14: {
                List args = (List) obj;
                String firstText = (String) args.get(0);
                Object secondArg = args.get(1);
                boolean secondFlag = ((Boolean) secondArg).booleanValue();
                Object thirdArg = args.get(2);
                boolean thirdFlag = ((Boolean) thirdArg).booleanValue();
                // FetchCoroutine2 takes no trailing integer, unlike most coroutine types launched
                // here.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine2(repository, firstText, secondFlag, thirdFlag, channelHandler, null));
                return;
            }
            case 15: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                // Only this operation expects a nested List as its first entry; operation 25 and
                // the default branch pass a String to TaskCoroutine in the same position.
                List firstList = (List) firstArg;
                Object secondArg = args.get(1);
                // Both numbers are unboxed, so a null entry throws here, and an entry that is not
                // a Long, such as an Integer, fails the cast.
                long secondNumber = ((Long) secondArg).longValue();
                Object thirdArg = args.get(2);
                long thirdNumber = ((Long) thirdArg).longValue();
                // TaskCoroutine is shared by operation 15 (last argument 3), operation 25 (0) and
                // the default branch (1).
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(repository, firstList, secondNumber, thirdNumber, channelHandler, null, 3));
                return;
            }
            case 16: {
                Object firstArg = ((List) obj).get(0);
                String firstText = (String) firstArg;
                // RecordingCallCoroutine serves operations 16, 23, 24 and 27 with the same single
                // String, using last arguments 7, 8, 9 and 10.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, firstText, channelHandler, null, 7));
                return;
            }
            case 17: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                String secondText = (String) secondArg;
                // Operations 17 and 18 pass the same two Strings to FetchSuspendLambda, differing
                // only in the last argument, 1 versus 2.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSuspendLambda(repository, firstText, secondText, channelHandler, null, 1));
                return;
            }
            case 18: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                String secondText = (String) secondArg;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSuspendLambda(repository, firstText, secondText, channelHandler, null, 2));
                return;
            }
            case 19: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestLambda(repository, channelHandler, null, 5));
                return;
            }
            case 20: {
                // Unlike every other branch, operation 20 replies synchronously on the calling
                // thread, and exactly once: either with the success value or with the error list
                // built in the catch.
                List result;
                try {
                    // A null session skips the teardown but still succeeds, so two calls in a row
                    // both reply with success.
                    ApiRequest apiRequest = repository.session;
                    if (apiRequest != null) {
                        // extra is cast to a Ktor EmbeddedServer; a non-null value of any other
                        // type throws ClassCastException, which the catch turns into an error
                        // reply.
                        io.ktor.server.engine.EmbeddedServer requestSender = (io.ktor.server.engine.EmbeddedServer) apiRequest.extra;
                        if (requestSender != null) {
                            // stop is called on the sender before the references are dropped. If stop
                            // throws, extra, value and session stay set and the error is reported
                            // instead.
                            requestSender.stop(0L, 500L);
                        }
                        apiRequest.extra = null;
                        apiRequest.value = null;
                    }
                    repository.session = null;
                    result = a.a_2.G(null);
                } catch (Throwable error) {
                    // An ApiException is reported as its own code, message and details, in that
                    // order.
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        result = q6.n_2.a0(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        // Any other Throwable becomes three Strings: the simple class name, its
                        // toString, and text built from the cause and Log.getStackTraceString; for
                        // example an IllegalStateException gives "IllegalStateException" as the
                        // first element.
                        result = q6.n_2.a0(new String[]{error.getClass().getSimpleName(), error.toString(),
                                Channel.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                channelHandler.reply(result);
                return;
            }
            case 21: {
                Object firstArg = ((List) obj).get(0);
                long firstNumber = ((Long) firstArg).longValue();
                // Single unboxed Long, so a null or Integer entry throws before RefreshTask is
                // created.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(repository, firstNumber, channelHandler, null, 1));
                return;
            }
            case 22: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                long secondNumber = ((Long) secondArg).longValue();
                Object thirdArg = args.get(2);
                boolean thirdFlag = ((Boolean) thirdArg).booleanValue();
                // Reads a String, an unboxed Long and an unboxed Boolean in that order;
                // NotifyRequestCoroutine, like FetchCoroutine2, gets no trailing integer.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyRequestCoroutine(repository, firstText, secondNumber, thirdFlag, channelHandler, null));
                return;
            }
            case 23: {
                Object firstArg = ((List) obj).get(0);
                String firstText = (String) firstArg;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, firstText, channelHandler, null, 8));
                return;
            }
            case 24: {
                Object firstArg = ((List) obj).get(0);
                String firstText = (String) firstArg;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, firstText, channelHandler, null, 9));
                return;
            }
            case 25: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                long secondNumber = ((Long) secondArg).longValue();
                Object thirdArg = args.get(2);
                long thirdNumber = ((Long) thirdArg).longValue();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(repository, firstText, secondNumber, thirdNumber, channelHandler, null, 0));
                return;
            }
            case 26: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                String secondText = (String) secondArg;
                Object thirdArg = args.get(2);
                String thirdText = (String) thirdArg;
                // Three Strings in order; nulls pass the casts and reach ServiceCallDispatcher
                // unchanged.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCallDispatcher(repository, firstText, secondText, thirdText, channelHandler, null, 0));
                return;
            }
            case 27: {
                Object firstArg = ((List) obj).get(0);
                String firstText = (String) firstArg;
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, firstText, channelHandler, null, 10));
                return;
            }
            case 28: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestLambda(repository, channelHandler, null, 6));
                return;
            }
            // Reached by every id outside 0 to 28, including 29 and negative ids, and reads the
            // same String, Long, Long layout as operation 25.
            default: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                long secondNumber = ((Long) secondArg).longValue();
                Object thirdArg = args.get(2);
                long thirdNumber = ((Long) thirdArg).longValue();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(repository, firstText, secondNumber, thirdNumber, channelHandler, null, 1));
                return;
            }
        }
    }
}
