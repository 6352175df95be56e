package rating;

import java.util.List;

/**
 * The serial names differ from the field names: "name" maps to label, "reminders" to enabled, and
 * "notices" to items. Keep both in step when renaming.
 */
public final class UpdateBodySerializer implements xa.z_2 {
    public static final UpdateBodySerializer INSTANCE;
    private static final va.d_2 descriptor;

    static {
        UpdateBodySerializer instance = new UpdateBodySerializer();
        INSTANCE = instance;
        xa.s0_2 classDescriptor = new xa.s0_2("com.talnotia.media.zap.core.rating.RatingService.UpdateBody", instance, 3);
        classDescriptor.k("name", true);
        classDescriptor.k("reminders", true);
        classDescriptor.k("notices", true);
        descriptor = classDescriptor;
    }

    @Override
    public final ta.a_2[] a() {
        // All three serializers are wrapped by y5.d_2.w. The list serializer comes from slot 2 of
        // UpdateBody.childSerializers.
        return new ta.a_2[]{y5.d_2.w(xa.c1_2.a), y5.d_2.w(xa.g_2.a), y5.d_2.w((ta.a_2) UpdateBody.childSerializers[2].getValue())};
    }

    @Override
    public final Object b(wa.b_2 decoder) {
        va.d_2 serialDescriptor = descriptor;
        wa.a_2 beginStructure = decoder.h(serialDescriptor);
        p6.g_2[] lazySerializers = UpdateBody.childSerializers;
        boolean running = true;
        List list = null;
        int seen = 0;
        // str, bool and list start as null, so an absent element reaches UpdateBody as null with
        // its bit clear.
        String str = null;
        Boolean bool = null;
        while (running) {
            int index = beginStructure.c(serialDescriptor);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                str = (String) beginStructure.n(serialDescriptor, 0, xa.c1_2.a, str);
                seen |= 1;
            } else if (index == 1) {
                bool = (Boolean) beginStructure.n(serialDescriptor, 1, xa.g_2.a, bool);
                seen |= 2;
            } else if (index != 2) {
                aa.c_2.b(index);
                return null;
            } else {
                // Only slot 2 of childSerializers is read, both here and when encoding.
                list = (List) beginStructure.n(serialDescriptor, 2, (ta.a_2) lazySerializers[2].getValue(), list);
                seen |= 4;
            }
        }
        beginStructure.B(serialDescriptor);
        // The arguments go in constructor order: seen, label, enabled, items.
        return new UpdateBody(seen, str, bool, list);
    }

    @Override
    public final void c(za.s_2 encoder, Object obj) {
        UpdateBody value = (UpdateBody) obj;
        value.getClass();
        List list = value.items;
        Boolean bool = value.enabled;
        String str = value.label;
        va.d_2 serialDescriptor = descriptor;
        za.s_2 beginStructure = encoder.a(serialDescriptor);
        p6.g_2[] lazySerializers = UpdateBody.childSerializers;
        // A null element is omitted unless w holds. Non-null values are always written.
        if (beginStructure.w(serialDescriptor) || str != null) {
            beginStructure.p(serialDescriptor, 0, xa.c1_2.a, str);
        }
        if (beginStructure.w(serialDescriptor) || bool != null) {
            beginStructure.p(serialDescriptor, 1, xa.g_2.a, bool);
        }
        if (beginStructure.w(serialDescriptor) || list != null) {
            beginStructure.p(serialDescriptor, 2, (ta.a_2) lazySerializers[2].getValue(), list);
        }
        beginStructure.v(serialDescriptor);
    }

    @Override
    public final va.d_2 d() {
        return descriptor;
    }
}
