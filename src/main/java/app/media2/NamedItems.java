package app.media2;

import java.util.List;

public final class NamedItems {
    public static final TranslateRequestCompanion Companion = new TranslateRequestCompanion();
    public final String name;
    public final List items;

    public static final p6.g_2[] serializers;

    static {
        SwitchFactory factory = new SwitchFactory(3);
        // One entry per field in declaration order. Index 0 (name) has no serializer.
        serializers = new p6.g_2[] { null, p6.a_2.c(p6.h_2.PUBLICATION, factory) };
    }

    public NamedItems(String s, List items) {
        super();
        this.name = s;
        this.items = items;
    }

    public NamedItems(int seen15, String s, List items) {
        super();
        // Bits 1 and 2 mark name and items as present. Both are required, otherwise this
        // constructor never returns.
        if ((seen15 & 3) != 3) {
            xa.q0_2.e(seen15, 3, TranslateRequestSerializer.INSTANCE.d());
            throw null;
        }
        this.name = s;
        this.items = items;
    }
}
