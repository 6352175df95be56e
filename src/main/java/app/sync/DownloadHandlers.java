/*
 * Decodes one incoming message's argument list according to a fixed action number and starts the
 * matching repository request, so a single class serves many channel entries, one instance per
 * action. onMessage reads list elements by position, null-checks each required one through
 * getClass, casts it to the type the request expects, then hands the values, the repository and
 * the reply callback to a request object. A malformed message therefore fails inside onMessage
 * itself, before any coroutine is launched. Only case 9 builds and sends its reply here.
 */
package app.sync;

import android.util.Log;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import kotlin.collections.ArraysKt;
import common.ErrorFormatter;
import dispatch.MainContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import java.util.List;
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import coroutines.CoroutineScopes;

/**
 * Routes one channel message to repository work. action is fixed at construction and picks the
 * case. Every case except 9 launches a coroutine on the main dispatcher and returns at once; the
 * coroutine gets the channel handler to send its own reply.
 */
public final class DownloadHandlers implements MessageHandler {
    /**
     * Never changed after construction, so one instance decodes every message it receives the same
     * way.
     */
    public final int action;
    /**
     * Passed unchanged to every request object this handler creates, so all of them work on this
     * one repository instance.
     */
    public final AppRepository repository;

    /**
     * The repository comes first here, although the action field is declared first.
     */
    public DownloadHandlers(AppRepository appRepository, int action) {
        this.action = action;
        this.repository = appRepository;
    }

    /**
     * Returns once work is launched, before any reply is sent, except in case 9; exceptions from
     * decoding propagate out of this method and no reply is sent for them here.
     */
    @Override
    public final void onMessage(Object message, Reply channelHandler) {
        int action = this.action;
        AppRepository appRepository = this.repository;
        switch (action) {
            case 0: {
                // Cases that pass only the repository and handler never read message, so it may be
                // null or any value.
                CoroutineDispatcher context = Dispatchers.getDefault();
                // The trailing int given to RequestLambda differs per case (15, 16, 17, 2, 18, 19,
                // 20, 21, 22); keep each value paired with its action.
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RequestLambda(appRepository, channelHandler, null, 15), 3);
                break;
            }
            case 1: {
                // Expects three Long values, in list order. Numbers must arrive as Long, because
                // an Integer element fails the cast.
                message.getClass();
                List args = (List) message;
                Object arg0 = args.get(0);
                // getClass serves only as a null check: a null element throws NullPointerException
                // here, before the unboxing cast.
                arg0.getClass();
                long value0 = ((Long) arg0).longValue();
                Object arg1 = args.get(1);
                arg1.getClass();
                long value1 = ((Long) arg1).longValue();
                Object arg2 = args.get(2);
                arg2.getClass();
                long value2 = ((Long) arg2).longValue();
                CoroutineDispatcher context = Dispatchers.getDefault();
                // A new CoroutineScope is created for each message and not kept, so nothing in
                // this class can cancel the launched request; the three values keep their list
                // order in the constructor.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CleanupPagesCoroutine(appRepository, value0, value1, value2, channelHandler, null));
                break;
            }
            case 2: {
                // One Long. Cases 2, 10, 16, 19 and 24 all build RefreshTask from one Long and
                // differ only in the trailing int (4 to 8).
                message.getClass();
                // Only element 0 is read; extra elements are ignored, and an empty list throws
                // from get.
                Object arg0 = ((List) message).get(0);
                arg0.getClass();
                long value0 = ((Long) arg0).longValue();
                CoroutineDispatcher context = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(appRepository, value0, channelHandler, null, 4));
                break;
            }
            case 3: {
                CoroutineDispatcher context = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RequestLambda(appRepository, channelHandler, null, 16), 3);
                break;
            }
            case 4: {
                CoroutineDispatcher context = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RequestLambda(appRepository, channelHandler, null, 17), 3);
                break;
            }
            case 5: {
                // Expects a List followed by a Long.
                message.getClass();
                List args = (List) message;
                Object arg0 = args.get(0);
                arg0.getClass();
                // The cast checks only that the element is a List, not its element types, so wrong
                // items surface only when SaveCacheJob reads them.
                List items = (List) arg0;
                Object arg1 = args.get(1);
                arg1.getClass();
                // The Long comes second; a list whose order is reversed fails the List cast at
                // index 0.
                long value1 = ((Long) arg1).longValue();
                CoroutineDispatcher context = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveCacheJob(appRepository, items, value1, channelHandler, null));
                break;
            }
            case 6: {
                CoroutineDispatcher context = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RequestLambda(appRepository, channelHandler, null, 2), 3);
                break;
            }
            case 7: {
                // One String. Cases 7, 15, 17 and the default all use RecordingCallCoroutine with
                // different trailing ints (16, 17, 1, 2).
                message.getClass();
                Object arg0 = ((List) message).get(0);
                arg0.getClass();
                // A non-String element, such as a number, throws ClassCastException here.
                String text0 = (String) arg0;
                CoroutineDispatcher context = Dispatchers.getDefault();
                // RequestLambda in case 3 also uses 16, but the trailing int is read by a
                // different class here, so equal numbers do not mean the same request.
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RecordingCallCoroutine(appRepository, text0, channelHandler, null, 16), 3);
                break;
            }
            case 8: {
                CoroutineDispatcher context = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RequestLambda(appRepository, channelHandler, null, 18), 3);
                break;
            }
            case 9: {
                // The only synchronous case: loadState runs on the calling thread, and the reply
                // is sent before invoke returns.
                List reply;
                try {
                    // Any throwable from loadState is caught, including errors, so the branch
                    // below always produces a reply list.
                    reply = ErrorFormatter.wrapResult(appRepository.loadState());
                } catch (Throwable th) {
                    // An ApiException is reported as its code, message and details. Any other
                    // throwable is reported as its simple class name, toString, and one string
                    // with the cause and stack trace.
                    if (th instanceof ApiException) {
                        ApiException apiException = (ApiException) th;
                        reply = ArraysKt.asList(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        // replyOnce formats non-ApiException errors with the same three pieces, so
                        // changing one layout without the other makes case 9 errors look different
                        // from coroutine errors on the Dart side.
                        reply = ArraysKt.asList(new String[]{th.getClass().getSimpleName(), th.toString(), BuilderHelper.concatFour("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                // Success and failure both reply through onSettingsChanged; nothing is thrown to
                // the caller.
                channelHandler.reply(reply);
                // The reply was already sent above, so nothing is left for a coroutine to do in
                // this case.
                break;
            }
            case 10: {
                message.getClass();
                Object arg0 = ((List) message).get(0);
                arg0.getClass();
                long value0 = ((Long) arg0).longValue();
                CoroutineDispatcher context = Dispatchers.getDefault();
                // Same decoding as case 2; only the trailing int 5 selects a different request.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(appRepository, value0, channelHandler, null, 5));
                break;
            }
            case 11: {
                // Expects two Longs, then two Strings. Case 23 also uses FetchResultCoroutine, but
                // with a different argument list.
                message.getClass();
                // Four elements are read; if the Strings are sent first, the Long cast at index 0
                // throws ClassCastException.
                List args = (List) message;
                Object arg0 = args.get(0);
                arg0.getClass();
                long value0 = ((Long) arg0).longValue();
                Object arg1 = args.get(1);
                arg1.getClass();
                long value1 = ((Long) arg1).longValue();
                Object arg2 = args.get(2);
                arg2.getClass();
                String text2 = (String) arg2;
                Object arg3 = args.get(3);
                arg3.getClass();
                String text3 = (String) arg3;
                CoroutineDispatcher context = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchResultCoroutine(appRepository, value0, value1, text2, text3, channelHandler, null));
                break;
            }
            case 12: {
                // Expects a List followed by a String.
                message.getClass();
                List args = (List) message;
                Object arg0 = args.get(0);
                arg0.getClass();
                // As in case 5, the inner List's elements are not checked here.
                List items = (List) arg0;
                Object arg1 = args.get(1);
                arg1.getClass();
                String text1 = (String) arg1;
                CoroutineDispatcher context = Dispatchers.getDefault();
                // BackupTask is built here only, with the trailing int 1.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupTask(appRepository, items, text1, channelHandler, null, 1));
                break;
            }
            case 13: {
                CoroutineDispatcher context = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RequestLambda(appRepository, channelHandler, null, 19), 3);
                break;
            }
            case 14: {
                CoroutineDispatcher context = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RequestLambda(appRepository, channelHandler, null, 20), 3);
                break;
            }
            case 15: {
                message.getClass();
                Object arg0 = ((List) message).get(0);
                arg0.getClass();
                String text0 = (String) arg0;
                CoroutineDispatcher context = Dispatchers.getDefault();
                // Same decoding as case 7; only the trailing int 17 selects a different request.
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RecordingCallCoroutine(appRepository, text0, channelHandler, null, 17), 3);
                break;
            }
            case 16: {
                message.getClass();
                Object arg0 = ((List) message).get(0);
                arg0.getClass();
                long value0 = ((Long) arg0).longValue();
                CoroutineDispatcher context = Dispatchers.getDefault();
                // Same decoding as case 2, trailing int 6.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(appRepository, value0, channelHandler, null, 6));
                break;
            }
            case 17: {
                message.getClass();
                // The element is not null-checked, so a null string is passed on to the coroutine.
                String text0 = (String) ((List) message).get(0);
                CoroutineDispatcher context = Dispatchers.getDefault();
                // A non-String element still fails the cast; only null gets through, and an empty
                // list still throws from get.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(appRepository, text0, channelHandler, null, 1));
                break;
            }
            case 18: {
                message.getClass();
                // Expects a String then two Longs; TaskCoroutine receives them in that order with
                // the trailing int 2.
                List args = (List) message;
                Object arg0 = args.get(0);
                arg0.getClass();
                String text0 = (String) arg0;
                Object arg1 = args.get(1);
                arg1.getClass();
                long value1 = ((Long) arg1).longValue();
                Object arg2 = args.get(2);
                arg2.getClass();
                long value2 = ((Long) arg2).longValue();
                CoroutineDispatcher context = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskCoroutine(appRepository, text0, value1, value2, channelHandler, null, 2));
                break;
            }
            case 19: {
                message.getClass();
                Object arg0 = ((List) message).get(0);
                arg0.getClass();
                long value0 = ((Long) arg0).longValue();
                CoroutineDispatcher context = Dispatchers.getDefault();
                // Same decoding as case 2, trailing int 7.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(appRepository, value0, channelHandler, null, 7));
                break;
            }
            case 20: {
                CoroutineDispatcher context = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RequestLambda(appRepository, channelHandler, null, 21), 3);
                break;
            }
            case 21: {
                // Expects two Strings, then a Long. The Long is not null-checked and may be null.
                message.getClass();
                List args = (List) message;
                Object arg0 = args.get(0);
                arg0.getClass();
                String text0 = (String) arg0;
                Object arg1 = args.get(1);
                arg1.getClass();
                String text1 = (String) arg1;
                Object arg2 = args.get(2);
                CoroutineDispatcher context = Dispatchers.getDefault();
                // The cast keeps the boxed value, so null reaches ResumableTask, while a non-Long
                // element such as an Integer still throws ClassCastException.
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new ResumableTask(appRepository, text0, text1, (Long) arg2, channelHandler, null, 1), 3);
                break;
            }
            case 22: {
                // The single argument must be a ViewingReportData.
                message.getClass();
                Object arg0 = ((List) message).get(0);
                arg0.getClass();
                // Any element of another type throws ClassCastException here, before a coroutine
                // is launched.
                ViewingReportData viewingReportData = (ViewingReportData) arg0;
                CoroutineDispatcher context = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new SuspendTask(appRepository, viewingReportData, channelHandler, null, 1), 3);
                break;
            }
            case 23: {
                // Expects a String, two Longs, and a ViewContextData, in that order.
                message.getClass();
                List args = (List) message;
                Object arg0 = args.get(0);
                arg0.getClass();
                String text0 = (String) arg0;
                Object arg1 = args.get(1);
                arg1.getClass();
                long value1 = ((Long) arg1).longValue();
                Object arg2 = args.get(2);
                arg2.getClass();
                long value2 = ((Long) arg2).longValue();
                Object arg3 = args.get(3);
                arg3.getClass();
                // All four elements are null-checked, unlike the Long in case 21.
                ViewContextData viewContextData = (ViewContextData) arg3;
                CoroutineDispatcher context = Dispatchers.getDefault();
                // The argument types pick this FetchResultCoroutine constructor, not the one used
                // by case 11.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchResultCoroutine(appRepository, text0, value1, value2, viewContextData, channelHandler, null));
                break;
            }
            case 24: {
                message.getClass();
                Object arg0 = ((List) message).get(0);
                arg0.getClass();
                long value0 = ((Long) arg0).longValue();
                CoroutineDispatcher context = Dispatchers.getDefault();
                // Same decoding as case 2, trailing int 8.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(appRepository, value0, channelHandler, null, 8));
                break;
            }
            case 25: {
                // Expects a String followed by a Boolean.
                message.getClass();
                List args = (List) message;
                Object arg0 = args.get(0);
                arg0.getClass();
                String text0 = (String) arg0;
                Object arg1 = args.get(1);
                arg1.getClass();
                // Boolean unboxing: an element of another type, such as the string "true", throws
                // ClassCastException.
                boolean flag1 = ((Boolean) arg1).booleanValue();
                CoroutineDispatcher context = Dispatchers.getDefault();
                // FetchCoroutine3 is built only here, with the trailing int 3.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine3(appRepository, text0, flag1, channelHandler, null, 3));
                break;
            }
            case 26: {
                CoroutineDispatcher context = Dispatchers.getDefault();
                CoroutineScopes.launch(CoroutineScopes.scopeOf(MainContext.dispatcher), null, null, new RequestLambda(appRepository, channelHandler, null, 22), 3);
                break;
            }
            case 27: {
                // Expects a String followed by a Long.
                message.getClass();
                List args = (List) message;
                Object arg0 = args.get(0);
                arg0.getClass();
                String text0 = (String) arg0;
                Object arg1 = args.get(1);
                arg1.getClass();
                long value1 = ((Long) arg1).longValue();
                CoroutineDispatcher context = Dispatchers.getDefault();
                // FetchCoroutine takes the String first and then the Long, in list order, with the
                // trailing int 4.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine(appRepository, text0, value1, channelHandler, null, 4));
                break;
            }
            // Any action not listed, including negative values, ends here: one string that is not
            // null-checked.
            default: {
                message.getClass();
                // Since action is final, reaching this line means the instance was built with a
                // number outside 0 to 27; it then behaves like case 17 except for the trailing int
                // 2.
                String text0 = (String) ((List) message).get(0);
                CoroutineDispatcher context = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(appRepository, text0, channelHandler, null, 2));
                break;
            }
        }
    }
}
