package app.media2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound reference to ChannelRepository.toChannel, the row mapper of the channel queries, or (arity 1) to easyName. The last constructor argument only tells the call sites apart. */
public final class MethodReference extends FunctionReferenceImpl implements Function8, Function1 {
    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int site) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object key, Object number, Object name, Object logo, Object country, Object streamCount, Object area, Object favorite) {
        return ((ChannelRepository) this.receiver).toChannel((String) key, ((Long) number).longValue(), (String) name, (String) logo, (String) country, ((Long) streamCount).longValue(), ((Long) area).longValue(), ((Long) favorite).longValue());
    }

    @Override
    public final Object invoke(Object id) {
        return ((ChannelRepository) this.receiver).easyName((String) id);
    }
}
