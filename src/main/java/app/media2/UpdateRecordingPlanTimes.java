/*
 * Recomputes the start and stop times of one recording plan from its programme times and the given
 * paddings, then notifies query listeners. Nothing is written when the plan is missing or no
 * longer PLANNED.
 */
package app.media2;

import app.db.LongTripleBinder;
import app.db.RowMapperFactory;
import app.db2.SqlDatabase;
import app.recording.RecordingPlanRepository;
import app.seed.shuffle.StoreSession;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class UpdateRecordingPlanTimes extends SuspendLambda implements Function1<Object, Object> {
    public final long $endPadding;
    public final long $planId;
    public final long $startPadding;
    public final ChannelRepository this$0;

    public UpdateRecordingPlanTimes(ChannelRepository channelRepo, long j, long j2, long j3, Continuation continuation) {
        super(1, continuation);
        this.this$0 = channelRepo;
        this.$planId = j;
        this.$startPadding = j2;
        this.$endPadding = j3;
    }

    @Override
    public final Object invoke(Object obj) {
        UpdateRecordingPlanTimes lambda = (UpdateRecordingPlanTimes) create((Continuation) obj);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is discarded, so callers always get Unit.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new UpdateRecordingPlanTimes(this.this$0, this.$planId, this.$startPadding, this.$endPadding, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecordingPlanRepository recordingPlanRepository = this.this$0.recordingsRepo;
        long j = this.$planId;
        RecordingPlan plan = recordingPlanRepository.findPlanAt(j);
        // A missing plan is ignored without error.
        if (plan == null) {
            return Unit.INSTANCE;
        }
        if (plan.state == RecordingPlanState.PLANNED) {
            StoreSession database = recordingPlanRepository.database();
            // Paddings widen the programme: programmeStart 1000000 with startPadding 120000 gives
            // start_at 880000. A negative padding would narrow the window instead.
            long j2 = plan.programmeStart - this.$startPadding;
            long j3 = plan.programmeStop + this.$endPadding;
            ((SqlDatabase) database.database).query(-455622641, "UPDATE recording_plan SET start_at = ?, stop_at = ? WHERE id = ?", new LongTripleBinder(j2, j3, j));
            // Reuses the identifier of the UPDATE above, whose binder fills start_at, stop_at and
            // id in that order.
            database.notifyQueries(-455622641, new RowMapperFactory(21));
        }
        return Unit.INSTANCE;
    }
}
