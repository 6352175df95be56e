/*
 * Acts as a Function1 in two modes chosen by $type, which each constructor sets. Mode 0 is a
 * transaction body that replaces one source's EPG data. It clears that source's programmes,
 * reassigns programme rows between sourceId and newEpgSourceId, then deletes and re-inserts the
 * source's epg_channel rows from the given XMLTV channels. Mode 1 fills positions 1 to 3 of an SQL
 * statement with a key-derived value, a nullable Long and newEpgSourceId. The shared fields hold
 * different things in each mode, so $subject and $xmltvChannel must be cast according to $type.
 */
package app.media2;

import kotlin.collections.CollectionsKt;
import helpers.CursorHelper;
import app.data.AppDatabase;
import app.db.AppQueries;
import app.db.LongPairBinder;
import app.db.RowMapper2;
import app.db.ColumnMapper;
import app.db2.Transaction;
import app.db2.SqlDatabase;
import app.db2.SqlStatement;
import app.seed.shuffle.StoreSession;
import app.xmltv.XmltvChannel;
import app.zap.ZapHandler;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EpgChannelReplace implements Function1 {
    public final int $type;
    public final Object $subject;
    public final long $sourceId;
    public final long $newEpgSourceId;
    public final Serializable $xmltvChannel;

    public EpgChannelReplace(ZapHandler zap, long sourceId, long newEpgSourceId, ArrayList channels) {
        this.$type = 0;
        this.$subject = zap;
        this.$sourceId = sourceId;
        this.$newEpgSourceId = newEpgSourceId;
        this.$xmltvChannel = channels;
    }

    @Override
    public final Object invoke(Object $this$transaction) {
        switch (this.$type) {
            case 0: {
                ZapHandler zap = (ZapHandler) this.$subject;
                ArrayList channels = (ArrayList) this.$xmltvChannel;
                ((Transaction) $this$transaction).getClass();
                AppDatabase database = (AppDatabase) zap.context;
                AppQueries queries = database.queries;
                long sourceId = this.$sourceId;
                queries.deleteProgrammesBySource(sourceId);
                StoreSession queries2 = database.queries;
                // targetSourceId is assigned sourceId inside the UPDATE call, and both the channel
                // delete and every channel insert below are keyed by it.
                long targetSourceId;
                ((SqlDatabase) queries2.driver).query(1656286535, "UPDATE programme SET source_id = ? WHERE source_id = ?", new LongPairBinder(2, targetSourceId = sourceId, this.$newEpgSourceId));
                queries2.notifyQueries(1656286535, new RowMapper2(8));
                // Channels are deleted before the loop, so afterwards the source holds only the
                // channels in the list, and an empty list leaves it with none.
                database.queries.deleteEpgChannelsBySource(targetSourceId);
                Iterator it = channels.iterator();
                while (it.hasNext()) {
                    XmltvChannel channel = (XmltvChannel) it.next();
                    // INSERT OR REPLACE means a row that conflicts on a uniqueness constraint is
                    // overwritten instead of failing the whole transaction.
                    StoreSession channelQueries = database.queries;
                    // Stream URLs are joined one per line with limit -1, meaning no limit, so the
                    // "..." truncation marker never applies.
                    String streams = CollectionsKt.joinToString(channel.streams, "\n", "", "", -1, "...", null);
                    // An empty stream list joins to a zero-length string, which is stored as NULL
                    // instead.
                    if (streams.length() == 0) {
                        streams = null;
                    }
                    ((SqlDatabase) channelQueries.driver).execute(-1319237153, "INSERT OR REPLACE INTO epg_channel (source_id, xml_id, name, icon, streams) VALUES (?, ?, ?, ?, ?)", new EpgChannelInsertBinder(targetSourceId, channel.channelId, channel.displayName, channel.iconUrl, streams));
                    channelQueries.notifyQueries(-1319237153, new ColumnMapper(21));
                }
                return Unit.INSTANCE;
            }
            default: {
                String key = (String) this.$subject;
                Long value = (Long) this.$xmltvChannel;
                SqlStatement statement = (SqlStatement) $this$transaction;
                statement.bindLong(1, CursorHelper.bindKeyedLong(statement, 0, key, this.$sourceId));
                statement.bindLong(2, value);
                statement.bindLong(3, this.$newEpgSourceId);
                return Unit.INSTANCE;
            }
        }
    }

    public EpgChannelReplace(String key, long sourceId, Long value, long newEpgSourceId) {
        this.$type = 1;
        this.$subject = key;
        this.$sourceId = sourceId;
        this.$xmltvChannel = value;
        this.$newEpgSourceId = newEpgSourceId;
    }
}
