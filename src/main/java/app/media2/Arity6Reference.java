package app.media2;

import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound reference to ChannelRepository.toProgramme, the row mapper of the programme queries. The last constructor argument only tells the call sites apart. */
public final class Arity6Reference extends FunctionReferenceImpl implements Function6 {
    public Arity6Reference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int site) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object start, Object stop, Object title, Object subtitle, Object description, Object category) {
        return ((ChannelRepository) this.receiver).toProgramme(((Long) start).longValue(), ((Long) stop).longValue(), (String) title, (String) subtitle, (String) description, (String) category);
    }
}
