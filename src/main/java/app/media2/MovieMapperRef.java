package app.media2;

import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound reference to ChannelRepository.toMovie, the row mapper of the movie queries. The last constructor argument only tells the call sites apart. */
public final class MovieMapperRef extends FunctionReferenceImpl implements Function14 {
    public MovieMapperRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int site) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object key, Object name, Object poster, Object group, Object year, Object rating, Object genre, Object durationSecs, Object sourceName, Object positionMs, Object durationMs, Object watched, Object provider, Object height) {
        return ((ChannelRepository) this.receiver).toMovie((String) key, (String) name, (String) poster, (String) group, (String) year, (String) rating, (String) genre, (Long) durationSecs, (String) sourceName, (Long) positionMs, (Long) durationMs, (Long) watched, (String) provider, (Long) height);
    }
}
