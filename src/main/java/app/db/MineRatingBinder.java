/*
 * Captures the nine column values of one rating_mine row at construction and binds them each time
 * it is invoked with a statement. Strings go through bindString(value, index), and the three long
 * fields are boxed and passed to bindLong(index, value), with the index first.
 */
package app.db;

import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binds one rating_mine row to parameters 0 through 8, in the column order of the INSERT.
 */
public final class MineRatingBinder implements Function1 {
    public final String key;
    public final String kind;
    public final String title;
    public final long stars;
    public final String tags;
    public final String comment;
    public final long spoiler;
    public final String commentState;
    public final long updatedAt;

    public MineRatingBinder(String key, String kind, String title, long stars, String tags, String comment, long spoiler, String commentState, long updatedAt) {
        this.key = key;
        this.kind = kind;
        this.title = title;
        this.stars = stars;
        this.tags = tags;
        this.comment = comment;
        this.spoiler = spoiler;
        this.commentState = commentState;
        this.updatedAt = updatedAt;
    }

    /**
     * A non-SqlStatement argument throws ClassCastException. Swapping two lines puts values into
     * the wrong columns with no error here, because the strings share one type. Unit is returned
     * because callers expect a Kotlin Function1.
     */
    @Override
    public final Object invoke(Object obj) {
        SqlStatement statement = (SqlStatement) obj;
        statement.bindString(this.key, 0);
        statement.bindString(this.kind, 1);
        statement.bindString(this.title, 2);
        statement.bindLong(3, Long.valueOf(this.stars));
        statement.bindString(this.tags, 4);
        statement.bindString(this.comment, 5);
        statement.bindLong(6, Long.valueOf(this.spoiler));
        statement.bindString(this.commentState, 7);
        statement.bindLong(8, Long.valueOf(this.updatedAt));
        return Unit.INSTANCE;
    }
}
