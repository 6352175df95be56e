package app.media2;

import kotlin.jvm.functions.Function10;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound reference to ChannelRepository.toSeries, the row mapper of the series queries. The last constructor argument only tells the call sites apart. */
public final class SeriesMapperRef extends FunctionReferenceImpl implements Function10 {
    public SeriesMapperRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int site) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object key, Object name, Object cover, Object group, Object year, Object rating, Object genre, Object sourceName, Object provider, Object height) {
        return ((ChannelRepository) this.receiver).toSeries((String) key, (String) name, (String) cover, (String) group, (String) year, (String) rating, (String) genre, (String) sourceName, (String) provider, (Long) height);
    }
}
