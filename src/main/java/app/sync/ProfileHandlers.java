/*
 * Routes each incoming channel message to a single branch chosen by a kind that is fixed when the
 * object is built. Most branches check the argument list element by element, using null checks and
 * unboxing casts. They then launch a coroutine in a new scope on the IO dispatcher, passing a task
 * object the repository, the decoded values, the reply handle and a variant number. Kind 14 is the
 * exception: it validates a source draft on the calling thread and replies with a one-element
 * result list or a three-element error list. The two final fields are set once in the constructor
 * and only read afterwards, so one instance can handle any number of messages without shared
 * mutable state.
 */
package app.sync;

import android.util.Log;
import collections.Lists;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.collections.CollectionsKt;


import kotlinx.coroutines.Dispatchers;

import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;

import app.media2.CatalogIndex;
import app.media2.SourceDraft;

import io.flutter.plugin.common.BasicMessageChannel.Reply;


import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The kind fixed at construction selects one branch for every message. Every branch except 14 only
 * decodes the arguments and starts a task on the IO dispatcher, so onMessage returns before any
 * reply is sent. That task receives result and must answer through it.
 */
public final class ProfileHandlers implements MessageHandler {
    /**
     * Selects the branch on every call. Kinds 0 to 28 each have their own case, and any other
     * value routes every message to the default branch.
     */
    public final int kind;
    /**
     * Handed to every task that is launched. Kind 14 also reads its api field directly.
     */
    public final AppRepository repository;

    // Each kind decodes its argument list and starts the matching repository task.
    @Override
    public final void onMessage(Object call, Reply result) {
        // These local copies hold the same values as the final fields. Branches that pass
        // this.repository and branches that pass the local repository therefore give the task the
        // same object.
        int kind = this.kind;
        AppRepository repository = this.repository;
        // Each branch ends in return, so no case falls through into the next.
        switch (kind) {
            // Worked example: the list [42L, "abc"] passes both checks and launches
            // RecommendationLoader with id 42, text "abc", the reply handle and variant 5.
            case 0:
                {
                    // This throws NullPointerException at once if the call carries no argument
                    // list. A decoding error here, such as a short list or a wrong element type,
                    // is thrown from onMessage itself, and this method sends no reply through
                    // result.
                    call.getClass();
                    // A call that is not a List fails with ClassCastException here, before
                    // anything is launched.
                    List args = (List) call;
                    Object first = args.get(0);
                    // The null check covers only the id; the text at index 1 is passed on
                    // unchecked and may be null.
                    first.getClass();
                    // The cast needs a boxed Long, so an Integer element fails with
                    // ClassCastException even for a small value.
                    long id = (Long) first;
                    // Index 1 may hold null, but it must exist. A one-element list such as [42L]
                    // throws IndexOutOfBoundsException at this get.
                    String text = (String) args.get(1);
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    // Kinds 0, 4, 5, 6 and 12 share this decoding and differ only in the loader's
                    // last argument: 5, 6, 7, 8 and 9.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RecommendationLoader(this.repository, id, text, result, null, 5));
                    return;
                }
            case 1:
                {
                    call.getClass();
                    // Only the first element is read, so extra elements are ignored and an empty
                    // list throws IndexOutOfBoundsException.
                    Object first = ((List) call).get(0);
                    first.getClass();
                    // A non-String first element, such as a Long, fails with ClassCastException
                    // here, so no AuthHandler is started.
                    String str = (String) first;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    // Kinds 1, 13, 18 and 24 each pass one non-null string and start AuthHandler
                    // variants 18, 19, 20 and 21 in that order.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AuthHandler(this.repository, str, result, null, 18));
                    return;
                }
            // Two non-null Longs in the order firstValue, secondValue. For example, [1L, 2L] gives
            // ImageLoaderJob 1 and 2. Both elements have the same type, so swapped arguments are
            // not caught by any cast.
            case 2:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    long firstValue = (Long) first;
                    Object second = args.get(1);
                    second.getClass();
                    long secondValue = (Long) second;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ImageLoaderJob(this.repository, firstValue, secondValue, result, null));
                    return;
                }
            case 3:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    long id = (Long) first;
                    // Only the id is checked; both strings, at indexes 1 and 2, may be null.
                    String obj2 = (String) args.get(1);
                    // Index 2 may be null but must be present. A two-element list throws
                    // IndexOutOfBoundsException here even though index 2 is never null-checked.
                    String obj3 = (String) args.get(2);
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RemoteMapQuery(this.repository, id, obj2, obj3, result, null));
                    return;
                }
            case 4:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    long id = (Long) first;
                    String text = (String) args.get(1);
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RecommendationLoader(this.repository, id, text, result, null, 6));
                    return;
                }
            case 5:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    long id = (Long) first;
                    String text = (String) args.get(1);
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RecommendationLoader(this.repository, id, text, result, null, 7));
                    return;
                }
            case 6:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    long id = (Long) first;
                    String text = (String) args.get(1);
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RecommendationLoader(this.repository, id, text, result, null, 8));
                    return;
                }
            case 7:
                {
                    // Kinds 7, 8, 15, 19, 20 and the default read nothing from call, so a null
                    // call is accepted here. They start SuspendLambdaBridge variants 23 to 28 in
                    // that order.
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SuspendLambdaBridge(repository, result, null, 23));
                    return;
                }
            case 8:
                {
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SuspendLambdaBridge(repository, result, null, 24));
                    return;
                }
            case 9:
                {
                    call.getClass();
                    // The Boolean is the only element read. For example, [true] starts ToggleTask
                    // variant 2 with true, while a String "true" fails the Boolean cast with
                    // ClassCastException.
                    Object first = ((List) call).get(0);
                    first.getClass();
                    // Kinds 9 and 22 both take one non-null Boolean and start ToggleTask variants
                    // 2 and 3.
                    boolean boolValue = (Boolean) first;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ToggleTask(this.repository, boolValue, result, null, 2));
                    return;
                }
            case 10:
                {
                    call.getClass();
                    List args = (List) call;
                    // Neither string is null-checked here, and this branch starts StatsTask
                    // variant 0. Kind 28 checks both strings and starts variant 3.
                    String first = (String) args.get(0);
                    // The list must have at least two elements. Either one may be null, but a
                    // non-String value still fails its cast.
                    String obj5 = (String) args.get(1);
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new StatsTask(this.repository, first, obj5, result, null, 0));
                    return;
                }
            case 11:
                {
                    call.getClass();
                    // The single element must be a non-null Long. For example, [7L] starts
                    // RequestClassifierQuery with id 7 and variant 9, and [7] as an Integer throws
                    // ClassCastException.
                    Object first = ((List) call).get(0);
                    first.getClass();
                    long id = (Long) first;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RequestClassifierQuery(this.repository, id, result, null, 9));
                    return;
                }
            case 12:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    long id = (Long) first;
                    Object second = args.get(1);
                    second.getClass();
                    // Unlike kinds 0, 4, 5 and 6, this branch rejects a null text before
                    // launching.
                    String text = (String) second;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RecommendationLoader(this.repository, id, text, result, null, 9));
                    return;
                }
            case 13:
                {
                    call.getClass();
                    Object first = ((List) call).get(0);
                    first.getClass();
                    String str = (String) first;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AuthHandler(this.repository, str, result, null, 19));
                    return;
                }
            case 14:
                {
                    call.getClass();
                    Object first = ((List) call).get(0);
                    first.getClass();
                    // Argument decoding stays outside the try, so a null or mistyped draft is
                    // thrown instead of being answered as an error list.
                    SourceDraftData sourceDraftData2 = (SourceDraftData) first;
                    List list;
                    // Runs synchronously; failures are answered as [code, message, details].
                    try {
                        // Reading api and converting the draft both happen inside the try, so any
                        // failure in these steps is turned into an error reply rather than thrown
                        // out of onMessage.
                        CatalogIndex catalogIndex = repository.api;
                        // A success reply is a one-element list holding the validation result and
                        // a failure reply has three elements, so a reply's length is 1 on success
                        // and 3 on failure.
                        SourceDraft toSource = AppRepository.toSourceEntity(sourceDraftData2);
                        // This null check is inside the try, so a null api is caught and answered
                        // as an error list whose first field is "NullPointerException".
                        catalogIndex.getClass();
                        // The validation result is wrapped in a one-element list. This is the
                        // success shape the caller reads.
                        list = CollectionsKt.listOf(CatalogIndex.validateServerUrl(toSource));
                    } catch (Throwable throwable) {
                        if (throwable instanceof ApiException) {
                            Object[] values = new Object[3];
                            ApiException apiException = (ApiException) throwable;
                            String message = apiException.message;
                            Object details = apiException.details;
                            // The error fields are always written in the order code, message,
                            // details. For example, code "E1", message "bad" and null details give
                            // the reply ["E1", "bad", null].
                            values[0] = apiException.code;
                            values[1] = message;
                            values[2] = details;
                            list = Lists.listOf(values);
                        } else {
                            // Errors other than ApiException are answered as the simple class
                            // name, toString, and a text holding the cause and the stack trace.
                            list = Lists.listOf(new String[]{throwable.getClass().getSimpleName(), throwable.toString(),
                                    BuilderHelper.concat("Cause: ", throwable.getCause(), ", Stacktrace: ",
                                            Log.getStackTraceString(throwable))});
                        }
                    }
                    // This branch replies on the calling thread before onMessage returns, unlike
                    // every other kind.
                    result.reply(list);
                    return;
                }
            case 15:
                {
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SuspendLambdaBridge(repository, result, null, 25));
                    return;
                }
            case 16:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    // Kind 16 requires all four arguments to be non-null, in the order string,
                    // string, Boolean, List.
                    String obj12 = (String) first;
                    Object second = args.get(1);
                    second.getClass();
                    String obj11 = (String) second;
                    Object third = args.get(2);
                    third.getClass();
                    boolean boolValue2 = (Boolean) third;
                    Object fourth = args.get(3);
                    fourth.getClass();
                    // Only the outer type of the fourth element is checked. Its items go to
                    // SourceFetchTask with no type or null checks.
                    List list2 = (List) fourth;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SourceFetchTask(this.repository, obj12, obj11, boolValue2, list2, result, null));
                    return;
                }
            case 17:
                {
                    call.getClass();
                    List args = (List) call;
                    // No element is null-checked here. The flag stays a boxed Boolean, so a null
                    // flag reaches ResumableTask as null.
                    String obj8 = (String) args.get(0);
                    Boolean bool = (Boolean) args.get(1);
                    // The list needs three elements. A wrong type at any index fails its cast, but
                    // a null at any index passes through.
                    List strings = (List) args.get(2);
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ResumableTask(this.repository, obj8, bool, strings, result, null));
                    return;
                }
            case 18:
                {
                    call.getClass();
                    Object first = ((List) call).get(0);
                    first.getClass();
                    String str = (String) first;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AuthHandler(this.repository, str, result, null, 20));
                    return;
                }
            case 19:
                {
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SuspendLambdaBridge(repository, result, null, 26));
                    return;
                }
            case 20:
                {
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SuspendLambdaBridge(repository, result, null, 27));
                    return;
                }
            case 21:
                {
                    call.getClass();
                    List args = (List) call;
                    // The string at index 0 may be null. The list still needs at least two
                    // elements, because index 1 is always read and null-checked.
                    String obj15 = (String) args.get(0);
                    Object second = args.get(1);
                    second.getClass();
                    long id = (Long) second;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    // This is the same loader class as kind 0, with variant 0, but the string
                    // comes first and the id second; only the id is null-checked.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new RecommendationLoader(this.repository, obj15, id, result, null, 0));
                    return;
                }
            case 22:
                {
                    call.getClass();
                    Object first = ((List) call).get(0);
                    first.getClass();
                    // Like kind 9, this unboxing cast requires a non-null Boolean. Null is already
                    // rejected by the check above.
                    boolean booleanValue = (Boolean) first;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new ToggleTask(this.repository, booleanValue, result, null, 3));
                    return;
                }
            case 23:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    // Kind 23 expects exactly this order: rating target, long, list, string,
                    // Boolean. Each element is null-checked, and any element after the fifth is
                    // ignored.
                    RatingTargetData ratingTarget = (RatingTargetData) first;
                    Object second = args.get(1);
                    second.getClass();
                    long longValue = (Long) second;
                    Object third = args.get(2);
                    third.getClass();
                    // Only the third element's type as a List is checked. Its contents are not
                    // inspected before SessionTask receives them.
                    List strings5 = (List) third;
                    Object fourth = args.get(3);
                    fourth.getClass();
                    String text = (String) fourth;
                    Object fifth = args.get(4);
                    fifth.getClass();
                    boolean boolValue2 = (Boolean) fifth;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SessionTask(this.repository, ratingTarget, longValue, strings5, text, boolValue2, result, null));
                    return;
                }
            case 24:
                {
                    call.getClass();
                    Object first = ((List) call).get(0);
                    first.getClass();
                    String stringValue = (String) first;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new AuthHandler(this.repository, stringValue, result, null, 21));
                    return;
                }
            case 25:
                {
                    call.getClass();
                    Object first = ((List) call).get(0);
                    first.getClass();
                    // PlaybackControllerJob sends every variant, including 1, to
                    // repository.ratingSummaries. It casts the list to List<String> without
                    // checking, so a non-String item is not detected at that cast.
                    List list3 = (List) first;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new PlaybackControllerJob(this.repository, list3, result, null, 1));
                    return;
                }
            case 26:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    String str2 = (String) first;
                    Object second = args.get(1);
                    second.getClass();
                    // The list must contain a non-null String and then a non-null Boolean. For
                    // example, ["id", true] starts FavoriteLoader variant 4 with "id" and true.
                    boolean booleanValue2 = (Boolean) second;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new FavoriteLoader(this.repository, str2, booleanValue2, result, null, 4));
                    return;
                }
            case 27:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    String str3 = (String) first;
                    // The second string is unchecked; the other four arguments must be non-null.
                    String str4 = (String) args.get(1);
                    Object third = args.get(2);
                    third.getClass();
                    boolean boolValue3 = (Boolean) third;
                    Object fourth = args.get(3);
                    fourth.getClass();
                    // Both longs must be boxed Longs, in the order longValue2 then longValue3. For
                    // example, ["a", null, false, 3L, 9L] passes 3 and 9 to CatalogFetcher.
                    long longValue2 = (Long) fourth;
                    Object fifth = args.get(4);
                    fifth.getClass();
                    long longValue3 = (Long) fifth;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new CatalogFetcher(this.repository, str3, str4, boolValue3, longValue2, longValue3, result, null));
                    return;
                }
            case 28:
                {
                    call.getClass();
                    List args = (List) call;
                    Object first = args.get(0);
                    first.getClass();
                    String str = (String) first;
                    Object second = args.get(1);
                    second.getClass();
                    // Both strings are required. ["a", null] throws NullPointerException at the
                    // check above, before StatsTask variant 3 is launched.
                    String str2 = (String) second;
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new StatsTask(this.repository, str, str2, result, null, 3));
                    return;
                }
            default:
                {
                    // Any kind outside 0 to 28, negative ones included, lands here.
                    CoroutineDispatcher defaultContext = Dispatchers.getDefault();
                    // The call is never read here, so any payload, including null, starts
                    // SuspendLambdaBridge variant 28.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SuspendLambdaBridge(repository, result, null, 28));
                    return;
                }
        }
    }

    /**
     * The kind is stored without a range check. Note the parameter order: repository first, then
     * kind.
     */
    public ProfileHandlers(AppRepository appRepository, int kind) {
        this.kind = kind;
        this.repository = appRepository;
    }
}
