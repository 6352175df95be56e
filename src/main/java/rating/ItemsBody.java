package rating;

import java.util.List;
import app.peer.ServiceFactory;

public final class ItemsBody {
    public static final StatsAnswerCompanion Companion = new StatsAnswerCompanion();
    public static final p6.g_2[] lazySerializers = {p6.a_2.c(p6.h_2.PUBLICATION, new ServiceFactory(21))};
    public final List items;

    // items falls back to an empty list when it is missing from the input
    public ItemsBody(int i, List list) {
        // Only bit 0 is checked. A list that is present but null stays null.
        if ((i & 1) == 0) {
            this.items = q6.v_2.i;
        } else {
            this.items = list;
        }
    }
}
