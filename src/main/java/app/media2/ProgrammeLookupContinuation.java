/*
 * Resuming re-enters ChannelRepository.fetchSuggestions: q stores the delivered value in result,
 * ORs the sign bit into label while keeping its lower bits, and calls the method with four nulls
 * and itself as the continuation.
 */
package app.media2;

/**
 * Continuation for {@link ChannelRepository#fetchSuggestions}.
 */
public final class ProgrammeLookupContinuation extends w6.c_2 {
    public final ChannelRepository repository;
    public Object result;
    public int label;

    public ProgrammeLookupContinuation(ChannelRepository channelRepository, w6.c_2 continuation) {
        super(continuation);
        this.repository = channelRepository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchSuggestions(null, null, null, null, this);
    }
}
