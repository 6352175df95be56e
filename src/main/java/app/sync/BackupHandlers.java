/*
 * Serves one method of a Flutter message channel, chosen by the opCode fixed at construction,
 * against a shared AppRepository. onMessage reads positional arguments from the incoming list with
 * casts. For most codes it then launches a coroutine on the main dispatcher that receives the
 * repository, the arguments and the reply, and leaves the answer to that coroutine. Codes 24, 26
 * and 28, and every code outside 0 to 28, run inline instead: they catch any Throwable and answer
 * before returning. Several codes reuse one coroutine class and differ only in its trailing int,
 * such as PageFetchContinuation with 15 to 20.
 */
package app.sync;

import io.flutter.plugin.common.BasicMessageChannel;
import android.util.Log;

import app.media2.CatalogIndex;
import app.photos.upload.SetupPage;
import app.zap.ZapHandler;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class BackupHandlers implements BasicMessageChannel.MessageHandler {
    /**
     * Selects the branch in onMessage and never changes after construction, so one instance
     * answers exactly one channel method.
     */
    public final int opCode;
    /**
     * Repository shared by every branch; launched tasks receive it as their first constructor
     * argument, and the inline branches read and clear its fields directly.
     */
    public final AppRepository controller;

    public BackupHandlers(AppRepository repository, int opCode) {
        this.opCode = opCode;
        this.controller = repository;
    }

    // opCode picks the channel method; arguments arrive as a list and every reply is a list.
    @Override
    public final void onMessage(Object callArgs, BasicMessageChannel.Reply reply) {
        int i = opCode;
        AppRepository appRepo = controller;
        switch (i) {
            case 0: {
                // Kept boxed, so a null first element passes through to SuspendTask; a non-Long
                // element fails the cast with ClassCastException out of onMessage, before anything
                // is launched.
                Long arg0 = (Long) ((List) callArgs).get(0);
                // read only so that the dispatcher holder gets initialised
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(appRepo, arg0, reply, null, 0));
                return;
            }
            case 1: {
                String arg0 = (String) ((List) callArgs).get(0);
                // PageFetchContinuation also serves codes 3, 15, 16, 17 and 21, and only the
                // trailing selector 15 to 20 tells them apart, so moving a case must keep its int.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(appRepo, arg0, reply, null, 15));
                return;
            }
            case 2: {
                List args = (List) callArgs;
                String arg0 = (String) args.get(0);
                String arg1 = (String) args.get(1);
                // FetchSuspendLambda serves codes 2, 4 and 20 with selectors 11, 12 and 13; each
                // expects exactly two strings at positions 0 and 1.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSuspendLambda(appRepo, arg0, arg1, reply, null, 11));
                return;
            }
            case 3: {
                String arg0 = (String) ((List) callArgs).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(appRepo, arg0, reply, null, 16));
                return;
            }
            case 4: {
                List args = (List) callArgs;
                String arg0 = (String) args.get(0);
                String arg1 = (String) args.get(1);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSuspendLambda(appRepo, arg0, arg1, reply, null, 12));
                return;
            }
            case 5: {
                List args = (List) callArgs;
                String arg0 = (String) args.get(0);
                String arg1 = (String) args.get(1);
                String arg2 = (String) args.get(2);
                // Three strings are read by position; a list shorter than three throws
                // IndexOutOfBoundsException here, and this method sends no reply.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ServiceCallDispatcher(appRepo, arg0, arg1, arg2, reply, null, 2));
                return;
            }
            case 6: {
                // Unboxed to a primitive long, so unlike case 0 a null first element throws
                // NullPointerException here and nothing is launched or answered.
                long arg0 = (Long) ((List) callArgs).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(appRepo, arg0, reply, null, 11));
                return;
            }
            case 7: {
                long arg0 = (Long) ((List) callArgs).get(0);
                // Same argument shape as case 6; only the RefreshTask selector differs, 12 instead
                // of 11.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RefreshTask(appRepo, arg0, reply, null, 12));
                return;
            }
            case 8: {
                List arg0 = (List) ((List) callArgs).get(0);
                // The single argument is itself a list; codes 8 and 19 share PageLoadJob with
                // selectors 2 and 3.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadJob(appRepo, arg0, reply, null, 2));
                return;
            }
            case 9: {
                // No arguments, so callArgs is never read; codes 9, 14 and 27 map to RequestRunner
                // selectors 24, 25 and 26.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(appRepo, reply, null, 24));
                return;
            }
            case 10: {
                List args = (List) callArgs;
                List arg0 = (List) args.get(0);
                List arg1 = (List) args.get(1);
                String arg2 = (String) args.get(2);
                String arg3 = (String) args.get(3);
                String arg4 = (String) args.get(4);
                List arg5 = (List) args.get(5);
                // Six positional arguments in the order list, list, string, string, string, list;
                // DownloadRecordCoroutine takes no selector int.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new DownloadRecordCoroutine(appRepo, arg0, arg1, arg2, arg3, arg4, arg5, reply, null));
                return;
            }
            case 11: {
                List args = (List) callArgs;
                // Position 0 stays a nullable Long while position 2 is unboxed, so null at index 2
                // throws NullPointerException but null at index 0 is passed on.
                Long arg0 = (Long) args.get(0);
                String arg1 = (String) args.get(1);
                boolean arg2 = (Boolean) args.get(2);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryRecordTask(appRepo, arg0, arg1, arg2, reply, null, 0));
                return;
            }
            case 12: {
                List args = (List) callArgs;
                List arg0 = (List) args.get(0);
                List arg1 = (List) args.get(1);
                List arg2 = (List) args.get(2);
                // Three lists are read by position and handed as they are to DownloadsQueue with
                // selector 3.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DownloadsQueue(appRepo, arg0, arg1, arg2, reply, null, 3));
                return;
            }
            case 13: {
                List args = (List) callArgs;
                List arg0 = (List) args.get(0);
                List arg1 = (List) args.get(1);
                String arg2 = (String) args.get(2);
                List arg3 = (List) args.get(3);
                // Case 25 also uses FetchPagesTask but passes a string first and three lists, so
                // the two codes reach different constructor overloads, chosen by these static
                // types.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPagesTask(appRepo, arg0, arg1, arg2, arg3, reply, null));
                return;
            }
            case 14: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(appRepo, reply, null, 25));
                return;
            }
            case 15: {
                String arg0 = (String) ((List) callArgs).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(appRepo, arg0, reply, null, 17));
                return;
            }
            case 16: {
                String arg0 = (String) ((List) callArgs).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(appRepo, arg0, reply, null, 18));
                return;
            }
            case 17: {
                String arg0 = (String) ((List) callArgs).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(appRepo, arg0, reply, null, 19));
                return;
            }
            case 18: {
                List args = (List) callArgs;
                // Both values are unboxed, so a null in either position throws before
                // FailureReportingJob is launched.
                long arg0 = (Long) args.get(0);
                boolean arg1 = (Boolean) args.get(1);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FailureReportingJob(appRepo, arg0, arg1, reply, null, 1));
                return;
            }
            case 19: {
                List arg0 = (List) ((List) callArgs).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageLoadJob(appRepo, arg0, reply, null, 3));
                return;
            }
            case 20: {
                List args = (List) callArgs;
                String arg0 = (String) args.get(0);
                String arg1 = (String) args.get(1);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSuspendLambda(appRepo, arg0, arg1, reply, null, 13));
                return;
            }
            case 21: {
                String arg0 = (String) ((List) callArgs).get(0);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(appRepo, arg0, reply, null, 20));
                return;
            }
            case 22: {
                List args = (List) callArgs;
                Long arg0 = (Long) args.get(0);
                String arg1 = (String) args.get(1);
                long arg2 = (Long) args.get(2);
                // Index 0 stays a nullable Long and index 2 is unboxed to long; ListFetchJob sends
                // the reply.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListFetchJob(appRepo, arg0, arg1, arg2, reply, null));
                return;
            }
            case 23: {
                List args = (List) callArgs;
                String arg0 = (String) args.get(0);
                List arg1 = (List) args.get(1);
                List arg2 = (List) args.get(2);
                // The boolean at index 3 is unboxed, so null there throws NullPointerException
                // before the job starts; the other four values are passed through as read.
                boolean arg3 = (Boolean) args.get(3);
                List arg4 = (List) args.get(4);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new CrashReportJob(appRepo, arg0, arg1, arg2, arg3, arg4, reply, null));
                return;
            }
            case 24: {
                // Unlike the launched cases, this runs on the calling thread and answers before
                // onMessage returns.
                String arg0 = (String) ((List) callArgs).get(0);
                List result;
                try {
                    CatalogIndex catalog = appRepo.api;
                    // getClass() dereferences catalog, so a null api field throws
                    // NullPointerException inside the try and is answered as an error instead of
                    // escaping.
                    catalog.getClass();
                    catalog.backups.remove(arg0);
                    result = a.a_2.G(null);
                } catch (Throwable err) {
                    // errors are replied as [code, message, details]
                    if (err instanceof ApiException) {
                        ApiException apiError = (ApiException) err;
                        result = q6.n_2.a0(new Object[]{apiError.code, apiError.message, apiError.details});
                    } else {
                        result = q6.n_2.a0(new String[]{err.getClass().getSimpleName(), err.toString(),
                                "Cause: " + err.getCause() + ", Stacktrace: " + Log.getStackTraceString(err)});
                    }
                }
                // Reached on both the success and the error path, so exactly one reply is sent for
                // this call.
                reply.reply(result);
                return;
            }
            case 25: {
                List args = (List) callArgs;
                String arg0 = (String) args.get(0);
                List arg1 = (List) args.get(1);
                List arg2 = (List) args.get(2);
                List arg3 = (List) args.get(3);
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchPagesTask(appRepo, arg0, arg1, arg2, arg3, reply, null));
                return;
            }
            case 26: {
                List result;
                try {
                    SetupPage setup = appRepo.settings;
                    // With no settings object there is nothing to stop; the branch still clears
                    // appRepo.settings and answers success, so a repeated call takes the success
                    // path too.
                    if (setup != null) {
                        io.ktor.server.engine.EmbeddedServer engine = setup.engine;
                        // Ktor's EmbeddedServer.stop(0, 500) asks for no grace period and a 500 ms
                        // timeout; the reply is sent only after it returns.
                        if (engine != null) {
                            // stop runs before the references are dropped. If it throws, nothing is
                            // cleared, settings stays set and the error is replied.
                            engine.stop(0L, 500L);
                        }
                        // The engine and its options are cleared together, and after them the
                        // repository's own reference.
                        setup.engine = null;
                        setup.settingsOptions = null;
                    }
                    appRepo.settings = null;
                    result = a.a_2.G(null);
                } catch (Throwable err) {
                    if (err instanceof ApiException) {
                        ApiException apiError = (ApiException) err;
                        result = q6.n_2.a0(new Object[]{apiError.code, apiError.message, apiError.details});
                    } else {
                        result = q6.n_2.a0(new String[]{err.getClass().getSimpleName(), err.toString(),
                                "Cause: " + err.getCause() + ", Stacktrace: " + Log.getStackTraceString(err)});
                    }
                }
                reply.reply(result);
                return;
            }
            case 27: {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(appRepo, reply, null, 26));
                return;
            }
            case 28: {
                List result;
                try {
                    ZapHandler zapHandler = appRepo.queueStore;
                    if (zapHandler != null) {
                        // The target field is cast to EmbeddedServer; a value of another type
                        // throws ClassCastException, which is caught and answered as an error with
                        // nothing cleared.
                        io.ktor.server.engine.EmbeddedServer target = (io.ktor.server.engine.EmbeddedServer) zapHandler.target;
                        if (target != null) {
                            target.stop(0L, 500L);
                        }
                        // Same order as case 26: the server is stopped first, then target and
                        // cache are dropped, then appRepo.queueStore.
                        zapHandler.target = null;
                        zapHandler.cache = null;
                    }
                    appRepo.queueStore = null;
                    result = a.a_2.G(null);
                } catch (Throwable err) {
                    if (err instanceof ApiException) {
                        ApiException apiError = (ApiException) err;
                        result = q6.n_2.a0(new Object[]{apiError.code, apiError.message, apiError.details});
                    } else {
                        result = q6.n_2.a0(new String[]{err.getClass().getSimpleName(), err.toString(),
                                "Cause: " + err.getCause() + ", Stacktrace: " + Log.getStackTraceString(err)});
                    }
                }
                reply.reply(result);
                return;
            }
            default: {
                List result;
                try {
                    // Reached for every opCode outside 0 to 28, negative values included; the
                    // photo path list from AppRepository is the value answered.
                    result = a.a_2.G(appRepo.listPhotoPaths());
                } catch (Throwable err) {
                    if (err instanceof ApiException) {
                        ApiException apiError = (ApiException) err;
                        result = q6.n_2.a0(new Object[]{apiError.code, apiError.message, apiError.details});
                    } else {
                        result = q6.n_2.a0(new String[]{err.getClass().getSimpleName(), err.toString(),
                                "Cause: " + err.getCause() + ", Stacktrace: " + Log.getStackTraceString(err)});
                    }
                }
                reply.reply(result);
                return;
            }
        }
    }
}
