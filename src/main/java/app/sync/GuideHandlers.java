package app.sync;

import android.util.Log;

import iptv.xtream.ApiRequest;

import java.util.List;

/** Runs the channel operation selected by operationId; most operations are launched as coroutines. */
public final class GuideHandlers implements p4.b_2 {
    /**
     * Selects the branch in c. Values 0 to 28 each have their own case, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int operationId;
    public final Repository repository;

    public GuideHandlers(Repository repository, int operationId) {
        this.operationId = operationId;
        this.repository = repository;
    }

    /**
     * obj must be a List whose length and element types match the chosen case. A short list or a
     * wrong type throws before anything is built, and c then never calls channelHandler. Every
     * branch except 20 passes channelHandler on to the object it builds; branch 20 replies
     * directly.
     */
    @Override
    public final void c(Object obj, o0.c_2 channelHandler) {
        int operation = this.operationId;
        Repository repository = this.repository;
        switch (operation) {
            case 0: {
                na.e_2 appCoroutineContext = ga.l0_2.a;
                // Cases 0 to 3 differ only in the last CollectCoroutine argument, which equals the
                // case number. Keep that pairing if cases are renumbered.
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new CollectCoroutine(repository, channelHandler, null, 0), 3);
                return;
            }
            case 1: {
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new CollectCoroutine(repository, channelHandler, null, 1), 3);
                return;
            }
            case 2: {
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new CollectCoroutine(repository, channelHandler, null, 2), 3);
                return;
            }
            case 3: {
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new CollectCoroutine(repository, channelHandler, null, 3), 3);
                return;
            }
            case 4: {
                // Element 0 must be a String. A null element passes this cast.
                Object firstArg = ((List) obj).get(0);
                String firstText = (String) firstArg;
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new PageFetchContinuation(repository, firstText, channelHandler, null, 29), 3);
                return;
            }
            case 5: {
                List args = (List) obj;
                String firstText = (String) args.get(0);
                Object secondArg = args.get(1);
                // Unboxing a null Boolean throws NullPointerException here, so element 1 must be
                // non-null.
                boolean secondFlag = ((Boolean) secondArg).booleanValue();
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new FetchCoroutine3(repository, firstText, secondFlag, channelHandler, null, 0), 3);
                return;
            }
            case 6: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                // Kept boxed, so a null element 1 reaches BackupTask instead of failing here.
                Long secondNumber = (Long) args.get(1);
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new BackupTask(repository, firstText, secondNumber, channelHandler, null, 0), 3);
                return;
            }
            case 7: {
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RequestLambda(repository, channelHandler, null, 1), 3);
                return;
            }
            case 8: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                String secondText = (String) secondArg;
                // Also kept boxed, so element 2 may be null.
                Boolean thirdFlag = (Boolean) args.get(2);
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new ResumableTask(repository, firstText, secondText, thirdFlag, channelHandler, null, 0), 3);
                return;
            }
            case 9: {
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RequestLambda(repository, channelHandler, null, 3), 3);
                return;
            }
            case 10: {
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RequestLambda(repository, channelHandler, null, 4), 3);
                return;
            }
            case 11: {
                na.e_2 appCoroutineContext = ga.l0_2.a;
                // RequestLambda selectors do not follow case order: 7 gives 1, 9 gives 3, 10 gives
                // 4, 11 gives 0, 19 gives 5 and 28 gives 6.
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RequestLambda(repository, channelHandler, null, 0), 3);
                return;
            }
            case 12: {
                Object firstArg = ((List) obj).get(0);
                boolean firstFlag = ((Boolean) firstArg).booleanValue();
                na.e_2 appCoroutineContext = ga.l0_2.a;
                // Cases 12 and 13 read the same single Boolean and differ only in the
                // ProbeCoroutine selector, 0 or 1.
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new ProbeCoroutine(repository, firstFlag, channelHandler, null, 0), 3);
                return;
            }
            case 13: {
                Object firstArg = ((List) obj).get(0);
                boolean firstFlag = ((Boolean) firstArg).booleanValue();
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new ProbeCoroutine(repository, firstFlag, channelHandler, null, 1), 3);
                return;
            }
            case 14: {
                List args = (List) obj;
                String firstText = (String) args.get(0);
                Object secondArg = args.get(1);
                boolean secondFlag = ((Boolean) secondArg).booleanValue();
                Object thirdArg = args.get(2);
                boolean thirdFlag = ((Boolean) thirdArg).booleanValue();
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new FetchCoroutine2(repository, firstText, secondFlag, thirdFlag, channelHandler, null), 3);
                return;
            }
            case 15: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                // Element 0 here is a List, not the String that case 25 and the default branch
                // pass to TaskCoroutine. Selector 3 goes with the list form.
                List firstList = (List) firstArg;
                Object secondArg = args.get(1);
                // Both numbers must be non-null Long objects. An Integer element throws
                // ClassCastException; it is not widened.
                long secondNumber = ((Long) secondArg).longValue();
                Object thirdArg = args.get(2);
                long thirdNumber = ((Long) thirdArg).longValue();
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new TaskCoroutine(repository, firstList, secondNumber, thirdNumber, channelHandler, null, 3), 3);
                return;
            }
            case 16: {
                Object firstArg = ((List) obj).get(0);
                String firstText = (String) firstArg;
                na.e_2 appCoroutineContext = ga.l0_2.a;
                // RecordingCallCoroutine selectors 7, 8, 9 and 10 belong to cases 16, 23, 24 and
                // 27.
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RecordingCallCoroutine(repository, firstText, channelHandler, null, 7), 3);
                return;
            }
            case 17: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                String secondText = (String) secondArg;
                na.e_2 appCoroutineContext = ga.l0_2.a;
                // Cases 17 and 18 take the same two Strings and differ only in selector 1 or 2.
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new FetchSuspendLambda(repository, firstText, secondText, channelHandler, null, 1), 3);
                return;
            }
            case 18: {
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                String secondText = (String) secondArg;
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new FetchSuspendLambda(repository, firstText, secondText, channelHandler, null, 2), 3);
                return;
            }
            case 19: {
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RequestLambda(repository, channelHandler, null, 5), 3);
                return;
            }
            case 20: {
                // This is the only branch that does its work inline in c. It always replies
                // through channelHandler.d, with either the success list or an error list.
                List result;
                try {
                    ApiRequest apiRequest = repository.session;
                    if (apiRequest != null) {
                        t5.a0_2 requestSender = (t5.a0_2) apiRequest.extra;
                        if (requestSender != null) {
                            // k is called on the sender before the references are dropped. If k
                            // throws, extra, value and session stay set and the error is reported
                            // instead.
                            requestSender.k(0L, 500L);
                        }
                        apiRequest.extra = null;
                        apiRequest.value = null;
                    }
                    // session is cleared even when it was already null, so a repeated call takes
                    // the same path with nothing to release.
                    repository.session = null;
                    result = a.a_2.G(null);
                } catch (Throwable error) {
                    if (error instanceof ApiException) {
                        ApiException apiException = (ApiException) error;
                        // Error replies always have three elements. For ApiException they are
                        // code, message and details. For anything else they are the simple class
                        // name, toString, and a string with the cause and stack trace.
                        result = q6.n_2.a0(new Object[]{apiException.code, apiException.message, apiException.details});
                    } else {
                        result = q6.n_2.a0(new String[]{error.getClass().getSimpleName(), error.toString(),
                                Channel.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error))});
                    }
                }
                channelHandler.d(result);
                return;
            }
            case 21: {
                Object firstArg = ((List) obj).get(0);
                long firstNumber = ((Long) firstArg).longValue();
                na.e_2 appCoroutineContext = ga.l0_2.a;
                // Element 0 must be a non-null Long. An Integer fails the cast.
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RefreshTask(repository, firstNumber, channelHandler, null, 1), 3);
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
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new NotifyRequestCoroutine(repository, firstText, secondNumber, thirdFlag, channelHandler, null), 3);
                return;
            }
            case 23: {
                Object firstArg = ((List) obj).get(0);
                String firstText = (String) firstArg;
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RecordingCallCoroutine(repository, firstText, channelHandler, null, 8), 3);
                return;
            }
            case 24: {
                Object firstArg = ((List) obj).get(0);
                String firstText = (String) firstArg;
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RecordingCallCoroutine(repository, firstText, channelHandler, null, 9), 3);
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
                na.e_2 appCoroutineContext = ga.l0_2.a;
                // Same argument shape as the default branch. Only the TaskCoroutine selector
                // differs: 0 here, 1 there.
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new TaskCoroutine(repository, firstText, secondNumber, thirdNumber, channelHandler, null, 0), 3);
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
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new ServiceCallDispatcher(repository, firstText, secondText, thirdText, channelHandler, null, 0), 3);
                return;
            }
            case 27: {
                Object firstArg = ((List) obj).get(0);
                String firstText = (String) firstArg;
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RecordingCallCoroutine(repository, firstText, channelHandler, null, 10), 3);
                return;
            }
            case 28: {
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new RequestLambda(repository, channelHandler, null, 6), 3);
                return;
            }
            default: {
                // Takes every operationId outside 0 to 28, so an unknown id is not rejected. It is
                // read as a text, long, long list and started with TaskCoroutine selector 1.
                List args = (List) obj;
                Object firstArg = args.get(0);
                String firstText = (String) firstArg;
                Object secondArg = args.get(1);
                long secondNumber = ((Long) secondArg).longValue();
                Object thirdArg = args.get(2);
                long thirdNumber = ((Long) thirdArg).longValue();
                na.e_2 appCoroutineContext = ga.l0_2.a;
                ga.c0_2.s(ga.c0_2.c(la.o_2.a), null, null, new TaskCoroutine(repository, firstText, secondNumber, thirdNumber, channelHandler, null, 1), 3);
                return;
            }
        }
    }
}
