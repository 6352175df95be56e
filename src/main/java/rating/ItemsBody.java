package rating;

import java.util.List;
import app.peer.ServiceFactory;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlinx.serialization.KSerializer;

public final class ItemsBody {
    public static final StatsAnswerCompanion Companion = new StatsAnswerCompanion();

    // Kotlin callers write ItemsBody.serializer().
    public static KSerializer<ItemsBody> serializer() {
        return Companion.serializer();
    }
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory(21))};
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
