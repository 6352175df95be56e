/*
 * Provides callbacks for the download table. Variants 0 and 1 are short binders that fill four
 * statement parameters. Variant 2 is a transaction body that inserts queued downloads and requeues
 * failed ones. For each request it inserts with INSERT OR IGNORE, notifies with the same query
 * identifier, then reads the row back by key so that an existing failed row is reset. The list,
 * the manager, the path text and the number are captured at construction and read on every invoke.
 */
package app.db;

import app.db2.Transaction;
import app.db2.SqlDatabase;
import app.db2.SqlStatement;
import app.media2.DownloadRequest;
import app.recording.DownloadManager;
import app.seed.shuffle.StoreSession;
import helpers.CursorHelper;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One Function1 with three behaviours, picked by variant, which each constructor fixes. Variants 0
 * and 1 bind a SqlStatement; variant 2 takes a Transaction and queues each DownloadRequest in the list.
 */
public final class DownloadWriter implements Function1 {
    /**
     * Set only by the constructors: 1 for (String, Long, String, long), 0 for (String, String,
     * Long, long) and 2 for the list form. The two binder constructors differ only in parameter
     * order.
     */
    public final int variant;
    /**
     * In variant 2 this is a path. Each download stores the part before its last '/' as dir.
     */
    public final String text;
    /**
     * A Long for variants 0 and 1 and a DownloadManager for variant 2. invoke casts it according
     * to variant.
     */
    public final Object first;
    /**
     * A String for variants 0 and 1 and the List of DownloadRequest for variant 2.
     */
    public final Object second;
    /**
     * Bound at index 3 in variants 0 and 1. In variant 2 it fills the added_at placeholder of
     * every insert.
     */
    public final long number;

    public DownloadWriter(String text, Long first, String second, long number) {
        this.variant = 1;
        this.text = text;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    public DownloadWriter(String text, String second, Long first, long number) {
        this.variant = 0;
        this.text = text;
        this.second = second;
        this.first = first;
        this.number = number;
    }

    public DownloadWriter(List second, DownloadManager first, String text, long number) {
        this.variant = 2;
        this.second = second;
        this.first = first;
        this.text = text;
        this.number = number;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        long j = this.number;
        Unit unit = Unit.INSTANCE;
        String str = this.text;
        Object obj2 = this.first;
        Object obj3 = this.second;
        switch (i) {
            case 0: {
                String str2 = (String) obj3;
                Long l = (Long) obj2;
                SqlStatement sqlStatement = (SqlStatement) obj;
                // CursorHelper.bindStrings receives index 0 with text and index 1 with second. The
                // Long and number follow at 2 and 3, so the String comes before the Long here, the
                // reverse of variant 1.
                CursorHelper.bindStrings(sqlStatement, 0, str, 1, str2);
                sqlStatement.bindLong(2, l);
                sqlStatement.bindLong(3, Long.valueOf(j));
                return unit;
            }
            case 1: {
                Long l2 = (Long) obj2;
                String str3 = (String) obj3;
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                // Throws NullPointerException on a null statement. In this variant the Long sits
                // at index 1 and the String at index 2.
                sqlStatement2.getClass();
                sqlStatement2.bindString(str, 0);
                sqlStatement2.bindLong(1, l2);
                sqlStatement2.bindString(str3, 2);
                sqlStatement2.bindLong(3, Long.valueOf(j));
                return unit;
            }
            default: {
                List list = (List) obj3;
                DownloadManager downloadManager = (DownloadManager) obj2;
                ((Transaction) obj).getClass();
                // An empty list writes nothing and just returns Unit.
                for (DownloadRequest downloadRequest : (List<DownloadRequest>) list) {
                    StoreSession database = downloadManager.getDatabase();
                    String str4 = downloadRequest.key;
                    String str5 = downloadRequest.kind.value;
                    String str6 = downloadRequest.seriesKey;
                    String str7 = downloadRequest.seriesName;
                    Integer num = downloadRequest.season;
                    // season and number widen from Integer to Long and stay null when absent.
                    Long lValueOf = num != null ? Long.valueOf(num.intValue()) : null;
                    Integer num2 = downloadRequest.number;
                    Long lValueOf2 = num2 != null ? Long.valueOf(num2.intValue()) : null;
                    String str8 = downloadRequest.title;
                    String str9 = downloadRequest.context;
                    String str10 = downloadRequest.image;
                    Long l3 = downloadRequest.durationSecs;
                    String str11 = downloadRequest.url;
                    String str12 = downloadRequest.userAgent;
                    String str13 = downloadRequest.referrer;
                    String str14 = downloadRequest.subtitleUrl;
                    // Kotlin's substringBeforeLast returns its third argument when there is no
                    // '/'. For example "/media/a.mp4" gives "/media", while "a.mp4" stays "a.mp4".
                    String dir = StringsKt.substringBeforeLast(str, '/', str);
                    // The profile id is read again for every request from the manager's paths
                    // value, which must hold a Number.
                    long profileId = ((Number) downloadManager.paths.getValue()).longValue();
                    database.getClass();
                    // title, url and dir must be non-null. A null throws here, and by then the
                    // earlier requests in the list have already been inserted.
                    str8.getClass();
                    str11.getClass();
                    dir.getClass();
                    ((SqlDatabase) database.driver).query(1521128218, "INSERT OR IGNORE INTO download (key, kind, series_key, series_name, season, number, title, context, image, duration_secs,\n    url, user_agent, referrer, subtitle_url, dir, state, added_at, profile_id)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, 'queued', ?, ?)", new DownloadInsertBinder(str4, str5, str6, str7, lValueOf, lValueOf2, str8, str9, str10, l3, str11, str12, str13, str14, dir, this.number, profileId));
                    // The notify reuses the insert's numeric identifier. INSERT OR IGNORE skips a
                    // row that conflicts with a uniqueness constraint instead of failing, so a
                    // repeated request leaves the existing row as it was.
                    database.notifyQueries(1521128218, new RowMapper(26));
                    AppQueries database2 = downloadManager.getDatabase();
                    final String str15 = downloadRequest.key;
                    database2.getClass();
                    RecordFactory28 columnAdapters = RecordFactory28.INSTANCE;
                    // The row is read back by key whether or not the insert took effect. A null
                    // result means there is no row, and the requeue is skipped.
                    DownloadByKey downloadByKey = (DownloadByKey) new MediaQuery(database2, str15, new CallBinder(columnAdapters), (byte) 0).executeAsOneOrNull();
                    if (downloadByKey != null) {
                        // The reference is kept only when the state is "failed", so rows in any
                        // other state are left alone. A row just inserted has state 'queued' and
                        // never matches.
                        if (!downloadByKey.state.equals("failed")) {
                            downloadByKey = null;
                        }
                        // a download that failed before is put back in the queue
                        if (downloadByKey != null) {
                            StoreSession database3 = downloadManager.getDatabase();
                            final long j2 = downloadByKey.id;
                            ((SqlDatabase) database3.driver).query(1369332615, "UPDATE download SET state = 'queued', error = NULL WHERE id = ?", new IdStatementBinder(j2, 4));
                            // As with the insert, the update and its notify share one identifier.
                            database3.notifyQueries(1369332615, new RowMapperFactory(20));
                        }
                    }
                }
                return unit;
            }
        }
    }
}
