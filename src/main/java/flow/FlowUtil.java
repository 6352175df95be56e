package flow;

import app.sync.EasyConflictData;
import app.sync.RatingEntryData;
import app.sync.SellelioItemData;
import app.sync.StreamData;
import app.sync.ViewContextData;
import io.ktor.server.cio.CIO;
import io.ktor.server.engine.EmbeddedServer;
import io.ktor.server.engine.EmbeddedServerKt;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class FlowUtil {

    // A CIO server on all interfaces and a free port, built with module but not yet started.
    public static EmbeddedServer startTask(Function2 module) {
        return EmbeddedServerKt.embeddedServer(CIO.INSTANCE, 0, "0.0.0.0", CollectionsKt.emptyList(), module);
    }

    // Fields in the order ValueCodec writes them.
    public static StreamData streamDataFromList(List fields) {
        return new StreamData((String) fields.get(0), ((Long) fields.get(1)).longValue(), (String) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (String) fields.get(6), (String) fields.get(7), (Long) fields.get(8), (Long) fields.get(9), (String) fields.get(10), (Long) fields.get(11), ((Boolean) fields.get(12)).booleanValue());
    }

    // Fields in the order ValueCodec writes them.
    public static SellelioItemData sellelioItemFromList(List fields) {
        return new SellelioItemData((String) fields.get(0), (String) fields.get(1), (Long) fields.get(2), (String) fields.get(3), (String) fields.get(4), (String) fields.get(5), (String) fields.get(6));
    }

    // Fields in the order ValueCodec writes them.
    public static RatingEntryData ratingEntryFromList(List fields) {
        return new RatingEntryData((String) fields.get(0), (String) fields.get(1), ((Boolean) fields.get(2)).booleanValue(), ((Long) fields.get(3)).longValue(), ((Boolean) fields.get(4)).booleanValue(), ((Long) fields.get(5)).longValue(), (List) fields.get(6), (String) fields.get(7), ((Boolean) fields.get(8)).booleanValue(), (String) fields.get(9), (ViewContextData) fields.get(10), ((Long) fields.get(11)).longValue());
    }

    // Fields in the order ValueCodec writes them.
    public static EasyConflictData easyConflictFromList(List fields) {
        return new EasyConflictData((String) fields.get(0), (String) fields.get(1), (String) fields.get(2), ((Long) fields.get(3)).longValue(), ((Long) fields.get(4)).longValue(), ((Boolean) fields.get(5)).booleanValue());
    }
}
