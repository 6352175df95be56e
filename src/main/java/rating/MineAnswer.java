/*
 * Holds the decoded items list, plus a companion and a lazily created list serializer that
 * MineAnswerSerializer uses when both reading and writing.
 */
package rating;

import app.peer.ServiceFactory;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;

public final class MineAnswer {
    public static final MineAnswerCompanion Companion;
    public static final Lazy[] lazySerializers;
    public final List items;

    static {
        ServiceFactory serviceFactory = new ServiceFactory(15);
        Companion = new MineAnswerCompanion();
        // PUBLICATION lets concurrent first reads each run the initializer, but every reader then
        // sees the single value that was published.
        lazySerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serviceFactory)};
    }

    public MineAnswer(int seen, List items) {
        // Bit 0 of seen marks that items was decoded. Without it (for example, seen 0), the field
        // takes q6.v_2.i instead of the items argument.
        if ((seen & 1) == 0) {
            this.items = q6.v_2.i;
        } else {
            this.items = items;
        }
    }
}
