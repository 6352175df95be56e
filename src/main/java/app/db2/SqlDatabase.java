/*
 * Runs SQL against one SupportSQLiteDatabase that is either opened lazily from an open helper or
 * taken as given. Every statement goes through executeCached, which takes a reusable statement
 * from an LRU cache by integer identifier or builds a new one, then binds it, runs it and returns
 * it to the cache. query returns the executeUpdateDelete row count of a FrameworkStatement.
 * queryWithCount returns a mapper's result over an ArgsStatement cursor. Per-table listeners are
 * run by notifyTablesChanged, and the transactions thread-local holds each thread's current
 * Transaction.
 */
package app.db2;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import result.ResultValue;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public final class SqlDatabase implements Closeable {
    public final SupportSQLiteOpenHelper openHelper;
    public final ThreadLocal transactions;
    public final Lazy lazyDatabase;
    public final StatementCache statementCache;
    public final LinkedHashMap tableObservers;

    public SqlDatabase(SupportSQLiteOpenHelper openHelper, SupportSQLiteDatabase database, int cacheSize) {
        this.openHelper = openHelper;
        // exactly one of openHelper and database must be supplied
        if (!((database != null) ^ (openHelper != null))) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        this.transactions = new ThreadLocal();
        // Nothing is opened here. getWritableDatabase runs on the first getDatabase call, and
        // Kotlin's default lazy runs it only once even if first calls race.
        Function0 databaseInit = () -> openHelper != null ? openHelper.getWritableDatabase() : database;
        this.lazyDatabase = LazyKt.lazy(databaseInit);
        this.statementCache = new StatementCache(cacheSize);
        this.tableObservers = new LinkedHashMap();
    }

    public SqlDatabase(SupportSQLiteDatabase database) {
        this((SupportSQLiteOpenHelper) null, database, 1);
    }

    public final ResultValue query(Integer identifier, String sql, Function1 binder) {
        return new ResultValue(executeCached(identifier, () -> new FrameworkStatement((FrameworkSQLiteStatement) getDatabase().compileStatement(sql)), binder, statement -> ((SqlStatement) statement).executeUpdateDelete()));
    }

    // Callers name query also execute and b.
    public final ResultValue execute(Integer identifier, String sql, Function1 binder) {
        return query(identifier, sql, binder);
    }

    public final ResultValue b(Integer identifier, String sql, Function1 binder) {
        return query(identifier, sql, binder);
    }

    public final Object executeCached(Integer identifier, Function0 factory, Function1 binder, Function1 mapper) {
        StatementCache statementCache = this.statementCache;
        SqlStatement sqlStatement = null;
        if (identifier != null) {
            // The statement is removed rather than read from the cache, so this call owns it while
            // it runs; a concurrent or nested call with the same identifier misses and builds its
            // own.
            sqlStatement = (SqlStatement) statementCache.remove(identifier);
        }
        if (sqlStatement == null) {
            sqlStatement = (SqlStatement) factory.invoke();
        }
        Object result;
        try {
            if (binder != null) {
                binder.invoke(sqlStatement);
            }
            result = mapper.invoke(sqlStatement);
        } catch (Throwable e) {
            if (identifier != null) {
                // The statement is cached again even when binding or running failed, so a failure
                // does not force a recompile.
                SqlStatement replaced = (SqlStatement) statementCache.put(identifier, sqlStatement);
                if (replaced != null) {
                    replaced.close();
                }
            } else {
                sqlStatement.close();
            }
            throw e;
        }
        // cached statements go back into the cache, one-off statements are closed
        if (identifier != null) {
            // LruCache.put returns a replaced entry without treating it as an eviction, so
            // StatementCache leaves it open and it is closed here. This happens when another call
            // cached a statement under the same identifier in the meantime.
            SqlStatement replaced = (SqlStatement) statementCache.put(identifier, sqlStatement);
            if (replaced != null) {
                replaced.close();
            }
            return result;
        }
        sqlStatement.close();
        return result;
    }

    @Override
    public final void close() throws IOException {
        // evictAll makes StatementCache close every cached statement before the database itself
        // closes.
        this.statementCache.evictAll();
        SupportSQLiteOpenHelper databaseConfig = this.openHelper;
        if (databaseConfig != null) {
            databaseConfig.close();
        } else {
            getDatabase().close();
        }
    }

    public final ResultValue queryWithCount(Integer identifier, String sql, Function1 mapper, int parameters, Function1 binder) {
        sql.getClass();
        mapper.getClass();
        return new ResultValue(executeCached(identifier, () -> new ArgsStatement(sql, getDatabase(), parameters), binder, statement -> ((SqlStatement) statement).execute(mapper)));
    }
    public final SupportSQLiteDatabase getDatabase() {
        return (SupportSQLiteDatabase) this.lazyDatabase.getValue();
    }
    public final void notifyTablesChanged(String... tables) {
        // A set, so a listener registered for several of the changed tables runs once. For
        // example, listener L on tables a and b runs one time for notifyTablesChanged("a", "b").
        LinkedHashSet listeners = new LinkedHashSet();
        synchronized (this.tableObservers) {
            for (String table : tables) {
                Set set = (Set) this.tableObservers.get(table);
                if (set != null) {
                    listeners.addAll(set);
                }
            }
        }
        // Listeners run after the lock is released, so a slow listener does not block addListener
        // on other threads.
        Iterator iterator = listeners.iterator();
        if (!iterator.hasNext()) {
            return;
        }
        while (iterator.hasNext()) {
            ((Function0) iterator.next()).invoke();
        }
    }

    /** Calls listener after each change of one of the tables (SQLDelight's addListener). */
    public final void addListener(Function0 listener, String... tables) {
        synchronized (this.tableObservers) {
            // computeIfAbsent creates a table's set on first use; adding the same listener twice
            // for one table keeps a single entry.
            for (String table : tables) {
                ((Set) this.tableObservers.computeIfAbsent(table, key -> new LinkedHashSet())).add(listener);
            }
        }
    }
}
