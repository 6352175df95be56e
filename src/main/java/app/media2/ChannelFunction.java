/*
 * A three-argument function object whose behaviour is fixed at construction by kind, with target
 * cast to whatever type that kind needs. Kind 0 queries a ChannelRepository for programmes in a
 * time window. Kind 1 forwards a Throwable to a one-argument function, kind 2 unlocks a Mutex and
 * kind 3 releases a SemaphoreAndMutexImpl. Kind 5 reports a discovered peer to a PeerClient. Every
 * other kind, 4 included, builds a ReportJob from the three arguments for a StreamViewModel; every
 * branch but kind 0 returns Unit.
 */
package app.media2;

import kotlin.jvm.functions.Function1;
import app.jobs.ReportJob;
import app.peer.PeerClient;
import app.ui.StreamViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class ChannelFunction implements Function3 {

    /**
     * Selects the branch in invoke: 0, 1, 2, 3 and 5 have their own cases, and any other value
     * falls to the default case.
     */
    public final int kind;
    /**
     * The receiver of the call; its required type depends on kind, and a mismatched pair only
     * fails with a ClassCastException once invoke runs.
     */
    public final Object target;

    /**
     * This constructor always yields kind 2; the owner argument is not stored anywhere.
     */
    public ChannelFunction(Mutex mutex, Object owner) {
        this.kind = 2;
        this.target = mutex;
    }

    /** Kind 0 as RecordingPollTask calls it: the channel's programmes between two times. */
    public final Object programmesBetween(String channelKey, long startMs, long endMs) {
        // The longs are boxed and sent through invoke, so the result is a programme list only when
        // kind is 0; any other kind runs its own branch on these arguments.
        return invoke(channelKey, startMs, endMs);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                ChannelRepository repo = (ChannelRepository) this.target;
                String category = (String) first;
                // Unboxing throws a NullPointerException if either time is null.
                long startMs = (Long) second;
                long endMs = (Long) third;

                // Wraps repo.toProgramme as a reference so the query can turn each row into a
                // programme.
                Arity6Reference m = new Arity6Reference(6, repo, ChannelRepository.class, "toProgramme", "toProgramme(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lcom/example/media/zap/core/Programme;", 0, 0, 4);

                return repo.store.queries.programmesBetween(category, startMs, endMs, m).executeAsList();
            }
            // The second and third arguments are ignored; the first must be a Throwable or null,
            // or the cast fails.
            case 1:
                ((Function1) this.target).invoke((Throwable) first);
                return Unit.INSTANCE;
            case 2: {
                Mutex arg = (Mutex) this.target;
                // clear the owner before releasing the lock
                arg.unlock(null);
                return Unit.INSTANCE;
            }
            case 3:
                ((SemaphoreAndMutexImpl) this.target).release();
                return Unit.INSTANCE;
            case 5:
                // A device discovery resolved: host, port and the name it is announced under.
                ((PeerClient) this.target).found((String) first, (Integer) second, (String) third);
                return Unit.INSTANCE;
            // Handles kind 4 and any unlisted kind: a new ReportJob carrying the view model,
            // source, pid and stderr is passed with the view model's scope to ga.c0_2.s, and Unit
            // is returned without waiting on that job.
            default: {
                StreamViewModel viewModel = (StreamViewModel) this.target;
                String source = (String) first;
                int pid = (Integer) second;
                String stderr = (String) third;
                ga.c0_2.s(viewModel.scope, null, null, new ReportJob(viewModel, source, pid, stderr, null), 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor; the caller must pair each kind with a target of the type that branch
     * casts to.
     */
    public ChannelFunction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
