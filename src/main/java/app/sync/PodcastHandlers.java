/*
 * Receives messages from a Flutter BasicMessageChannel and sends each one to a repository
 * operation, chosen by the case index fixed at construction. Most branches treat the message as a
 * List of positional arguments and cast each element to the type that branch expects. They then
 * launch a coroutine on the main dispatcher with a task object that carries the repository, the
 * unpacked arguments and the channel reply. The handler returns once the coroutine is launched, so
 * answering the reply is left to that task object. Case 28 alone runs synchronously: it calls the
 * repository directly and replies with either a result or a three-field error description. An
 * index outside 0 to 28 falls through to the default branch.
 */
package app.sync;

import io.flutter.plugin.common.BasicMessageChannel;
import android.util.Log;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Handles one kind of channel message, chosen by the case index, by starting
 * the matching repository call and passing the reply along.
 */
public final class PodcastHandlers implements BasicMessageChannel.MessageHandler {
   /**
    * Chooses the branch that onMessage runs. It is final, so one instance handles a single message
    * kind for its whole life. A value with no matching case, such as 29 or -1, takes the default
    * branch, which expects a String and a Long.
    */
   public final int caseIndex;
   /**
    * Repository handed to every task object and, in case 28, called directly. It is final, so
    * every message handled by one instance reaches the same repository.
    */
   public final AppRepository pluginHost;

   /**
    * Stores both values without checking them; a null repository only shows up later, when a task
    * or case 28 uses it.
    */
   public PodcastHandlers(AppRepository pluginHost, int caseIndex) {
      this.caseIndex = caseIndex;
      this.pluginHost = pluginHost;
   }

   /**
    * Decodes the message according to caseIndex and starts the matching work. Decoding errors
    * throw from this method before anything is launched or replied, because no decoding step sits
    * inside a try block; examples are a null message, a list too short for the branch, or an
    * element of the wrong type.
    */
   @Override
   public final void onMessage(Object message, BasicMessageChannel.Reply reply) {
      // Local copies of the final fields. Some branches read the local pluginHost and others
      // this.pluginHost; both refer to the same object.
      int caseIndex = this.caseIndex;
      AppRepository pluginHost = this.pluginHost;
      // Shared by the branches whose first argument is a String. Branches with no arguments, or
      // with a different leading type, leave it unassigned.
      String frontBackgroundId;
      switch (caseIndex) {
         case 0 -> {
            // Calling getClass on a null message throws NullPointerException here, before the cast
            // to List is attempted.
            message.getClass();
            Object first = ((List) message).get(0);
            // Same null check for the first element, so a List whose first entry is null fails on
            // this thread rather than inside the coroutine.
            first.getClass();
            frontBackgroundId = (String) first;
            // Each launch builds a fresh scope on the main dispatcher with no extra context and
            // the default start mode, so the task is scheduled right away on the main thread. The
            // trailing number differs between branches that use the same task class and is passed
            // through unchanged.
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 4)
            );
         }
         // Takes no arguments, so message is never read and may be null here without error.
         case 1 -> {
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new RequestRunner(pluginHost, reply, null, 20)
            );
         }
         // Same single-String shape as case 0; only the constant handed to PageFetchContinuation
         // differs.
         case 2 -> {
            message.getClass();
            Object first = ((List) message).get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 5)
            );
         }
         // Expects a String, then a Long. For a message of ["abc", 42L], frontBackgroundId becomes
         // "abc" and longValue becomes 42, and both go to FetchCoroutine.
         case 3 -> {
            message.getClass();
            List listValue = (List) message;
            Object first = listValue.get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            Object second = listValue.get(1);
            second.getClass();
            // The element must be a java.lang.Long; an Integer at this position fails the cast
            // with ClassCastException before unboxing.
            long longValue = (Long) second;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new FetchCoroutine(this.pluginHost, frontBackgroundId, longValue, reply, null, 11)
            );
         }
         // Single String argument, handed to PageFetchContinuation with its own constant.
         case 4 -> {
            message.getClass();
            Object first = ((List) message).get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 6)
            );
         }
         // Expects two Strings, both null-checked before they go to FetchSuspendLambda.
         case 5 -> {
            message.getClass();
            List listValue = (List) message;
            Object first = listValue.get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            Object second = listValue.get(1);
            second.getClass();
            String string = (String) second;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new FetchSuspendLambda(this.pluginHost, frontBackgroundId, string, reply, null, 8)
            );
         }
         // No arguments; only the repository and the reply reach RequestRunner.
         case 6 -> {
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new RequestRunner(pluginHost, reply, null, 21)
            );
         }
         // Only the second element gets a null check here, so a null first element is cast and
         // passed on as a null frontBackgroundId.
         case 7 -> {
            message.getClass();
            List listValue = (List) message;
            frontBackgroundId = (String) listValue.get(0);
            Object second = listValue.get(1);
            second.getClass();
            String string = (String) second;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new FetchSuspendLambda(this.pluginHost, frontBackgroundId, string, reply, null, 9)
            );
         }
         // String and Long, like case 3, differing only in the constant given to FetchCoroutine.
         case 8 -> {
            message.getClass();
            List listValue = (List) message;
            Object first = listValue.get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            Object second = listValue.get(1);
            second.getClass();
            long longValue = (Long) second;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new FetchCoroutine(this.pluginHost, frontBackgroundId, longValue, reply, null, 2)
            );
         }
         // Single String argument for PageFetchContinuation.
         case 9 -> {
            message.getClass();
            Object first = ((List) message).get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 7)
            );
         }
         // Single String argument for PageFetchContinuation, with a different constant from case
         // 9.
         case 10 -> {
            message.getClass();
            Object first = ((List) message).get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 8)
            );
         }
         // No arguments; message is not read.
         case 11 -> {
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new RequestRunner(pluginHost, reply, null, 22)
            );
         }
         // The single argument is a SourceDraftData rather than a String, so frontBackgroundId
         // stays unassigned in this branch.
         case 12 -> {
            message.getClass();
            Object first = ((List) message).get(0);
            first.getClass();
            SourceDraftData draftData = (SourceDraftData) first;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new SuspendTask(this.pluginHost, draftData, reply, null, 2)
            );
         }
         // The first element is cast without a getClass check, so a null entry reaches
         // PageFetchContinuation as null.
         case 13 -> {
            message.getClass();
            frontBackgroundId = (String) ((List) message).get(0);
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 9)
            );
         }
         // No arguments; message is not read.
         case 14 -> {
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new RequestRunner(pluginHost, reply, null, 23)
            );
         }
         // As in case 13, a null first element is passed on unchecked.
         case 15 -> {
            message.getClass();
            frontBackgroundId = (String) ((List) message).get(0);
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 10)
            );
         }
         // Single String argument, null-checked before launch.
         case 16 -> {
            message.getClass();
            Object first = ((List) message).get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 11)
            );
         }
         // Expects a String, then a Boolean. The Boolean is unboxed into a primitive, so it must
         // be non-null and an actual Boolean.
         case 17 -> {
            message.getClass();
            List listValue = (List) message;
            Object first = listValue.get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            Object second = listValue.get(1);
            second.getClass();
            boolean boole = (Boolean) second;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new FetchCoroutine3(this.pluginHost, frontBackgroundId, boole, reply, null, 8)
            );
         }
         // String and Long, passed to FetchCoroutine like cases 3 and 8.
         case 18 -> {
            message.getClass();
            List listValue = (List) message;
            Object first = listValue.get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            Object second = listValue.get(1);
            second.getClass();
            long longValue = (Long) second;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new FetchCoroutine(this.pluginHost, frontBackgroundId, longValue, reply, null, 12)
            );
         }
         // The first element is unchecked and goes to RecordingCallCoroutine, the only branch that
         // uses that task.
         case 19 -> {
            message.getClass();
            frontBackgroundId = (String) ((List) message).get(0);
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new RecordingCallCoroutine(this.pluginHost, frontBackgroundId, reply, null, 5)
            );
         }
         // Single String argument for PageFetchContinuation.
         case 20 -> {
            message.getClass();
            Object first = ((List) message).get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 12)
            );
         }
         // Expects three Strings in order, so the list needs at least three entries; a shorter
         // list throws from get(2).
         case 21 -> {
            message.getClass();
            List listValue = (List) message;
            Object first = listValue.get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            Object second = listValue.get(1);
            second.getClass();
            String string = (String) second;
            Object third = listValue.get(2);
            third.getClass();
            String thirdValue = (String) third;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new ServiceCallDispatcher(this.pluginHost, frontBackgroundId, string, thirdValue, reply, null, 1)
            );
         }
         // Expects five entries in this order: String, String, String, List, String. The fourth is
         // passed as the raw List with no check on its contents, and this task takes no trailing
         // constant.
         case 22 -> {
            message.getClass();
            List listValue = (List) message;
            Object first = listValue.get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            Object second = listValue.get(1);
            second.getClass();
            String string = (String) second;
            Object third = listValue.get(2);
            third.getClass();
            String thirdValue = (String) third;
            Object fourth = listValue.get(3);
            fourth.getClass();
            List list = (List) fourth;
            Object fifth = listValue.get(4);
            fifth.getClass();
            String fifthValue = (String) fifth;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new FiveArgContinuation(this.pluginHost, frontBackgroundId, string, thirdValue, list, fifthValue, reply, null)
            );
         }
         // Single String argument for PageFetchContinuation.
         case 23 -> {
            message.getClass();
            Object first = ((List) message).get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 13)
            );
         }
         // The order is reversed from the other two-argument branches: a Long comes first, then a
         // SourceDraftData. An example is [7L, draft].
         case 24 -> {
            message.getClass();
            List listValue = (List) message;
            Object first = listValue.get(0);
            first.getClass();
            long longValue = (Long) first;
            Object second = listValue.get(1);
            second.getClass();
            SourceDraftData draftData = (SourceDraftData) second;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new SaveCacheJob(this.pluginHost, longValue, draftData, reply, null, 2)
            );
         }
         // Single String argument for PageFetchContinuation.
         case 25 -> {
            message.getClass();
            Object first = ((List) message).get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new PageFetchContinuation(this.pluginHost, frontBackgroundId, reply, null, 14)
            );
         }
         // Two Strings for FetchSuspendLambda, both null-checked.
         case 26 -> {
            message.getClass();
            List listValue = (List) message;
            Object first = listValue.get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            Object second = listValue.get(1);
            second.getClass();
            String string = (String) second;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new FetchSuspendLambda(this.pluginHost, frontBackgroundId, string, reply, null, 10)
            );
         }
         // A WeatherPlaceData taken without an element null check. It uses the same SuspendTask
         // class as case 12, but with a different payload type and constant.
         case 27 -> {
            message.getClass();
            WeatherPlaceData placeData = (WeatherPlaceData) ((List) message).get(0);
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new SuspendTask(this.pluginHost, placeData, reply, null, 3)
            );
         }
         case 28 -> {
            // Runs synchronously and replies with the result, or with the error's fields.
            message.getClass();
            // Decoding happens outside the try below, so a malformed message here throws to the
            // caller instead of producing an error reply.
            Object first = ((List) message).get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            List result;
            // The try covers both the repository call and the conversion of its result, so a
            // failure in either becomes an error reply instead of escaping.
            try {
               result = a.a_2.G(pluginHost.callSync(frontBackgroundId));
            } catch (Throwable error) {
               // An ApiException is reported through its own fields in the order code, message,
               // details.
               if (error instanceof ApiException) {
                  Object[] fields = new Object[3];
                  ApiException bridgeError = (ApiException) error;
                  String errorMessage = bridgeError.message;
                  Object details = bridgeError.details;
                  fields[0] = bridgeError.code;
                  fields[1] = errorMessage;
                  fields[2] = details;
                  result = q6.n_2.a0(fields);
               } else {
                  // Any other Throwable is described by its simple class name, its toString text,
                  // and a string built from its cause and its stack trace.
                  result = q6.n_2.a0(new String[]{error.getClass().getSimpleName(), error.toString(),
                           BuilderHelper.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
               }
            }
            // In this branch the reply is sent once, on the calling thread, whether the call
            // succeeded or failed.
            reply.reply(result);
         }
         // Any other index, including negative ones, expects a String then a Long and launches
         // FetchCoroutine with its own constant.
         default -> {
            message.getClass();
            List listValue = (List) message;
            Object first = listValue.get(0);
            first.getClass();
            frontBackgroundId = (String) first;
            Object second = listValue.get(1);
            second.getClass();
            long longValue = (Long) second;
            BuildersKt.launch(
                     CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                     EmptyCoroutineContext.INSTANCE,
                     CoroutineStart.DEFAULT,
                     new FetchCoroutine(this.pluginHost, frontBackgroundId, longValue, reply, null, 13)
            );
         }
      }
   }
}
