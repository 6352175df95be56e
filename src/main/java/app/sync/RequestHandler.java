/*
 * Dispatches incoming Flutter message-channel calls to AppRepository operations. The handlerId
 * fixed at construction chooses which operation this instance serves. Most cases unpack the
 * message list and then launch a main-dispatcher coroutine that receives the repository, the
 * arguments and the reply, so onMessage returns before the work is done. Cases 1 and 3 run inline
 * and reply directly, wrapping a success value with a_2.G or encoding a failure as a three-element
 * error list.
 */
package app.sync;

import android.util.Log;

import app.zap.ZapHandler;
import a.a_2;
import q6.n_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import io.flutter.plugin.common.BasicMessageChannel;
import kotlin.collections.CollectionsKt;
import io.ktor.server.engine.EmbeddedServer;

import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RequestHandler implements BasicMessageChannel.MessageHandler {
	/**
	 * Fixed per instance. Values 0 to 28 have their own case and every other value falls to the
	 * default case, so one handler object serves one operation.
	 */
	public final int handlerId;

	public final AppRepository repository;

	public RequestHandler(AppRepository repository, int i) {
		this.handlerId = i;
		this.repository = repository;
	}

	@Override
	public final void onMessage(Object obj, BasicMessageChannel.Reply reply) {
		AppRepository repository = this.repository;
		switch (this.handlerId) {
			case 0:
				// obj.getClass() throws NullPointerException for a null message. The casts that
				// follow are the only type checks, so a non-List message or a non-String first
				// element throws ClassCastException out of onMessage before any coroutine starts.
				obj.getClass();
				List args = (List) obj;
				String first = (String) args.get(0);
				Object second = args.get(1);
				// Only the second argument is null-checked; the first may be null and is passed on
				// as is.
				second.getClass();
				// Each launch builds a fresh scope on the main dispatcher with default start, so
				// the body is scheduled rather than run inline. The reply object goes to the
				// coroutine, which must then answer the channel.
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchSuspendLambda(repository, first, (String) second, reply, null, 4));
				break;
			case 1:
				List result;
				try {
					// Tears down the current zap handler. A null handler skips straight to
					// clearing the repository field, so repeating this call still replies with
					// success.
					ZapHandler zapHandler = repository.zapHandler;
					if (zapHandler != null) {
						EmbeddedServer sender = (EmbeddedServer) zapHandler.sender;
						if (sender != null) {
							// Ktor stop with a zero grace period and a 500 ms timeout, so shutdown
							// is bounded even with open connections.
							sender.stop(0L, 500L);
						}

						// Both references are cleared after stopping, so the detached handler
						// keeps no server or listener.
						zapHandler.sender = null;
						zapHandler.listener = null;
					}

					repository.zapHandler = null;
					result = a_2.G(null);
				} catch (Throwable t) {
					// Error replies are lists of three. An ApiException gives its code, message
					// and details. Any other Throwable gives its simple class name, its toString,
					// and a text joining the cause with the full stack trace; for example, an
					// IllegalStateException yields "IllegalStateException" first.
					if (t instanceof ApiException) {
						ApiException apiException = (ApiException) t;
						result = n_2.a0(new Object[]{apiException.code, apiException.message, apiException.details});
					} else {
						result = n_2.a0(new String[]{t.getClass().getSimpleName(), t.toString(), "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t)});
					}
				}

				reply.reply(result);
				break;
			case 2:
				obj.getClass();
				// Across cases, the trailing integer is the only difference between constructor
				// calls of the same coroutine class. For example, RecordingCallCoroutine gets 3
				// here, 22 in case 5 and 23 in case 6, so keep each number paired with its case.
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 3));
				break;
			case 3:
				List settingsResult;
				try {
					// isConfigured() is evaluated synchronously on the caller's thread. A throw
					// becomes the same three-element error list as in case 1.
					settingsResult = a_2.G(repository.api.pairingApi.isConfigured());
				} catch (Throwable t) {
					if (t instanceof ApiException) {
						ApiException apiException = (ApiException) t;
						settingsResult = n_2.a0(new Object[]{apiException.code, apiException.message, apiException.details});
					} else {
						settingsResult = n_2.a0(new String[]{t.getClass().getSimpleName(), t.toString(), "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t)});
					}
				}

				reply.reply(settingsResult);
				break;
			case 4:
				// Takes no arguments from the message, so obj is neither checked nor read.
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestLambda(repository, reply, null, 29));
				break;
			case 5:
				obj.getClass();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 22));
				break;
			case 6:
				obj.getClass();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 23));
				break;
			case 7:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 1));
				break;
			case 8:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 0));
				break;
			case 9:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 2));
				break;
			case 10:
				obj.getClass();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 24));
				break;
			case 11:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 3));
				break;
			case 12:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 4));
				break;
			case 13:
				obj.getClass();
				List flagArgs = (List) obj;
				String flagKey = (String) flagArgs.get(0);
				Object flagValue = flagArgs.get(1);
				flagValue.getClass();
				// The second argument must be a Boolean. A null throws NullPointerException on
				// getClass, and any other type throws ClassCastException on the cast, before the
				// unboxed value reaches the coroutine.
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine3(repository, flagKey, ((Boolean) flagValue).booleanValue(), reply, null, 2));
				break;
			case 14:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 5));
				break;
			case 15:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 6));
				break;
			case 16:
				obj.getClass();
				List toggleArgs = (List) obj;
				String toggleKey = (String) toggleArgs.get(0);
				Object toggleValue = toggleArgs.get(1);
				toggleValue.getClass();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine3(repository, toggleKey, ((Boolean) toggleValue).booleanValue(), reply, null, 5));
				break;
			case 17:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 7));
				break;
			case 18:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 8));
				break;
			case 19:
				obj.getClass();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 25));
				break;
			case 20:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 9));
				break;
			case 21:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 10));
				break;
			case 22:
				obj.getClass();
				List mediaArgs = (List) obj;
				Object mediaValue = mediaArgs.get(0);
				mediaValue.getClass();
				// The first argument must already be a PeerMediaData instance or the cast throws.
				// Both arguments are null-checked before the coroutine is launched.
				PeerMediaData peerMediaData = (PeerMediaData) mediaValue;
				Object mediaName = mediaArgs.get(1);
				mediaName.getClass();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupTask(repository, peerMediaData, (String) mediaName, reply, null, 2));
				break;
			case 23:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 11));
				break;
			case 24:
				obj.getClass();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 4));
				break;
			case 25:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 12));
				break;
			case 26:
				obj.getClass();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 26));
				break;
			case 27:
				obj.getClass();
				List optionArgs = (List) obj;
				// Both key and flag are null-checked here, unlike cases 13 and 16 where only the
				// flag is.
				Object optionKey = optionArgs.get(0);
				optionKey.getClass();
				Object optionValue = optionArgs.get(1);
				optionValue.getClass();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchCoroutine3(repository, (String) optionKey, ((Boolean) optionValue).booleanValue(), reply, null, 6));
				break;
			case 28:
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RequestRunner(repository, reply, null, 13));
				break;
			default:
				// Reached by any handlerId outside 0 to 28. Like the other single-argument cases,
				// it reads one String from index 0.
				obj.getClass();
				BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 27));
				break;
		}
	}
}
