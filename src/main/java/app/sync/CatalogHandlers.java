/*
 * Routes messages arriving on a Flutter BasicMessageChannel to repository work, using the callId
 * fixed at construction to pick the branch for every message this instance gets. Most branches
 * unpack positional arguments from the message list, launch a coroutine task in a new
 * IO-dispatcher scope and return at once, so the launched task is left to answer through the
 * Reply. Cases 1, 2 and 4 instead run on the calling thread and reply themselves. They wrap a
 * success with ErrorFormatter.wrapResult and turn any Throwable into a three-element error list.
 * Each launch builds its own scope and discards the returned Job, so nothing in this class can
 * later cancel or await a task it started.
 */
package app.sync;

import android.util.Log;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import common.ErrorFormatter;
import app.media2.ChannelRepository;
import app.media2.FreeSourceOffer;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import collections.Lists;

/**
 * One handler per channel method, chosen by callId. Arguments arrive as a List read by position,
 * so an index shift here breaks every sender. A failed checkNotNull throws NullPointerException,
 * and a wrong element type throws ClassCastException. Both escape handle before anything is
 * launched or replied.
 */
public final class CatalogHandlers implements MessageHandler {
    /**
     * Final and set only in the constructor, so one instance serves one channel method for its
     * whole life, and each method needs its own instance with its own id.
     */
    public final int callId;
    /**
     * The same repository reference goes to every launched task, and cases 1, 2 and 4 read
     * cacheDir and api from it directly, so all work started from one handler shares this object.
     */
    public final AppRepository host;

    /**
     * The id is not checked here. A value outside 0 to 28 is stored as given and only shows up
     * later, when the default page-fetch branch handles every message.
     */
    public CatalogHandlers(AppRepository repository, int callId) {
        this.callId = callId;
        this.host = repository;
    }

    /**
     * Each branch ends in a return, so no case falls through into the next. The Reply, named
     * channelHandler here, is either answered once before returning or passed to the launched
     * task. It is never stored in a field.
     */
    @Override // app.messaging.MessageHandler
    public final void onMessage(Object message, Reply channelHandler) {
        // Ids 0 to 28 have their own branches. Any other id, including negatives, falls to
        // default.
        switch (this.callId) {
            case 0: {
                // This checks the whole message before any element is read, so a null message
                // fails here with this text rather than inside get(0).
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                // The message must be a non-null list with at least one element, or get(0) throws.
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.Long");
                // The cast needs a boxed Long. An Integer element would throw ClassCastException
                // here even though it holds a whole number.
                long j = ((Long) p0).longValue();
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // The work runs on the IO dispatcher, and handle returns at once. The launched
                // task owns sending the reply through channelHandler. Case 12 differs only in the
                // last IdRequestTask argument, 14 instead of 13.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdRequestTask(this.host, j, channelHandler, null, 13));
                // Returning straight after launch means the reply normally arrives after onMessage
                // has already returned to the channel.
                return;
            }
            // This case reads no arguments and runs synchronously on the calling thread. It always
            // replies, either with success or with an error list.
            case 1: {
                // Holds whichever list the try or the catch builds, so the single reply after the
                // block covers both outcomes.
                List mlistOf;
                try {
                    // listFiles returns null when Fotos is missing or not a directory, and then
                    // nothing is deleted and success is still sent.
                    File[] listFiles = new File(this.host.cacheDir, "Fotos").listFiles();
                    // Example: a Fotos folder holding three files and one empty subfolder gets
                    // four delete calls, and all four entries are removed.
                    if (listFiles != null) {
                        int length = listFiles.length;
                        int i = 0;
                        // Walks the array snapshot taken by listFiles. Files added to the folder
                        // after that call are not touched in this pass.
                        while (i < length) {
                            // The boolean from delete is ignored, so a file that cannot be removed
                            // does not turn the reply into an error. A non-empty subdirectory is
                            // not deleted by this call.
                            listFiles[i].delete();
                            i++;
                        }
                    }
                    // Success carries a null value, so the sender gets the same wrapped shape as
                    // any other successful call and no count of deleted files.
                    mlistOf = ErrorFormatter.wrapResult(null);
                } catch (Throwable th) {
                    // Error replies are three-element lists. An ApiException gives its code,
                    // message and details. Any other throwable gives the simple class name, its
                    // toString, and the cause plus stack trace.
                    if (th instanceof ApiException) {
                        // Object[] is used because code and details need not be strings. The order
                        // code, message, details is what the receiving side reads by position, so
                        // keep it fixed in every case.
                        mlistOf = Lists.asList(new Object[]{((ApiException) th).code, ((ApiException) th).message, ((ApiException) th).details});
                    } else {
                        // The first entry is getSimpleName, which is an empty string for an
                        // anonymous class. The third entry includes the whole stack trace from
                        // Log.getStackTraceString and can therefore be long.
                        mlistOf = Lists.asList(new String[]{th.getClass().getSimpleName(), th.toString(), BuilderHelper.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                // Because the catch takes every Throwable, this line runs after success and after
                // any failure inside the try, so exactly one reply goes out per message.
                channelHandler.reply(mlistOf);
                return;
            }
            // This case runs synchronously on the calling thread, remote fallback included.
            case 2: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.String");
                // Required and non-null. An empty string is not rejected here and goes on to the
                // lookup as it is.
                String zoneCode = (String) p0;
                List mlistOf;
                try {
                    ChannelRepository api = this.host.api;
                    // Any exception from the DAO lookup, or later from getStreamUrl, lands in the
                    // catch below and becomes an error reply instead of escaping onMessage.
                    FreeSourceOffer zone = api.getStationDao().findOffer("radio", zoneCode);
                    String streamUrl;
                    // A stored offer wins when it has a non-null streamUrl. With no row, or a row
                    // with a null streamUrl, the URL is requested for "radio" instead.
                    if (zone == null || (streamUrl = zone.url) == null) {
                        // Example: for a code whose stored row has a url set, this call is skipped
                        // and no request is made. With the row missing, exactly one getStreamUrl
                        // call happens before the reply.
                        streamUrl = api.getStreamUrl("radio", zoneCode);
                    }
                    // A null streamUrl from getStreamUrl is still wrapped and sent as a success.
                    mlistOf = ErrorFormatter.wrapResult(streamUrl);
                } catch (Throwable th) {
                    // Same error shape as case 1. Keeping the three variants identical lets the
                    // receiver parse every failure from this handler one way.
                    if (th instanceof ApiException) {
                        mlistOf = Lists.asList(new Object[]{((ApiException) th).code, ((ApiException) th).message, ((ApiException) th).details});
                    } else {
                        mlistOf = Lists.asList(new String[]{th.getClass().getSimpleName(), th.toString(), BuilderHelper.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                channelHandler.reply(mlistOf);
                return;
            }
            // The first element may be null because it is cast without a check. The String and
            // Boolean must be non-null.
            case 3: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                List list = (List) message;
                // A null element casts to a null Long and is passed on as it is to
                // FetchCoroutine2, which receives the boxed value and not a long.
                Long l = (Long) list.get(0);
                Object p1 = list.get(1);
                Intrinsics.checkNotNull(p1, "null cannot be cast to non-null type kotlin.String");
                String str = (String) p1;
                Object p2 = list.get(2);
                Intrinsics.checkNotNull(p2, "null cannot be cast to non-null type kotlin.Boolean");
                boolean z = ((Boolean) p2).booleanValue();
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // The arguments go on in the order read, id, string, flag, followed by selector 1.
                // FetchCoroutine2 is started only from this case.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine2(this.host, l, str, z, channelHandler, null, 1));
                return;
            }
            // This is case 2 with the "tv" kind instead of "radio", and it is also synchronous.
            case 4: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.String");
                String zoneCode = (String) p0;
                List mlistOf;
                try {
                    ChannelRepository api = this.host.api;
                    // The same stored-first logic as case 2. The offer lookup and the fallback
                    // both use the same kind string, so changing one without the other would mix
                    // radio and tv sources.
                    FreeSourceOffer zone = api.getStationDao().findOffer("tv", zoneCode);
                    String streamUrl;
                    // With a stored url the fallback request is skipped, and otherwise one
                    // getStreamUrl call for "tv" is made on this thread.
                    if (zone == null || (streamUrl = zone.url) == null) {
                        streamUrl = api.getStreamUrl("tv", zoneCode);
                    }
                    mlistOf = ErrorFormatter.wrapResult(streamUrl);
                } catch (Throwable th) {
                    if (th instanceof ApiException) {
                        mlistOf = Lists.asList(new Object[]{((ApiException) th).code, ((ApiException) th).message, ((ApiException) th).details});
                    } else {
                        mlistOf = Lists.asList(new String[]{th.getClass().getSimpleName(), th.toString(), BuilderHelper.concat("Cause: ", th.getCause(), ", Stacktrace: ", Log.getStackTraceString(th))});
                    }
                }
                channelHandler.reply(mlistOf);
                return;
            }
            // Cases 5, 7, 8, 9, 10, 21, 28 and default all start PageFetchContinuation and differ
            // only in the selector, 21 to 28. Keep each id paired with its selector.
            case 5: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.String");
                String str = (String) p0;
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Selector 21 belongs to id 5. Swapping selectors between the
                // PageFetchContinuation cases would silently route calls to the wrong fetch.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.host, str, channelHandler, null, 21));
                return;
            }
            case 6: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                // Two Booleans in fixed order, so the sender must put the first flag at index 0
                // and the second at index 1. A swap gives wrong behaviour, not an error.
                List list = (List) message;
                Object p0 = list.get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.Boolean");
                boolean z2 = ((Boolean) p0).booleanValue();
                Object p1 = list.get(1);
                Intrinsics.checkNotNull(p1, "null cannot be cast to non-null type kotlin.Boolean");
                boolean z3 = ((Boolean) p1).booleanValue();
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Unlike the other tasks, FetchCoroutine3 takes no selector argument, and this is
                // its only launch site here.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine3(this.host, z2, z3, channelHandler, null));
                return;
            }
            case 7: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.String");
                String str = (String) p0;
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Selector 22 for id 7.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.host, str, channelHandler, null, 22));
                return;
            }
            case 8: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.String");
                String str = (String) p0;
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Selector 23 for id 8.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.host, str, channelHandler, null, 23));
                return;
            }
            case 9: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.String");
                String str = (String) p0;
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Selector 24 for id 9.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.host, str, channelHandler, null, 24));
                return;
            }
            // Unlike the other PageFetchContinuation cases, the string is not checked, so null is
            // passed through. The list must still be non-null.
            case 10: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                // A null element casts to null without error. A non-string element still throws
                // ClassCastException before anything is launched.
                String str = (String) ((List) message).get(0);
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Selector 25 for id 10.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.host, str, channelHandler, null, 25));
                return;
            }
            // The first three strings may be null. The token, the Boolean and both Longs must be
            // present. That makes seven elements, in this order.
            case 11: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                // Reads run from index 0 upward. Example: a six-element list passes the checks on
                // indexes 3 to 5 and then throws IndexOutOfBoundsException at get(6), so no task
                // starts.
                List list3 = (List) message;
                String str6 = (String) list3.get(0);
                String str7 = (String) list3.get(1);
                String str8 = (String) list3.get(2);
                Object p3 = list3.get(3);
                Intrinsics.checkNotNull(p3, "null cannot be cast to non-null type kotlin.String");
                // The only required string in this case. The three earlier strings pass through
                // even when null.
                String accessToken = (String) p3;
                Object p4 = list3.get(4);
                Intrinsics.checkNotNull(p4, "null cannot be cast to non-null type kotlin.Boolean");
                boolean z4 = ((Boolean) p4).booleanValue();
                Object p5 = list3.get(5);
                Intrinsics.checkNotNull(p5, "null cannot be cast to non-null type kotlin.Long");
                long longValue = ((Long) p5).longValue();
                Object p6 = list3.get(6);
                Intrinsics.checkNotNull(p6, "null cannot be cast to non-null type kotlin.Long");
                // Both Longs must be boxed Longs. Integers here would fail the cast just as in
                // case 0.
                long longValue2 = ((Long) p6).longValue();
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // SaveEntryTask receives the seven values in the order they were read, indexes 0
                // to 6, followed by the Reply.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SaveEntryTask(this.host, str6, str7, str8, accessToken, z4, longValue, longValue2, channelHandler, null));
                return;
            }
            case 12: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.Long");
                long j2 = ((Long) p0).longValue();
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // IdRequestTask with selector 14 for id 12, against 13 for id 0.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new IdRequestTask(this.host, j2, channelHandler, null, 14));
                return;
            }
            // The first three strings may be null. Only the fourth is required.
            case 13: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                List list4 = (List) message;
                // Casting null leaves null, so these three entries can be absent values but not
                // absent positions. The list still needs four elements for get(3).
                String str9 = (String) list4.get(0);
                String str10 = (String) list4.get(1);
                String str11 = (String) list4.get(2);
                Object p3 = list4.get(3);
                Intrinsics.checkNotNull(p3, "null cannot be cast to non-null type kotlin.String");
                String str12 = (String) p3;
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // StatusRelayJob gets the four strings in order with selector 0, and this is its
                // only launch site here.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatusRelayJob(this.host, str9, str10, str11, str12, channelHandler, null, 0));
                return;
            }
            case 14: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.String");
                // Required, non-null string.
                String str = (String) p0;
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // RecordingCallCoroutine is started only here, with selector 6.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(this.host, str, channelHandler, null, 6));
                return;
            }
            // No arguments are read, so message may be null or empty. Cases 22 and 24 are the same
            // apart from the RequestRunner selector.
            case 15: {
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // The task needs only the repository and the Reply. Selector 27 is tied to id 15.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(this.host, channelHandler, null, 27));
                return;
            }
            // The string may be null and the Boolean is required. Case 27 is identical except for
            // SetStatusTask selector 10 instead of 9.
            case 16: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                List list5 = (List) message;
                // May be null. A non-string still throws ClassCastException.
                String str13 = (String) list5.get(0);
                Object p1 = list5.get(1);
                Intrinsics.checkNotNull(p1, "null cannot be cast to non-null type kotlin.Boolean");
                boolean z5 = ((Boolean) p1).booleanValue();
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Passes the possibly-null string, the flag and selector 9 for id 16.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetStatusTask(this.host, str13, z5, channelHandler, null, 9));
                return;
            }
            // The first element must itself be a non-null list, and it is passed on whole. Case 23
            // uses PlaylistPageJob selector 5 instead of 4.
            case 17: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any>");
                // The inner list is handed on as the same object, and its element types are not
                // checked here, so a bad element surfaces only inside the task.
                List list6 = (List) p0;
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // PlaylistPageJob selector 4 for id 17.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistPageJob(this.host, list6, channelHandler, null, 4));
                return;
            }
            // Elements 0 and 2 may be null, while element 1 must be a non-null list. Case 26 is
            // the same with ResultErrorHandler selector 1.
            case 18: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                List list7 = (List) message;
                String str14 = (String) list7.get(0);
                Object p1 = list7.get(1);
                Intrinsics.checkNotNull(p1, "null cannot be cast to non-null type kotlin.collections.List<*>");
                // Must be a list of any element type. As in case 17 its contents are not inspected
                // before launch.
                List list8 = (List) p1;
                String str15 = (String) list7.get(2);
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // ResultErrorHandler gets the string, list, string order with selector 0 for id
                // 18.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultErrorHandler(this.host, str14, list8, str15, channelHandler, null, 0));
                return;
            }
            // This case takes six elements. Indexes 0, 2 and 5 may be null, index 1 must be a
            // list, and indexes 3 and 4 must be Longs. Case 20 matches it except for
            // ResultReporter selector 1.
            case 19: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                List list9 = (List) message;
                String str16 = (String) list9.get(0);
                Object p1 = list9.get(1);
                Intrinsics.checkNotNull(p1, "null cannot be cast to non-null type kotlin.collections.List<*>");
                List list10 = (List) p1;
                String str17 = (String) list9.get(2);
                Object p3 = list9.get(3);
                Intrinsics.checkNotNull(p3, "null cannot be cast to non-null type kotlin.Long");
                // Indexes 3 and 4 are unboxed to primitive longs, so null there fails the check
                // rather than reaching the task.
                long longValue3 = ((Long) p3).longValue();
                Object p4 = list9.get(4);
                Intrinsics.checkNotNull(p4, "null cannot be cast to non-null type kotlin.Long");
                long longValue4 = ((Long) p4).longValue();
                // The last element may be null, but the list must still have six elements or
                // get(5) throws.
                String str18 = (String) list9.get(5);
                CoroutineDispatcher companion = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ResultReporter(this.host, str16, list10, str17, longValue3, longValue4, str18, channelHandler, null, 0));
                return;
            }
            case 20: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                List list11 = (List) message;
                String str19 = (String) list11.get(0);
                Object p1 = list11.get(1);
                Intrinsics.checkNotNull(p1, "null cannot be cast to non-null type kotlin.collections.List<*>");
                // Same layout as case 19, string, list, string, Long, Long, string.
                List list12 = (List) p1;
                String str20 = (String) list11.get(2);
                Object p3 = list11.get(3);
                Intrinsics.checkNotNull(p3, "null cannot be cast to non-null type kotlin.Long");
                long longValue5 = ((Long) p3).longValue();
                Object p4 = list11.get(4);
                Intrinsics.checkNotNull(p4, "null cannot be cast to non-null type kotlin.Long");
                long longValue6 = ((Long) p4).longValue();
                String str21 = (String) list11.get(5);
                CoroutineDispatcher companion = Dispatchers.getDefault();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ResultReporter(this.host, str19, list12, str20, longValue5, longValue6, str21, channelHandler, null, 1));
                return;
            }
            case 21: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.String");
                String str22 = (String) p0;
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Selector 26 for id 21.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.host, str22, channelHandler, null, 26));
                return;
            }
            case 22: {
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Selector 28 for id 22. Like case 15, the message content is ignored.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(this.host, channelHandler, null, 28));
                return;
            }
            case 23: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any>");
                List list13 = (List) p0;
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Same unchecked inner list as case 17, with selector 5.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlaylistPageJob(this.host, list13, channelHandler, null, 5));
                return;
            }
            case 24: {
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Selector 29 for id 24.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(this.host, channelHandler, null, 29));
                return;
            }
            // Both the Long id and the Boolean are required.
            case 25: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                List list14 = (List) message;
                Object p0 = list14.get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.Long");
                // The Long id at index 0 comes first and the Boolean at index 1 second. Swapped
                // types fail the casts with ClassCastException.
                long longValue7 = ((Long) p0).longValue();
                Object p1 = list14.get(1);
                Intrinsics.checkNotNull(p1, "null cannot be cast to non-null type kotlin.Boolean");
                boolean z6 = ((Boolean) p1).booleanValue();
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // SetFlagsTask is started only here, with selector 0.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetFlagsTask(this.host, longValue7, z6, channelHandler, null, 0));
                return;
            }
            case 26: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                List list15 = (List) message;
                String str23 = (String) list15.get(0);
                Object p1 = list15.get(1);
                Intrinsics.checkNotNull(p1, "null cannot be cast to non-null type kotlin.collections.List<*>");
                List list16 = (List) p1;
                String str24 = (String) list15.get(2);
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Same layout as case 18, with selector 1.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResultErrorHandler(this.host, str23, list16, str24, channelHandler, null, 1));
                return;
            }
            case 27: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                List list17 = (List) message;
                String str25 = (String) list17.get(0);
                Object p1 = list17.get(1);
                Intrinsics.checkNotNull(p1, "null cannot be cast to non-null type kotlin.Boolean");
                boolean z7 = ((Boolean) p1).booleanValue();
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Same arguments as case 16, with selector 10.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SetStatusTask(this.host, str25, z7, channelHandler, null, 10));
                return;
            }
            case 28: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                Object p0 = ((List) message).get(0);
                Intrinsics.checkNotNull(p0, "null cannot be cast to non-null type kotlin.String");
                String str26 = (String) p0;
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Selector 27 for id 28.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.host, str26, channelHandler, null, 27));
                return;
            }
            // The default branch takes an unchecked, possibly null string and uses selector 28. An
            // unknown callId therefore still launches a page fetch and does not fail.
            default: {
                Intrinsics.checkNotNull(message, "null cannot be cast to non-null type kotlin.collections.List<kotlin.Any?>");
                // No null check on the element. A list with a non-string at index 0 still throws
                // ClassCastException here.
                String str27 = (String) ((List) message).get(0);
                CoroutineDispatcher companion = Dispatchers.getDefault();
                // Selector 28 is shared by every id that has no case of its own, so adding a new
                // case changes which ids reach this fetch.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageFetchContinuation(this.host, str27, channelHandler, null, 28));
                return;
            }
        }
    }
}
