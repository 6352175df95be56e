/*
 * A callback whose behaviour is chosen by the constructor. Mode 0 binds one channel row to a
 * prepared statement; mode 1 inserts a recording and returns its new row id. The Object-typed
 * fields are reused between the modes: in mode 1, logo holds the RecordingManager, country the
 * Channel and area the Programme. Every cast in invoke therefore depends on which constructor
 * built the object.
 */
package app.db;

import app.db2.SqlStatement;
import app.media2.Channel;
import app.media2.Programme;
import app.recording.RecordingManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelRowBinder implements Function1 {
    public final int mode;
    public final Object country;
    public final Object area;
    public final String key;
    public final Object logo;
    public final String name;
    public final Long number;
    public final long streamCount;

    public ChannelRowBinder(String key, Long number, String name, String logo, long streamCount, String country, String area) {
        this.mode = 0;
        this.key = key;
        this.number = number;
        this.name = name;
        this.logo = logo;
        this.streamCount = streamCount;
        this.country = country;
        this.area = area;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any mode other than 0 takes the recording path, and only the second constructor sets a
        // nonzero mode.
        switch (this.mode) {
            case 0:
                // Binds the seven values of one row to the statement
                SqlStatement executeBatch = (SqlStatement) obj;
                // Parameter indices run 0 to 6 in the column order the statement expects. String
                // binds take (value, index) while long binds take (index, value).
                executeBatch.bindString(this.key, 0);
                executeBatch.bindLong(1, this.number);
                executeBatch.bindString(this.name, 2);
                executeBatch.bindString((String) this.logo, 3);
                executeBatch.bindLong(4, this.streamCount);
                executeBatch.bindString((String) this.country, 5);
                executeBatch.bindString((String) this.area, 6);
                return Unit.INSTANCE;
            default:
                // Inserts a recording and returns the id of the inserted row
                RecordingManager recordingManager = (RecordingManager) this.logo;
                Channel channel = (Channel) this.country;
                Programme programme = (Programme) this.area;
                AppQueries appQueries = recordingManager.database.queries;
                String str = channel.key;
                String str2 = channel.name;
                String str3 = channel.logo;
                String str4 = null;
                // A null programme leaves both subtitle and description null instead of failing.
                String str5 = programme != null ? programme.subtitle : null;
                if (programme != null) {
                    str4 = programme.description;
                }
                // The file name is name with ".ts" appended, and the last argument is the current
                // settings value converted to a long.
                appQueries.insertRecording(str, str2, str3, this.key, str5, str4, this.streamCount, this.number, this.name.concat(".ts"), ((Number) recordingManager.settings.getValue()).longValue());
                // lastInsertRowId is read right after the insert through the same database, so the
                // id returned belongs to the recording just added. The value comes back boxed.
                return ((Number) recordingManager.database.queries.lastInsertRowId().executeAsOne()).longValue();
        }
    }

    /**
     * Stores the manager, channel and programme in the Object fields so that invoke's default
     * branch can cast them back.
     */
    public ChannelRowBinder(RecordingManager recordingManager, Channel channel, String key, Programme programme, long streamCount, Long number, String name) {
        this.mode = 1;
        this.logo = recordingManager;
        this.country = channel;
        this.key = key;
        this.area = programme;
        this.streamCount = streamCount;
        this.number = number;
        this.name = name;
    }
}
