package rating;

import app.peer.ServiceFactory;
import java.util.List;

public final class MineAnswer {
    public static final MineAnswerCompanion Companion;
    public static final p6.g_2[] lazySerializers;
    public final List items;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(15);
        Companion = new MineAnswerCompanion();
        lazySerializers = new p6.g_2[]{p6.a_2.c(p6.h_2.PUBLICATION, serviceFactory)};
    }

    public MineAnswer(int seen, List items) {
        // Missing items gets the very value the encoder omits, so an omitted list decodes back
        // unchanged.
        if ((seen & 1) == 0) {
            this.items = q6.v_2.i;
        } else {
            this.items = items;
        }
    }
}
