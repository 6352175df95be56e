package app.sync;

import android.util.Log;

import app.zap.ZapHandler;
import a.a_2;
import ga.c0_2;
import la.o_2;
import app.media4.c_2;
import q6.n_2;
import t5.RequestSender;

import java.util.List;

/**
 * Serves one of 29 request kinds chosen by handlerId, which is fixed at construction; any id
 * outside 0 to 28 goes to the default branch.
 */
public final class PairingHandlers implements p4.b_2 {
	public final int handlerId;

	public final Repository repository;

	public PairingHandlers(Repository repository, int i) {
		this.handlerId = i;
		this.repository = repository;
	}

	@Override
	public final void c(Object obj, c_2 reply) {
		Repository repository = this.repository;
		switch (this.handlerId) {
			case 0:
				// Throws NullPointerException when the arguments are null, before any work starts.
				obj.getClass();
				List args = (List) obj;
				String first = (String) args.get(0);
				Object second = args.get(1);
				// Only the second argument is checked; a null first element reaches the task as a
				// null String.
				second.getClass();
				// The trailing numbers given to the tasks do not follow the handler ids (case 8
				// passes 0, case 7 passes 1), so keep each pairing as it stands.
				c0_2.s(c0_2.c(o_2.a), null, null, new FetchSuspendLambda(repository, first, (String) second, reply, null, 4), 3);
				break;
			case 1:
				List result;
				try {
					ZapHandler zapHandler = repository.zapHandler;
					if (zapHandler != null) {
						RequestSender sender = (RequestSender) zapHandler.sender;
						if (sender != null) {
							// If stop throws, the fields below are not cleared and the error list
							// is sent instead.
							sender.stop(0L, 500L);
						}

						zapHandler.sender = null;
						zapHandler.listener = null;
					}

					repository.zapHandler = null;
					result = a_2.G(null);
				} catch (Throwable t) {
					// Errors are answered as a three-element list. For ApiException it holds code,
					// message and details; otherwise it holds the simple class name, toString, and
					// the cause with the stack trace.
					if (t instanceof ApiException) {
						ApiException apiException = (ApiException) t;
						result = n_2.a0(new Object[]{apiException.code, apiException.message, apiException.details});
					} else {
						result = n_2.a0(new String[]{t.getClass().getSimpleName(), t.toString(), "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t)});
					}
				}

				// Sent on both the success and the error path, so the caller always gets an
				// answer.
				reply.d(result);
				break;
			case 2:
				obj.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 3), 3);
				break;
			case 3:
				List settingsResult;
				try {
					// Uses the same error shape as the stop branch.
					settingsResult = a_2.G(repository.store.settings.current());
				} catch (Throwable t) {
					if (t instanceof ApiException) {
						ApiException apiException = (ApiException) t;
						settingsResult = n_2.a0(new Object[]{apiException.code, apiException.message, apiException.details});
					} else {
						settingsResult = n_2.a0(new String[]{t.getClass().getSimpleName(), t.toString(), "Cause: " + t.getCause() + ", Stacktrace: " + Log.getStackTraceString(t)});
					}
				}

				reply.d(settingsResult);
				break;
			case 4:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestLambda(repository, reply, null, 29), 3);
				break;
			case 5:
				obj.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 22), 3);
				break;
			case 6:
				obj.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 23), 3);
				break;
			case 7:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 1), 3);
				break;
			case 8:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 0), 3);
				break;
			case 9:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 2), 3);
				break;
			case 10:
				obj.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 24), 3);
				break;
			case 11:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 3), 3);
				break;
			case 12:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 4), 3);
				break;
			case 13:
				obj.getClass();
				List flagArgs = (List) obj;
				String flagKey = (String) flagArgs.get(0);
				Object flagValue = flagArgs.get(1);
				// The value is checked here before it is unboxed below; the key is not checked.
				flagValue.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new FetchCoroutine3(repository, flagKey, ((Boolean) flagValue).booleanValue(), reply, null, 2), 3);
				break;
			case 14:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 5), 3);
				break;
			case 15:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 6), 3);
				break;
			case 16:
				obj.getClass();
				List toggleArgs = (List) obj;
				String toggleKey = (String) toggleArgs.get(0);
				Object toggleValue = toggleArgs.get(1);
				toggleValue.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new FetchCoroutine3(repository, toggleKey, ((Boolean) toggleValue).booleanValue(), reply, null, 5), 3);
				break;
			case 17:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 7), 3);
				break;
			case 18:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 8), 3);
				break;
			case 19:
				obj.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 25), 3);
				break;
			case 20:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 9), 3);
				break;
			case 21:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 10), 3);
				break;
			case 22:
				obj.getClass();
				List mediaArgs = (List) obj;
				Object mediaValue = mediaArgs.get(0);
				mediaValue.getClass();
				// Throws ClassCastException if the first argument is not PeerMediaData.
				PeerMediaData peerMediaData = (PeerMediaData) mediaValue;
				Object mediaName = mediaArgs.get(1);
				mediaName.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new BackupTask(repository, peerMediaData, (String) mediaName, reply, null, 2), 3);
				break;
			case 23:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 11), 3);
				break;
			case 24:
				obj.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 4), 3);
				break;
			case 25:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 12), 3);
				break;
			case 26:
				obj.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 26), 3);
				break;
			case 27:
				obj.getClass();
				List optionArgs = (List) obj;
				Object optionKey = optionArgs.get(0);
				optionKey.getClass();
				Object optionValue = optionArgs.get(1);
				optionValue.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new FetchCoroutine3(repository, (String) optionKey, ((Boolean) optionValue).booleanValue(), reply, null, 6), 3);
				break;
			case 28:
				c0_2.s(c0_2.c(o_2.a), null, null, new RequestRunner(repository, reply, null, 13), 3);
				break;
			// Reached for every id not listed above, not only 29.
			default:
				obj.getClass();
				c0_2.s(c0_2.c(o_2.a), null, null, new RecordingCallCoroutine(repository, (String) ((List) obj).get(0), reply, null, 27), 3);
				break;
		}
	}
}
