/*
 * Reads programmes from the local store inside a suspendable block, in one of two modes fixed by
 * the constructor. Label 0 maps each channel id in a list to its programmes between $from and $to;
 * label 1 returns the programmes of one stream over that range, passing the clock's current value
 * to the query. a builds a copy bound to a new continuation through k and runs it with Unit; q
 * then performs the query for the stored mode.
 */
package app.media2;

import kotlin.ResultKt;
import kotlin.Unit;
import app.db.AppQueries;
import app.db.StreamsOfChannel;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads programmes either for a list of channel ids (label 0) or for a single
 * stream (label 1) within a time range.
 */
public final class ProgrammesLoader extends w6.j implements f7.j {
    /**
     * label selects the mode, 0 for a list of channel ids and 1 for one stream; each constructor
     * sets it, and subject holds the matching argument.
     */
    public final int label;
    public final ChannelRepository this$0;
    public final Object subject;
    public final long $from;
    public final long $to;

    public ProgrammesLoader(ChannelRepository channelRepository, StreamsOfChannel streamsOfChannel, long j, long j2, u6.c_2 continuation) {
        super(1, continuation);
        this.label = 1;
        this.this$0 = channelRepository;
        this.subject = streamsOfChannel;
        this.$from = j;
        this.$to = j2;
    }

    @Override
    public final Object a(Object obj) {
        // Both cases do the same thing: k makes a fresh loader for the given continuation, and q
        // runs it with Unit.
        u6.c_2 continuation = (u6.c_2) obj;
        switch (this.label) {
            case 0:
                return ((ProgrammesLoader) k(continuation)).q(Unit.INSTANCE);
            default:
                return ((ProgrammesLoader) k(continuation)).q(Unit.INSTANCE);
        }
    }

    @Override
    public final u6.c_2 k(u6.c_2 continuation) {
        switch (this.label) {
            case 0:
                List list = (List) this.subject;
                // The list constructor takes the list before the repository, unlike the stream
                // constructor, so the copy passes its arguments in that order.
                return new ProgrammesLoader(list, this.this$0, this.$from, this.$to, continuation);
            default:
                return new ProgrammesLoader(this.this$0, (StreamsOfChannel) this.subject, this.$from, this.$to, continuation);
        }
    }

    @Override
    public final Object q(Object obj) {
        switch (this.label) {
            case 0:
                // throwOnFailure rethrows when obj is a failed Result, so no query runs after a
                // failure.
                ResultKt.throwOnFailure(obj);
                Iterable channelIds = (List) this.subject;
                int capacity = q6.b0_2.P(q6.o_2.g0(channelIds, 10));
                // The map capacity has a floor of 16, even for short id lists.
                Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (Object obj2 : channelIds) {
                    String str = (String) obj2;
                    ChannelRepository channelRepository = this.this$0;
                    AppQueries appQueries = channelRepository.store.queries;
                    // Each channel query gets a reference to toProgramme, whose signature string
                    // shows two longs and four strings returning a Programme.
                    RepositoryFunctionRef functionRef = new RepositoryFunctionRef(6, channelRepository, ChannelRepository.class, "toProgramme", "toProgramme(JJLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Lcom/talnotia/media/zap/core/Programme;", 0, 0, 0);
                    // Results are stored under the original id in a LinkedHashMap, so entries
                    // follow the list order; a repeated id is queried again, and its entry keeps
                    // its first position.
                    linkedHashMap.put(obj2, ChannelRepository.toProgrammeList(channelRepository, appQueries.programmesForChannel(str, this.$from, this.$to, functionRef).x0()));
                }
                return linkedHashMap;
            default:
                ResultKt.throwOnFailure(obj);
                ChannelRepository channelRepository3 = this.this$0;
                AppQueries appQueries2 = channelRepository3.store.queries;
                String str3 = ((StreamsOfChannel) this.subject).key;
                // The value read from clock goes to programmesForStream as the last argument,
                // after the stream's key and the from/to range.
                long jLongValue = ((Number) channelRepository3.clock.e()).longValue();
                return appQueries2.programmesForStream(str3, this.$from, this.$to, jLongValue);
        }
    }

    public ProgrammesLoader(List list, ChannelRepository channelRepository, long j, long j2, u6.c_2 continuation) {
        super(1, continuation);
        this.label = 0;
        this.subject = list;
        this.this$0 = channelRepository;
        this.$from = j;
        this.$to = j2;
    }
}
