/*
 * Captures the twelve values of one rating_view row at construction. On each invoke with a
 * statement, it binds the eight strings to parameters 0 to 7 and the four longs to 8 to 11. It
 * returns Unit so that it fits where a Kotlin Function1 binder is expected.
 */
package app.db;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds one rating_view row to parameters 0 through 11, in the column order of the INSERT.
 */
public final class ViewRatingBinder implements Function1 {
    public final String key;
    public final String kind;
    public final String title;
    public final String subtitle;
    public final String poster;
    public final String tagSet;
    public final String localKey;
    public final String context;
    public final long playedMs;
    public final long finished;
    public final long ask;
    public final long seenAt;

    public ViewRatingBinder(String key, String kind, String title, String subtitle, String poster, String tagSet, String localKey, String context, long playedMs, long finished, long ask, long seenAt) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.poster = poster;
        this.tagSet = tagSet;
        this.localKey = localKey;
        this.context = context;
        this.playedMs = playedMs;
        this.finished = finished;
        this.ask = ask;
        this.seenAt = seenAt;
    }

    /**
     * The argument is cast to SqlStatement, so anything else throws ClassCastException. bindString
     * takes the value first and bindLong takes the index first. A string field moved to another
     * line binds to the wrong column with no error, because all eight strings share one type.
     */
    @Override
    public final Object invoke(Object obj) {
        SqlStatement statement = (SqlStatement) obj;
        statement.bindString(this.key, 0);
        statement.bindString(this.kind, 1);
        statement.bindString(this.title, 2);
        statement.bindString(this.subtitle, 3);
        statement.bindString(this.poster, 4);
        statement.bindString(this.tagSet, 5);
        statement.bindString(this.localKey, 6);
        statement.bindString(this.context, 7);
        // The long fields are boxed with Long.valueOf before binding. For example, a playedMs of
        // 90000 binds as the Long 90000 at index 8.
        statement.bindLong(8, Long.valueOf(this.playedMs));
        statement.bindLong(9, Long.valueOf(this.finished));
        statement.bindLong(10, Long.valueOf(this.ask));
        statement.bindLong(11, Long.valueOf(this.seenAt));
        return Unit.INSTANCE;
    }
}
