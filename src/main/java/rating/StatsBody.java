package rating;

import java.util.List;
import app.peer.ServiceFactory;

/**
 * When built from a mask, keys is required: bit 0 must be set.
 */
public final class StatsBody {
    public static final StatsBodyCompanion Companion = new StatsBodyCompanion();
    public static final p6.g_2[] lazySerializers = {p6.a_2.c(p6.h_2.PUBLICATION, new ServiceFactory(22))};
    public final List keys;

    public StatsBody(int i, List list) {
        if (1 == (i & 1)) {
            this.keys = list;
        } else {
            xa.q0_2.e(i, 1, StatsBodySerializer.INSTANCE.d());
            throw null;
        }
    }

    /**
     * Direct constructor. It stores the list as given, with no mask check.
     */
    public StatsBody(List list) {
        this.keys = list;
    }
}
