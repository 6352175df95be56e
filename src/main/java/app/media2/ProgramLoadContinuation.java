/*
 * Creates a recording plan for one programme of a channel and returns the stored plan.
 * invokeSuspend looks up the channel by id and finds the programme by channel and start time, and
 * throws an ApiException when either is gone. It then runs a DatabaseAction inside a
 * RecordingPlanRepository transaction and passes the number that transaction returns to
 * findPlanAt. create and invoke copy every field into a fresh instance before running, so the
 * captured arguments are reused unchanged.
 */
package app.media2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.i18n.CommonUtilsKt;
import app.recording.RecordingPlanRepository;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProgramLoadContinuation extends SuspendLambda implements Function1<Object, Object> {
    public final ChannelRepository store;
    public final String channelId;
    public final long rangeStart;
    public final long rangeEnd;
    public final long startTime;
    public final String path;

    /**
     * The argument order differs from the field order: the start time comes before the path and
     * the range bounds, and create passes them in the same order.
     */
    public ProgramLoadContinuation(ChannelRepository channelRepository, String str, long j, String str2, long j2, long j3, Continuation continuation) {
        super(1, continuation);
        this.store = channelRepository;
        this.channelId = str;
        this.startTime = j;
        this.path = str2;
        this.rangeStart = j2;
        this.rangeEnd = j3;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new ProgramLoadContinuation(this.store, this.channelId, this.startTime, this.path, this.rangeStart, this.rangeEnd, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ProgramLoadContinuation) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ChannelRepository channelRepository = this.store;
            // ToChannelReference with arity 8 maps the row's columns through
            // ChannelRepository.toChannel; null means no channel has that id.
            Channel channel = (Channel) channelRepository.store.session.queryByKeyWith(this.channelId, new ToChannelReference(8, channelRepository, ChannelRepository.class, "toChannel", "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;", 0, 0, 13)).executeAsOneOrNull();
            if (channel == null) {
                // A deleted channel surfaces as an ApiException with a user-facing message, not as
                // a null result.
                throw new ApiException(CommonUtilsKt.formatTemplate("Diesen Sender gibt es nicht mehr."), null, null, 6);
            }
            // The programme is matched by channel id and exact start time.
            Programme programmeFindProgramme = ChannelRepository.findProgramme(channelRepository, this.channelId, this.startTime);
            if (programmeFindProgramme == null) {
                throw new ApiException(CommonUtilsKt.formatTemplate("Diese Sendung steht nicht mehr im Programm."), null, null, 6);
            }
            RecordingPlanRepository recordingPlanRepository = channelRepository.recordingsRepo;
            // Trailing slashes are stripped, so "/rec/" and "/rec" give the same path, and "/"
            // becomes empty.
            String strTrimChars = StringsKt.trimEnd(this.path, new char[]{'/'});
            recordingPlanRepository.getClass();
            strTrimChars.getClass();
            // Writing and reading happen in two steps: the transaction returns a number, and
            // findPlanAt reads the plan for it afterwards.
            RecordingPlan planAt = recordingPlanRepository.findPlanAt(((Number) recordingPlanRepository.database().transactionWithResult(new DatabaseAction(recordingPlanRepository, channel, programmeFindProgramme, this.rangeStart, this.rangeEnd, strTrimChars))).longValue());
            planAt.getClass();
            return planAt;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Throws any Throwable unchecked, so checked exceptions leave invokeSuspend as they are,
     * without wrapping; the return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
