/*
 * Builds a RecordingCheck before a programme is planned for recording. It looks up the programme
 * and its channel, derives a padded recording window and estimates the file size. It also reads
 * the free space at the stream path and collects the planned recordings that overlap the window. A
 * missing programme or channel stops the check with an ApiException that carries a user-facing
 * message.
 */
package app.media2;

import app.db.Source;
import common.ErrorFormatter;
import app.i18n.CommonUtilsKt;
import app.data.AppDatabase;
import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlanRecordingSuspend extends SuspendLambda implements Function1<Object, Object> {
    public final Stream $stream;
    public final long $startUtcMs;
    public final String $streamPath;
    public final String $streamingId;
    public final ChannelRepository this$0;

    public PlanRecordingSuspend(ChannelRepository channelRepo, String str, long j, Stream stream, String str2, Continuation continuation) {
        super(1, continuation);
        this.this$0 = channelRepo;
        this.$streamingId = str;
        this.$startUtcMs = j;
        this.$stream = stream;
        this.$streamPath = str2;
    }

    @Override
    public final Object invoke(Object capture) {
        // Each call builds a fresh instance through create with the captured values, then runs it
        // with Unit as the initial result.
        return ((PlanRecordingSuspend) create((Continuation) capture)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PlanRecordingSuspend(this.this$0, this.$streamingId, this.$startUtcMs, this.$stream, this.$streamPath, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            // The programme is looked up before the channel, so a removed programme reports its
            // own message even when the channel is gone as well.
            Programme programme = ChannelRepository.findProgramme(this.this$0, this.$streamingId, this.$startUtcMs);
            AppDatabase store = this.this$0.store;
            if (programme == null) {
                throw new ApiException(CommonUtilsKt.asText("Diese Sendung steht nicht mehr im Programm."), null, null, 6);
            }
            // ToChannelReference supplies toChannel as the row mapper. executeAsOneOrNull yields
            // null when no channel has this id.
            Channel channel = (Channel) store.queries.queryByKeyWith(this.$streamingId, new ToChannelReference(8, this.this$0, ChannelRepository.class, "toChannel", "toChannel(Ljava/lang/String;JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;JJJ)Lcom/talnotia/media/zap/core/Channel;", 0, 0, 6)).executeAsOneOrNull();
            if (channel == null) {
                throw new ApiException(CommonUtilsKt.asText("Diesen Sender gibt es nicht mehr."), null, null, 6);
            }
            // Recording window: two minutes before the start, ten minutes after the end.
            long j = programme.start - 120000L;
            long j2 = programme.stop + 600000L;
            // Estimated bytes per hour of recording.
            long bytesPerHour = channel.area == ChannelArea.RADIO ? 62914560L : 2147483648L;
            Stream stream = this.$stream;
            Source source;
            if (stream != null) {
                // Without a stream the source stays null, which later makes isXtream false and
                // sourceName null.
                source = (Source) store.queries.queryById(stream.sourceId).executeAsOneOrNull();
            } else {
                source = null;
            }
            // Trailing slashes are removed from the path before the free-space lookup. The result
            // becomes the first RecordingCheck field.
            Long streamNumber = ErrorFormatter.freeSpace(kotlin.text.StringsKt.trimEnd(this.$streamPath, new char[]{'/'}));
            // Window hours times the hourly rate, truncated to long. The rate is 60 MiB for RADIO
            // and 2 GiB otherwise. A 60-minute programme gives a 72-minute window, or 1.2 hours,
            // which is 1.2 × 2147483648 = 2576980377 bytes for TV and 75497472 bytes for radio.
            long j3 = (long) (((j2 - j) / 3600000.0d) * bytesPerHour);
            String sourceName = stream != null ? stream.sourceName : null;
            // True only when a source was found and its kind equals "xtream" exactly.
            boolean isXtream = Intrinsics.areEqual(source != null ? source.kind : null, "xtream");
            Iterable plans = this.this$0.recordingsRepo.listPlans();
            ArrayList overlapping = new ArrayList<>();
            for (Object item : plans) {
                RecordingPlan plan = (RecordingPlan) item;
                // Only PLANNED plans count, and both bounds are strict, so a plan whose stopAt
                // equals the window start does not overlap.
                if (plan.state == RecordingPlanState.PLANNED && plan.startAt < j2 && plan.stopAt > j) {
                    overlapping.add(item);
                }
            }
            return new RecordingCheck(streamNumber, j3, sourceName, isXtream, overlapping);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged to the coroutine caller, the ApiExceptions above
            // included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
