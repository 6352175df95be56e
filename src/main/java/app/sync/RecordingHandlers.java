/*
 * Serves many Flutter platform-channel calls from one handler type: kind, fixed at construction,
 * picks the operation that onMessage runs against the shared AppRepository. Arguments arrive as a
 * List read by position and cast to String, Long, Boolean or List. Kinds 0, 1, 4, 5, 6 and 10 call
 * the repository on the calling thread and reply before returning; every other kind launches a
 * task on a new main-dispatcher coroutine scope and hands it the reply object, so onMessage can
 * return before that reply is sent.
 */
package app.sync;

import io.flutter.plugin.common.BasicMessageChannel;
import android.util.Log;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class RecordingHandlers implements BasicMessageChannel.MessageHandler {

    /**
     * Values 0 to 28 have their own cases; any other value, negatives included, falls to the
     * default branch, which expects five arguments.
     */
    public final int kind;

    /**
     * Shared by every kind; the handler only reads it.
     */
    public final AppRepository repository;

    public RecordingHandlers(AppRepository repository, int kind) {
        this.kind = kind;
        this.repository = repository;
    }

    @Override
    public final void onMessage(Object obj, BasicMessageChannel.Reply channelHandler) {
        AppRepository repository = this.repository;
        // Every case ends in return, so exactly one branch runs per message.
        switch (this.kind) {
            case 0: {
                List list;
                try {
                    // Kind 0 takes no arguments; success replies with the list a.a_2.G returns for
                    // the license-accepted result, while a non-ApiException failure is replied as
                    // its simple class name, its toString and a cause plus stack-trace string.
                    list = a.a_2.G(repository.api.errorHandler.isLicenseAccepted());
                } catch (Throwable th) {
                    // Failures are replied as [code, message, details]
                    list = th instanceof ApiException ? q6.n_2.a0(new Object[]{((ApiException) th).code, ((ApiException) th).message, ((ApiException) th).details}) : q6.n_2.a0(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
                }
                // Reached on both paths, so each message gets exactly one reply; catching
                // Throwable means even Errors are sent back instead of escaping.
                channelHandler.reply(list);
                return;
            }
            case 1: {
                // Arguments are read before the try, so a short list or a non-String element
                // throws out of onMessage and no reply is sent; the same holds for argument
                // reading in every case.
                List args = (List) obj;
                String first = (String) args.get(0);
                String second = (String) args.get(1);
                String third = (String) args.get(2);
                List list;
                try {
                    repository.api.update(first, second, third);
                    // update has no result to send, so success is the list built from null.
                    list = a.a_2.G(null);
                } catch (Throwable th) {
                    list = th instanceof ApiException ? q6.n_2.a0(new Object[]{((ApiException) th).code, ((ApiException) th).message, ((ApiException) th).details}) : q6.n_2.a0(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
                }
                channelHandler.reply(list);
                return;
            }
            case 2: {
                // Each launch uses a new CoroutineScope on Dispatchers.getMain(), so the task runs
                // on the main thread in a scope nothing else holds; kinds 2, 7, 8, 9, 12, 18, 24
                // and 26 all build a ReplyTask and differ only in its trailing int.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyTask(repository, channelHandler, null, 7));
                return;
            }
            case 3: {
                List args = (List) obj;
                String text = (String) args.get(0);
                // Unboxing throws a NullPointerException if the second element is null.
                boolean flag = (Boolean) args.get(1);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringFlagReplyTask(repository, text, flag, channelHandler, null, 1));
                return;
            }
            case 4: {
                List list;
                try {
                    // Crash sending counts as on unless the stored crash.send value is exactly
                    // "0": for "1", null or any other value, areEqual is false and the reply
                    // carries true.
                    list = a.a_2.G(!Intrinsics.areEqual(repository.api.getSetting("crash.send"), "0"));
                } catch (Throwable th) {
                    list = th instanceof ApiException ? q6.n_2.a0(new Object[]{((ApiException) th).code, ((ApiException) th).message, ((ApiException) th).details}) : q6.n_2.a0(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
                }
                channelHandler.reply(list);
                return;
            }
            case 5: {
                boolean enabled = (Boolean) ((List) obj).get(0);
                List list;
                try {
                    // Writes the same crash.send key that kind 4 reads, as "1" for true and "0"
                    // for false, going through store.queries rather than an api method.
                    repository.api.store.queries.putSetting("crash.send", enabled ? "1" : "0");
                    list = a.a_2.G(null);
                } catch (Throwable th) {
                    list = th instanceof ApiException ? q6.n_2.a0(new Object[]{((ApiException) th).code, ((ApiException) th).message, ((ApiException) th).details}) : q6.n_2.a0(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
                }
                channelHandler.reply(list);
                return;
            }
            case 6: {
                List list;
                try {
                    // Kinds 6 and 10 reply with the list a.a_2.G returns for repository.status()
                    // and repository.details() respectively, computed on the calling thread, which
                    // waits until the repository returns.
                    list = a.a_2.G(repository.status());
                } catch (Throwable th) {
                    list = th instanceof ApiException ? q6.n_2.a0(new Object[]{((ApiException) th).code, ((ApiException) th).message, ((ApiException) th).details}) : q6.n_2.a0(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
                }
                channelHandler.reply(list);
                return;
            }
            case 7: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyTask(repository, channelHandler, null, 8));
                return;
            }
            case 8: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyTask(repository, channelHandler, null, 9));
                return;
            }
            case 9: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyTask(repository, channelHandler, null, 10));
                return;
            }
            case 10: {
                List list;
                try {
                    list = a.a_2.G(repository.details());
                } catch (Throwable th) {
                    list = th instanceof ApiException ? q6.n_2.a0(new Object[]{((ApiException) th).code, ((ApiException) th).message, ((ApiException) th).details}) : q6.n_2.a0(new String[]{th.getClass().getSimpleName(), th.toString(), "Cause: " + th.getCause() + ", Stacktrace: " + Log.getStackTraceString(th)});
                }
                channelHandler.reply(list);
                return;
            }
            case 11: {
                List args = (List) obj;
                String text = (String) args.get(0);
                // Unboxing requires the second element to be a non-null Long; null throws a
                // NullPointerException before any task is launched.
                long number = (Long) args.get(1);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringLongReplyTask(repository, text, number, channelHandler, null, 3));
                return;
            }
            case 12: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyTask(repository, channelHandler, null, 11));
                return;
            }
            case 13: {
                String text = (String) ((List) obj).get(0);
                // Kinds 13, 15, 16, 17, 23 and 25 all take one string and build a StringReplyTask,
                // differing only in its trailing int; kinds 14, 21 and 27 do the same with one
                // long and LongReplyTask.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringReplyTask(repository, text, channelHandler, null, 11));
                return;
            }
            case 14: {
                long number = (Long) ((List) obj).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LongReplyTask(repository, number, channelHandler, null, 0));
                return;
            }
            case 15: {
                String text = (String) ((List) obj).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringReplyTask(repository, text, channelHandler, null, 12));
                return;
            }
            case 16: {
                String text = (String) ((List) obj).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringReplyTask(repository, text, channelHandler, null, 13));
                return;
            }
            case 17: {
                String text = (String) ((List) obj).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringReplyTask(repository, text, channelHandler, null, 14));
                return;
            }
            case 18: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyTask(repository, channelHandler, null, 12));
                return;
            }
            case 19: {
                // The only argument is itself a list, handed to ListReplyTask as received; its
                // element types are not checked here.
                List items = (List) ((List) obj).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListReplyTask(repository, items, channelHandler, null, 0));
                return;
            }
            case 20: {
                List args = (List) obj;
                String first = (String) args.get(0);
                String second = (String) args.get(1);
                // Kept boxed so a null third element passes through as null, unlike the flag
                // below, whose unboxing throws on null.
                Long optionalNumber = (Long) args.get(2);
                String third = (String) args.get(3);
                boolean flag = (Boolean) args.get(4);
                // Kind 20 passes all five values, in received order, plus the reply object to
                // StringsFlagReplyTask.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringsFlagReplyTask(repository, first, second, optionalNumber, third, flag, channelHandler, null));
                return;
            }
            case 21: {
                long number = (Long) ((List) obj).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LongReplyTask(repository, number, channelHandler, null, 2));
                return;
            }
            case 22: {
                List args = (List) obj;
                long number = (Long) args.get(0);
                // The first long must be non-null; the second may be null and is passed on boxed.
                Long optionalNumber = (Long) args.get(1);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LongPairReplyTask(repository, number, optionalNumber, channelHandler, null, 0));
                return;
            }
            case 23: {
                String text = (String) ((List) obj).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringReplyTask(repository, text, channelHandler, null, 15));
                return;
            }
            case 24: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyTask(repository, channelHandler, null, 13));
                return;
            }
            case 25: {
                String text = (String) ((List) obj).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringReplyTask(repository, text, channelHandler, null, 0));
                return;
            }
            case 26: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyTask(repository, channelHandler, null, 14));
                return;
            }
            case 27: {
                long number = (Long) ((List) obj).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LongReplyTask(repository, number, channelHandler, null, 3));
                return;
            }
            case 28: {
                List args = (List) obj;
                // Kind 28 expects string, long, string in that order.
                String first = (String) args.get(0);
                long number = (Long) args.get(1);
                String second = (String) args.get(2);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StringLongStringReplyTask(repository, first, number, second, channelHandler, null));
                return;
            }
            default: {
                // Any kind outside 0 to 28 lands here and expects five elements: string, long,
                // string, long, long; the three longs are unboxed, so none may be null.
                List args = (List) obj;
                String first = (String) args.get(0);
                long number = (Long) args.get(1);
                String second = (String) args.get(2);
                long secondNumber = (Long) args.get(3);
                long thirdNumber = (Long) args.get(4);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new StringLongStringLongsReplyTask(repository, first, number, second, secondNumber, thirdNumber, channelHandler, null));
                return;
            }
        }
    }
}
