/*
 * One Function1 class serves many prepared queries. Each instance holds a query object and a case
 * number, and invoke binds that query's parameters onto the SqlStatement it receives, then returns
 * Unit. The case number decides both which query type the payload is cast to and which fields go
 * to which parameter index. The creator must therefore pair each caseIndex with the matching
 * payload type, or invoke fails with ClassCastException. Several case numbers share identical
 * bodies. List-valued cases bind one placeholder per element, so the statement needs that many
 * placeholders.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.db2.SqlStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.Iterator;

public final class StatementBinder3 implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 28, negatives included, reaches the
     * default branch.
     */
    public final int caseIndex;
    /**
     * Held as the common AbstractQuery type and cast per branch to TvQuery4, StoredQuery, TvQuery,
     * TvQuery3, ByKeysQuery, FilteredQuery, TvQuery2, TvSqlQuery2, StreamQueries or FeedQuery.
     */
    public final AbstractQuery payload;

    public StatementBinder3(AbstractQuery payload, int caseIndex) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object input) {
        switch (this.caseIndex) {
            // Cases 0, 6, 10, 14, 15, 16, 17, 20 and 26 all bind the single string key at index 0.
            case 0: {
                TvQuery4 query = (TvQuery4) this.payload;
                SqlStatement statement = (SqlStatement) input;
                // getClass on the statement throws NullPointerException for a null input before
                // anything is bound; every branch repeats this check.
                statement.getClass();
                statement.bindString(query.key, 0);
                break;
            }
            // Cases 1, 2, 18, 21 and 22 bind the single long unitNanos at index 0. bindLong takes
            // the index first, whereas bindString takes it second.
            case 1: {
                StoredQuery query = (StoredQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.unitNanos);
                break;
            }
            case 2: {
                StoredQuery query = (StoredQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.unitNanos);
                break;
            }
            // Cases 3, 23 and 24 bind the long number at index 0 and the string pattern at index
            // 1.
            case 3: {
                TvQuery query = (TvQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.number);
                statement.bindString(query.pattern, 1);
                break;
            }
            // Cases 4, 5 and 28 bind a range as two longs, rangeStart at 0 and rangeEnd at 1.
            case 4: {
                TvQuery3 query = (TvQuery3) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.rangeStart);
                statement.bindLong(1, query.rangeEnd);
                break;
            }
            case 5: {
                TvQuery3 query = (TvQuery3) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.rangeStart);
                statement.bindLong(1, query.rangeEnd);
                break;
            }
            case 6: {
                TvQuery4 query = (TvQuery4) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindString(query.key, 0);
                break;
            }
            // Cases 7 and 13 bind every key in iteration order to consecutive indices from 0.
            // Three keys fill 0, 1 and 2, and an empty collection binds nothing.
            case 7: {
                ByKeysQuery query = (ByKeysQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                Iterator iterator = query.keys.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    statement.bindString((String) iterator.next(), index);
                    index++;
                }
                // The early return yields the same Unit as the common exit at the end.
                return Unit.INSTANCE;
            }
            // Cases 8 and 11 bind genre twice and subgenre twice, at indices 0 to 3, then the
            // providers from index 4 on. With two providers the last bound index is 5, so the
            // statement needs 4 plus the provider count placeholders.
            case 8: {
                FilteredQuery query = (FilteredQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                String genre = query.genre;
                statement.bindString(genre, 0);
                statement.bindString(genre, 1);
                String subgenre = query.subgenre;
                statement.bindString(subgenre, 2);
                statement.bindString(subgenre, 3);
                // providers is cast to Collection here, whereas case 19 casts the same field to
                // String. The stored value must therefore suit the case the instance is created
                // with.
                Iterator iterator = ((Collection) query.providers).iterator();
                int index = 4;
                while (iterator.hasNext()) {
                    statement.bindString((String) iterator.next(), index);
                    index++;
                }
                return Unit.INSTANCE;
            }
            // Cases 9 and 12 bind scope at 0 and 1 and argument at 2 and 3, so each value fills
            // two consecutive slots.
            case 9: {
                TvQuery2 query = (TvQuery2) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                String scope = query.scope;
                statement.bindString(scope, 0);
                statement.bindString(scope, 1);
                // argument is cast to String, so a non-String value throws ClassCastException
                // here.
                String argument = (String) query.argument;
                statement.bindString(argument, 2);
                statement.bindString(argument, 3);
                break;
            }
            case 10: {
                TvQuery4 query = (TvQuery4) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindString(query.key, 0);
                break;
            }
            case 11: {
                FilteredQuery query = (FilteredQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                String genre = query.genre;
                statement.bindString(genre, 0);
                statement.bindString(genre, 1);
                String subgenre = query.subgenre;
                statement.bindString(subgenre, 2);
                statement.bindString(subgenre, 3);
                Iterator iterator = ((Collection) query.providers).iterator();
                int index = 4;
                while (iterator.hasNext()) {
                    statement.bindString((String) iterator.next(), index);
                    index++;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                TvQuery2 query = (TvQuery2) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                String scope = query.scope;
                statement.bindString(scope, 0);
                statement.bindString(scope, 1);
                String argument = (String) query.argument;
                statement.bindString(argument, 2);
                statement.bindString(argument, 3);
                break;
            }
            // Case 13 reads keys from a TvSqlQuery2 rather than a ByKeysQuery, but binds them the
            // same way as case 7.
            case 13: {
                TvSqlQuery2 query = (TvSqlQuery2) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                Iterator iterator = query.keys.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    statement.bindString((String) iterator.next(), index);
                    index++;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                TvQuery4 query = (TvQuery4) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindString(query.key, 0);
                break;
            }
            case 15: {
                TvQuery4 query = (TvQuery4) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindString(query.key, 0);
                break;
            }
            case 16: {
                TvQuery4 query = (TvQuery4) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindString(query.key, 0);
                break;
            }
            case 17: {
                TvQuery4 query = (TvQuery4) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindString(query.key, 0);
                break;
            }
            case 18: {
                StoredQuery query = (StoredQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.unitNanos);
                break;
            }
            // Case 19 binds genre, subgenre and providers once each, at indices 0, 1 and 2.
            case 19: {
                FilteredQuery query = (FilteredQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindString(query.genre, 0);
                statement.bindString(query.subgenre, 1);
                // If providers holds a collection in this case, the cast throws
                // ClassCastException.
                statement.bindString((String) query.providers, 2);
                break;
            }
            case 20: {
                TvQuery4 query = (TvQuery4) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindString(query.key, 0);
                break;
            }
            case 21: {
                StoredQuery query = (StoredQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.unitNanos);
                break;
            }
            case 22: {
                StoredQuery query = (StoredQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.unitNanos);
                break;
            }
            case 23: {
                TvQuery query = (TvQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.number);
                statement.bindString(query.pattern, 1);
                break;
            }
            case 24: {
                TvQuery query = (TvQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.number);
                statement.bindString(query.pattern, 1);
                break;
            }
            // Case 25 binds the long id at index 0.
            case 25: {
                StreamQueries query = (StreamQueries) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.id);
                break;
            }
            case 26: {
                TvQuery4 query = (TvQuery4) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindString(query.key, 0);
                break;
            }
            // Case 27 binds the long cutoff at index 0.
            case 27: {
                FeedQuery query = (FeedQuery) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.cutoff);
                break;
            }
            case 28: {
                TvQuery3 query = (TvQuery3) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindLong(0, query.rangeStart);
                statement.bindLong(1, query.rangeEnd);
                break;
            }
            // Any other caseIndex binds scope at 0 and argument at 1, each once, unlike cases 9
            // and 12, which bind both twice.
            default: {
                TvQuery2 query = (TvQuery2) this.payload;
                SqlStatement statement = (SqlStatement) input;
                statement.getClass();
                statement.bindString(query.scope, 0);
                statement.bindString((String) query.argument, 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
