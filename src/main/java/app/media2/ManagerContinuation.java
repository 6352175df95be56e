/*
 * Keeps ChannelRepository.fetchKeywords' query text and event across a suspension; invokeSuspend
 * stores the result, sets label's top bit and calls fetchKeywords again with this object, letting
 * FetchException propagate.
 */
package app.media2;

import app.hls.ContinuationImpl;

public final class ManagerContinuation extends ContinuationImpl {
    public String query;
    public EpisodeSource event;
    public Object result;
    public int label;
    public final ChannelRepository repository;

    public ManagerContinuation(ChannelRepository channelRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = channelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FetchException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchKeywords(null, this);
    }
}
