/*
 * Binds the parameters of one prepared SQL statement from a query object, acting as a Kotlin
 * one-argument callback that receives the statement and returns Unit. One class serves many
 * statements: the integer mode chosen at construction decides which query type the args field is
 * cast to and which of its fields go into which parameter slots. Text values go through bindString
 * with the value first and the slot second, while numbers go through bindLong with the slot first.
 * Many modes share the same layout, and any mode outside 0 to 28 uses the StoredQuery layout.
 */
package app.db;

import app.db.queries.AbstractQuery;
import app.db2.SqlStatement;
import java.util.Collection;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArgBinder implements Function1 {
    /**
     * Selects the binding layout in invoke; it is final, so one instance binds the same way every
     * time it runs.
     */
    public final int mode;
    /**
     * Query whose values are bound; its run-time type has to match the type the mode's case casts
     * it to, or invoke throws ClassCastException.
     */
    public final AbstractQuery args;


    /**
     * The constructor takes the query first and the mode second, the reverse of the field order.
     */
    public ArgBinder(AbstractQuery args, int mode) {
        this.mode = mode;
        this.args = args;
    }

    /**
     * Receives the statement to fill and casts it to SqlStatement in each branch; the only result
     * is Unit, so all effects land on the statement.
     */
    @Override
    public final Object invoke(Object binder) {
        SqlStatement execute;
        switch (this.mode) {
            case 0:
                // Modes 0, 3 and 9 share this layout: scope fills slots 0 and 1 and argument fills
                // slots 2 and 3, so the statement takes each value twice.
                TvQuery2 abstractQuery = (TvQuery2) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(abstractQuery.scope, 0);
                execute.bindString(abstractQuery.scope, 1);
                // The argument field is cast to String, so a value of any other type throws
                // ClassCastException here, after scope has been bound.
                execute.bindString((String) abstractQuery.argument, 2);
                execute.bindString((String) abstractQuery.argument, 3);
                break;

            case 1:
                // The series key alone goes into slot 0; modes 4, 5, 6, 10, 11, 13, 14, 15, 17,
                // 21, 22 and 24 repeat this exact layout.
                MediaQuery mediaQuery = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(mediaQuery.seriesKey, 0);
                break;

            case 2:
                // Modes 2 and 8 share this layout: genre fills slots 0 and 1, subgenre fills slots
                // 2 and 3, and providers take the slots after that.
                FilteredQuery filteredQuery = (FilteredQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(filteredQuery.genre, 0);
                execute.bindString(filteredQuery.genre, 1);
                execute.bindString(filteredQuery.subgenre, 2);
                execute.bindString(filteredQuery.subgenre, 3);
                // Providers are bound in the collection's iteration order starting at slot 4; with
                // three providers they land in slots 4, 5 and 6, so the statement needs seven
                // placeholders. An empty collection binds only the four fixed slots.
                Iterator iterator = ((Collection) filteredQuery.providers).iterator();
                int i = 4;
                while (iterator.hasNext()) {
                    execute.bindString((String) iterator.next(), i);
                    i++;
                }
                break;

            case 3:
                TvQuery2 abstractQuery2 = (TvQuery2) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(abstractQuery2.scope, 0);
                execute.bindString(abstractQuery2.scope, 1);
                execute.bindString((String) abstractQuery2.argument, 2);
                execute.bindString((String) abstractQuery2.argument, 3);
                break;

            case 4:
                MediaQuery mediaQuery2 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(mediaQuery2.seriesKey, 0);
                break;

            case 5:
                MediaQuery mediaQuery3 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(mediaQuery3.seriesKey, 0);
                break;

            case 6:
                MediaQuery mediaQuery4 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(mediaQuery4.seriesKey, 0);
                break;

            case 7:
                // Each key is bound in iteration order from slot 0, so keys a and b go to slots 0
                // and 1 and the statement needs one placeholder per key; an empty collection binds
                // nothing.
                ByKeysQuery byKeysQuery = (ByKeysQuery) this.args;
                execute = (SqlStatement) binder;
                Iterator keyIterator = byKeysQuery.keys.iterator();
                int keyIndex = 0;
                while (keyIterator.hasNext()) {
                    execute.bindString((String) keyIterator.next(), keyIndex);
                    keyIndex++;
                }
                break;

            case 8:
                FilteredQuery filteredQuery2 = (FilteredQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(filteredQuery2.genre, 0);
                execute.bindString(filteredQuery2.genre, 1);
                execute.bindString(filteredQuery2.subgenre, 2);
                execute.bindString(filteredQuery2.subgenre, 3);
                Iterator iterator2 = ((Collection) filteredQuery2.providers).iterator();
                int i2 = 4;
                while (iterator2.hasNext()) {
                    execute.bindString((String) iterator2.next(), i2);
                    i2++;
                }
                break;

            case 9:
                TvQuery2 abstractQuery3 = (TvQuery2) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(abstractQuery3.scope, 0);
                execute.bindString(abstractQuery3.scope, 1);
                execute.bindString((String) abstractQuery3.argument, 2);
                execute.bindString((String) abstractQuery3.argument, 3);
                break;

            case 10:
                MediaQuery mediaQuery5 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(mediaQuery5.seriesKey, 0);
                break;

            case 11:
                MediaQuery mediaQuery6 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(mediaQuery6.seriesKey, 0);
                break;

            case 12:
                // Same loop as mode 7, run over the keys of a TvSqlQuery2 instead.
                TvSqlQuery2 tvSqlQuery2 = (TvSqlQuery2) this.args;
                execute = (SqlStatement) binder;
                Iterator iterator3 = tvSqlQuery2.keys.iterator();
                int i3 = 0;
                while (iterator3.hasNext()) {
                    execute.bindString((String) iterator3.next(), i3);
                    i3++;
                }
                break;

            case 13:
                MediaQuery query2 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(query2.seriesKey, 0);
                break;

            case 14:
                MediaQuery query3 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(query3.seriesKey, 0);
                break;

            case 15:
                MediaQuery query4 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(query4.seriesKey, 0);
                break;

            case 16:
                // Binds unitNanos as a long in slot 0, with the slot passed first; modes 18, 26,
                // 27 and 28 and the default branch use this same layout.
                StoredQuery storedQuery = (StoredQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindLong(0, storedQuery.unitNanos);
                break;

            case 17:
                MediaQuery query5 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(query5.seriesKey, 0);
                break;

            case 18:
                StoredQuery storedQuery2 = (StoredQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindLong(0, storedQuery2.unitNanos);
                break;

            case 19:
                // Modes 19 and 20 bind name into slot 0, then from and until as longs into slots 1
                // and 2.
                TvSqlQuery tvSqlQuery = (TvSqlQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(tvSqlQuery.name, 0);
                execute.bindLong(1, tvSqlQuery.from);
                execute.bindLong(2, tvSqlQuery.until);
                break;

            case 20:
                TvSqlQuery tvSqlQuery2_1 = (TvSqlQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(tvSqlQuery2_1.name, 0);
                execute.bindLong(1, tvSqlQuery2_1.from);
                execute.bindLong(2, tvSqlQuery2_1.until);
                break;

            case 21:
                MediaQuery query6 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(query6.seriesKey, 0);
                break;

            case 22:
                MediaQuery query7 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(query7.seriesKey, 0);
                break;

            case 23:
                // Modes 23 and 25 bind rangeStart to slot 0 and rangeEnd to slot 1, both as longs.
                TvQuery3 query8 = (TvQuery3) this.args;
                execute = (SqlStatement) binder;
                execute.bindLong(0, query8.rangeStart);
                execute.bindLong(1, query8.rangeEnd);
                break;

            case 24:
                MediaQuery query9 = (MediaQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindString(query9.seriesKey, 0);
                break;

            case 25:
                TvQuery3 query10 = (TvQuery3) this.args;
                execute = (SqlStatement) binder;
                execute.bindLong(0, query10.rangeStart);
                execute.bindLong(1, query10.rangeEnd);
                break;

            case 26:
                StoredQuery storedQuery3 = (StoredQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindLong(0, storedQuery3.unitNanos);
                break;

            case 27:
                StoredQuery storedQuery4 = (StoredQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindLong(0, storedQuery4.unitNanos);
                break;

            case 28:
                StoredQuery storedQuery5 = (StoredQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindLong(0, storedQuery5.unitNanos);
                break;

            default:
                // Any mode without its own case, including negative values and values above 28,
                // lands here and casts args to StoredQuery.
                StoredQuery storedQuery6 = (StoredQuery) this.args;
                execute = (SqlStatement) binder;
                execute.bindLong(0, storedQuery6.unitNanos);
                break;
        }
        // Unit is returned to meet the Function1 contract; binding gives the caller no value.
        return Unit.INSTANCE;
    }


}
