package app.media2;

import app.dispatch.ErrorLogger;
import java.util.List;

/**
 * Reads and writes ChannelListHolder, whose one field, items, is optional.
 */
public final class DramaTagsSerializer implements xa.z_2 {
    public static final DramaTagsSerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        DramaTagsSerializer dramaTagsSerializer = new DramaTagsSerializer();
        INSTANCE = dramaTagsSerializer;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.DramaTags.Items", dramaTagsSerializer, 1);
        classDescriptor.k("items", true);
        descriptor = classDescriptor;
    }

    public DramaTagsSerializer() {
    }

    @Override
    public final ta.a_2[] a() {
        // The list serializer comes from ChannelListHolder's lazy table, so both sides use the
        // same one.
        return new ta.a_2[]{((ta.a_2) ChannelListHolder.serializers[0].getValue())};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 composite = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializers = ChannelListHolder.serializers;
        int mask = 0;
        boolean decoding = true;
        Object items = null;
        while (decoding) {
            int index = composite.c(serialDescriptor);
            if (index == -1) {
                decoding = false;
            } else if (index != 0) {
                ErrorLogger.logUnknownIndex(index);
                return null;
            } else {
                items = composite.x(serialDescriptor, 0, (ta.a_2) lazySerializers[0].getValue(), items);
                // mask becomes 1 only when items was present in the input.
                mask = 1;
            }
        }
        composite.B(serialDescriptor);
        return new ChannelListHolder(mask, (List) items);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        ChannelListHolder channelListHolder = (ChannelListHolder) obj;
        channelListHolder.getClass();
        List list = channelListHolder.items;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 composite = encoder.a(serialDescriptor);
        p6.g_2[] lazySerializers = ChannelListHolder.serializers;
        // items is left out when it equals q6.v_2.i, unless the format asks for every field.
        if (composite.w(serialDescriptor) || !g7.k_2.b(list, q6.v_2.i)) {
            composite.q(serialDescriptor, 0, (ta.a_2) lazySerializers[0].getValue(), list);
        }
        composite.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
