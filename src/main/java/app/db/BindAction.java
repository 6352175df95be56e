/*
 * Binds the parameters of a prepared SQL statement from the fields of a query object, acting as a
 * Kotlin Function1 that receives the SqlStatement. The constructor fixes a kind number and a
 * query. invoke switches on kind to pick which concrete query type to cast to and which fields to
 * bind at which zero-based positions, then returns Unit.INSTANCE. Each case casts the stored query
 * without checking it, so the kind and the query's runtime class must agree. Nothing changes
 * between calls, so one instance can bind the same values into a statement any number of times.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BindAction implements Function1 {
    /**
     * Selects the case in invoke. Values 0 to 28 each pick a layout, and any other value,
     * including 29 or a negative number, falls to the default case.
     */
    public final int kind;
    /**
     * Source of the bound values. Its runtime class must match what the case for kind casts to;
     * for example, kind 8 needs a FeedQuery, or invoke throws ClassCastException.
     */
    public final AbstractQuery query;

    public BindAction(AbstractQuery abstractQuery, int i) {
        this.kind = i;
        this.query = abstractQuery;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Kinds 0, 3, 4, 9, 14, 17, 22, 24 and 28 share this layout: a MediaQuery's seriesKey
            // bound as a string at position 0.
            case 0:
                MediaQuery mediaQuery = (MediaQuery) this.query;
                SqlStatement sqlStatement = (SqlStatement) obj;
                // getClass() is called only for its side effect: a null statement throws
                // NullPointerException here, before any value is bound. Every case opens with the
                // same check.
                sqlStatement.getClass();
                sqlStatement.bindString(mediaQuery.seriesKey, 0);
                return Unit.INSTANCE;
            // Kinds 1, 2, 5, 6, 7, 18, 23 and 25 share this layout: a StoredQuery's value bound as
            // a long at position 0.
            case 1:
                StoredQuery query = (StoredQuery) this.query;
                SqlStatement sqlStatement2 = (SqlStatement) obj;
                sqlStatement2.getClass();
                sqlStatement2.bindLong(0, query.value);
                return Unit.INSTANCE;
            case 2:
                StoredQuery query2 = (StoredQuery) this.query;
                SqlStatement sqlStatement3 = (SqlStatement) obj;
                sqlStatement3.getClass();
                sqlStatement3.bindLong(0, query2.value);
                return Unit.INSTANCE;
            case 3:
                MediaQuery query3 = (MediaQuery) this.query;
                SqlStatement sqlStatement4 = (SqlStatement) obj;
                sqlStatement4.getClass();
                sqlStatement4.bindString(query3.seriesKey, 0);
                return Unit.INSTANCE;
            case 4:
                MediaQuery mediaQuery2 = (MediaQuery) this.query;
                SqlStatement sqlStatement5 = (SqlStatement) obj;
                sqlStatement5.getClass();
                sqlStatement5.bindString(mediaQuery2.seriesKey, 0);
                return Unit.INSTANCE;
            case 5:
                StoredQuery query4 = (StoredQuery) this.query;
                SqlStatement sqlStatement6 = (SqlStatement) obj;
                sqlStatement6.getClass();
                sqlStatement6.bindLong(0, query4.value);
                return Unit.INSTANCE;
            case 6:
                StoredQuery query5 = (StoredQuery) this.query;
                SqlStatement sqlStatement7 = (SqlStatement) obj;
                sqlStatement7.getClass();
                sqlStatement7.bindLong(0, query5.value);
                return Unit.INSTANCE;
            case 7:
                StoredQuery query6 = (StoredQuery) this.query;
                SqlStatement sqlStatement8 = (SqlStatement) obj;
                sqlStatement8.getClass();
                sqlStatement8.bindLong(0, query6.value);
                return Unit.INSTANCE;
            // The only kind that reads a FeedQuery; its cutoff goes to position 0.
            case 8:
                FeedQuery query7 = (FeedQuery) this.query;
                SqlStatement sqlStatement9 = (SqlStatement) obj;
                sqlStatement9.getClass();
                sqlStatement9.bindLong(0, query7.cutoff);
                return Unit.INSTANCE;
            case 9:
                MediaQuery query8 = (MediaQuery) this.query;
                SqlStatement sqlStatement10 = (SqlStatement) obj;
                sqlStatement10.getClass();
                sqlStatement10.bindString(query8.seriesKey, 0);
                return Unit.INSTANCE;
            // Kinds 10, 11 and 13 bind a TvQuery3 range, with rangeStart at position 0 and
            // rangeEnd at position 1, so the statement needs two parameters in that order.
            case 10:
                TvQuery3 query9 = (TvQuery3) this.query;
                SqlStatement sqlStatement11 = (SqlStatement) obj;
                sqlStatement11.getClass();
                sqlStatement11.bindLong(0, query9.rangeStart);
                sqlStatement11.bindLong(1, query9.rangeEnd);
                return Unit.INSTANCE;
            case 11:
                TvQuery3 query10 = (TvQuery3) this.query;
                SqlStatement sqlStatement12 = (SqlStatement) obj;
                sqlStatement12.getClass();
                sqlStatement12.bindLong(0, query10.rangeStart);
                sqlStatement12.bindLong(1, query10.rangeEnd);
                return Unit.INSTANCE;
            // Three parameters come from a TvSqlQuery: name as a string at 0, then from and until
            // as longs at 1 and 2.
            case 12:
                TvSqlQuery query11 = (TvSqlQuery) this.query;
                SqlStatement sqlStatement13 = (SqlStatement) obj;
                sqlStatement13.getClass();
                sqlStatement13.bindString(query11.name, 0);
                sqlStatement13.bindLong(1, query11.from);
                sqlStatement13.bindLong(2, query11.until);
                return Unit.INSTANCE;
            case 13:
                TvQuery3 query12 = (TvQuery3) this.query;
                SqlStatement sqlStatement14 = (SqlStatement) obj;
                sqlStatement14.getClass();
                sqlStatement14.bindLong(0, query12.rangeStart);
                sqlStatement14.bindLong(1, query12.rangeEnd);
                return Unit.INSTANCE;
            case 14:
                MediaQuery query13 = (MediaQuery) this.query;
                SqlStatement sqlStatement15 = (SqlStatement) obj;
                sqlStatement15.getClass();
                sqlStatement15.bindString(query13.seriesKey, 0);
                return Unit.INSTANCE;
            // The TvQuery's pattern goes to 0, and the same number goes to both positions 1 and 2,
            // so those two placeholders always receive an identical value.
            case 15:
                TvQuery query14 = (TvQuery) this.query;
                SqlStatement sqlStatement16 = (SqlStatement) obj;
                sqlStatement16.getClass();
                sqlStatement16.bindString(query14.pattern, 0);
                sqlStatement16.bindLong(1, query14.number);
                sqlStatement16.bindLong(2, query14.number);
                return Unit.INSTANCE;
            // Repeats the kind 15 layout twice: pattern, number, number at positions 0 to 2 and
            // again at 3 to 5, six parameters in all. The pattern is read once into a local and
            // reused for both string slots.
            case 16:
                TvQuery query15 = (TvQuery) this.query;
                SqlStatement sqlStatement17 = (SqlStatement) obj;
                sqlStatement17.getClass();
                String str = query15.pattern;
                sqlStatement17.bindString(str, 0);
                sqlStatement17.bindLong(1, query15.number);
                sqlStatement17.bindLong(2, query15.number);
                sqlStatement17.bindString(str, 3);
                sqlStatement17.bindLong(4, query15.number);
                sqlStatement17.bindLong(5, query15.number);
                return Unit.INSTANCE;
            case 17:
                MediaQuery query16 = (MediaQuery) this.query;
                SqlStatement sqlStatement18 = (SqlStatement) obj;
                sqlStatement18.getClass();
                sqlStatement18.bindString(query16.seriesKey, 0);
                return Unit.INSTANCE;
            case 18:
                StoredQuery query17 = (StoredQuery) this.query;
                SqlStatement sqlStatement19 = (SqlStatement) obj;
                sqlStatement19.getClass();
                sqlStatement19.bindLong(0, query17.value);
                return Unit.INSTANCE;
            // Kinds 19, 20 and 21 bind the same StoredQuery value at both positions 0 and 1.
            case 19:
                StoredQuery query18 = (StoredQuery) this.query;
                SqlStatement sqlStatement20 = (SqlStatement) obj;
                sqlStatement20.getClass();
                sqlStatement20.bindLong(0, query18.value);
                sqlStatement20.bindLong(1, query18.value);
                return Unit.INSTANCE;
            case 20:
                StoredQuery query19 = (StoredQuery) this.query;
                SqlStatement sqlStatement21 = (SqlStatement) obj;
                sqlStatement21.getClass();
                sqlStatement21.bindLong(0, query19.value);
                sqlStatement21.bindLong(1, query19.value);
                return Unit.INSTANCE;
            case 21:
                StoredQuery query20 = (StoredQuery) this.query;
                SqlStatement sqlStatement22 = (SqlStatement) obj;
                sqlStatement22.getClass();
                sqlStatement22.bindLong(0, query20.value);
                sqlStatement22.bindLong(1, query20.value);
                return Unit.INSTANCE;
            case 22:
                MediaQuery mediaQuery3 = (MediaQuery) this.query;
                SqlStatement sqlStatement23 = (SqlStatement) obj;
                sqlStatement23.getClass();
                sqlStatement23.bindString(mediaQuery3.seriesKey, 0);
                return Unit.INSTANCE;
            case 23:
                StoredQuery query21 = (StoredQuery) this.query;
                SqlStatement sqlStatement24 = (SqlStatement) obj;
                sqlStatement24.getClass();
                sqlStatement24.bindLong(0, query21.value);
                return Unit.INSTANCE;
            case 24:
                MediaQuery query22 = (MediaQuery) this.query;
                SqlStatement sqlStatement25 = (SqlStatement) obj;
                sqlStatement25.getClass();
                sqlStatement25.bindString(query22.seriesKey, 0);
                return Unit.INSTANCE;
            case 25:
                StoredQuery query23 = (StoredQuery) this.query;
                SqlStatement sqlStatement26 = (SqlStatement) obj;
                sqlStatement26.getClass();
                sqlStatement26.bindLong(0, query23.value);
                return Unit.INSTANCE;
            // Kind 26 and the default case both bind the MediaQuery's seriesKey to positions 0 and
            // 1.
            case 26:
                MediaQuery query24 = (MediaQuery) this.query;
                SqlStatement sqlStatement27 = (SqlStatement) obj;
                sqlStatement27.getClass();
                sqlStatement27.bindString(query24.seriesKey, 0);
                sqlStatement27.bindString(query24.seriesKey, 1);
                return Unit.INSTANCE;
            // Unlike kind 15, this TvQuery layout puts the pattern first, at 0 and 1, and number
            // last, at 2.
            case 27:
                TvQuery query25 = (TvQuery) this.query;
                SqlStatement sqlStatement28 = (SqlStatement) obj;
                sqlStatement28.getClass();
                sqlStatement28.bindString(query25.pattern, 0);
                sqlStatement28.bindString(query25.pattern, 1);
                sqlStatement28.bindLong(2, query25.number);
                return Unit.INSTANCE;
            case 28:
                MediaQuery query26 = (MediaQuery) this.query;
                SqlStatement sqlStatement29 = (SqlStatement) obj;
                sqlStatement29.getClass();
                sqlStatement29.bindString(query26.seriesKey, 0);
                return Unit.INSTANCE;
            // Reached for kind 29 and for any value outside 0 to 28. It assumes a MediaQuery, so a
            // mismatched kind fails on the cast instead of being rejected.
            default:
                MediaQuery query27 = (MediaQuery) this.query;
                SqlStatement sqlStatement30 = (SqlStatement) obj;
                sqlStatement30.getClass();
                sqlStatement30.bindString(query27.seriesKey, 0);
                sqlStatement30.bindString(query27.seriesKey, 1);
                return Unit.INSTANCE;
        }
    }
}
