/*
 * Carries the values of one download row and binds them into the insert statement when called as a
 * function. Each field goes to the index of its place in the constructor, so a column that is
 * added or moved must change the constructor, the fields and invoke together.
 */
package app.db;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds the 17 parameters of the download insert in column order; addedAt and profileId are the
 * last two.
 */
public final class DownloadInsertBinder implements Function1 {
    public final String key;
    public final String kind;
    public final String seriesKey;
    public final String seriesName;
    public final Long season;
    public final Long number;
    public final String title;
    public final String context;
    public final String image;
    public final Long durationSecs;
    public final String url;
    public final String userAgent;
    public final String referrer;
    public final String subtitleUrl;
    public final String dir;
    public final long addedAt;
    public final long profileId;

    /**
     * season, number and durationSecs are boxed and may be null. addedAt and profileId are plain
     * longs and always hold a value.
     */
    public DownloadInsertBinder(String key, String kind, String seriesKey, String seriesName, Long season, Long number, String title, String context, String image, Long durationSecs, String url, String userAgent, String referrer, String subtitleUrl, String dir, long addedAt, long profileId) {
        this.key = key;
        this.kind = kind;
        this.seriesKey = seriesKey;
        this.seriesName = seriesName;
        this.season = season;
        this.number = number;
        this.title = title;
        this.context = context;
        this.image = image;
        this.durationSecs = durationSecs;
        this.url = url;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.subtitleUrl = subtitleUrl;
        this.dir = dir;
        this.addedAt = addedAt;
        this.profileId = profileId;
    }

    @Override
    public final Object invoke(Object obj) {
        SqlStatement statement = (SqlStatement) obj;
        // bindString takes the value then the index, while bindLong takes the index then the
        // value.
        statement.bindString(this.key, 0);
        statement.bindString(this.kind, 1);
        statement.bindString(this.seriesKey, 2);
        statement.bindString(this.seriesName, 3);
        // The nullable Longs go to bindLong as they are, so a null season or number does not fail
        // here.
        statement.bindLong(4, this.season);
        statement.bindLong(5, this.number);
        statement.bindString(this.title, 6);
        statement.bindString(this.context, 7);
        statement.bindString(this.image, 8);
        statement.bindLong(9, this.durationSecs);
        statement.bindString(this.url, 10);
        statement.bindString(this.userAgent, 11);
        statement.bindString(this.referrer, 12);
        statement.bindString(this.subtitleUrl, 13);
        statement.bindString(this.dir, 14);
        // The two required longs are boxed by hand before binding, into the same Long form that
        // the nullable columns use.
        statement.bindLong(15, Long.valueOf(this.addedAt));
        statement.bindLong(16, Long.valueOf(this.profileId));
        // Unit is the return value a Function1 needs.
        return Unit.INSTANCE;
    }
}
