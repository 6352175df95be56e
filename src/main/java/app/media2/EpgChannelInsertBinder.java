/*
 * Carries one epg_channel row's values and, when called with a statement, binds them as that
 * insert's five parameters.
 */
package app.media2;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds source_id, xml_id, name, icon and streams of the epg_channel insert, in that order.
 */
public final class EpgChannelInsertBinder implements Function1 {
    public final long sourceId;
    public final String xmlId;
    public final String name;
    public final String icon;
    public final String streams;

    public EpgChannelInsertBinder(long sourceId, String xmlId, String name, String icon, String streams) {
        this.sourceId = sourceId;
        this.xmlId = xmlId;
        this.name = name;
        this.icon = icon;
        this.streams = streams;
    }

    @Override
    public final Object invoke(Object obj) {
        // Parameter positions count from zero; bindLong takes the position first while bindString
        // takes it last, so a new column must follow the pattern for its type.
        SqlStatement statement = (SqlStatement) obj;
        statement.bindLong(0, Long.valueOf(this.sourceId));
        statement.bindString(this.xmlId, 1);
        statement.bindString(this.name, 2);
        statement.bindString(this.icon, 3);
        statement.bindString(this.streams, 4);
        return Unit.INSTANCE;
    }
}
