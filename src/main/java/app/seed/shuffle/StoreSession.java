package app.seed.shuffle;

import app.db2.SqlDatabase;
import app.db2.Transaction;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Base of the app database and its queries: holds the driver, tells it which tables a write
 * changed, and runs transactions (SQLDelight's TransacterImpl).
 */
public abstract class StoreSession {
    public final SqlDatabase driver;
    // Callers name the driver also sqlDatabase, database and db.
    public final SqlDatabase sqlDatabase;
    public final SqlDatabase database;
    public final SqlDatabase db;

    public StoreSession(SqlDatabase driver) {
        this.driver = driver;
        this.sqlDatabase = driver;
        this.database = driver;
        this.db = driver;
    }

    /**
     * The argument list for an IN clause with count parameters, for example "(?,?,?)".
     */
    public static String placeholders(int count) {
        if (count == 0) {
            return "()";
        }
        StringBuilder builder = new StringBuilder(count * 2 + 1);
        builder.append("(?");
        for (int i = 0; i < count - 1; i++) {
            builder.append(",?");
        }
        builder.append(')');
        return builder.toString();
    }

    // Callers name notifyQueries also C0 and notifyChange.
    public final void C0(int identifier, Function1 tableProvider) {
        notifyQueries(identifier, tableProvider);
    }

    public final void notifyChange(int identifier, Function1 tableProvider) {
        notifyQueries(identifier, tableProvider);
    }

    /**
     * tableProvider is called with a callback that takes each table the statement identifier
     * changed. Inside a transaction the tables wait for its commit; each identifier counts once.
     */
    public final void notifyQueries(int identifier, Function1 tableProvider) {
        Transaction transaction = (Transaction) this.driver.transactions.get();
        if (transaction != null) {
            if (transaction.tableUpdates.add(Integer.valueOf(identifier))) {
                tableProvider.invoke((Function1<String, Unit>) table -> {
                    transaction.pendingTables.add(table);
                    return Unit.INSTANCE;
                });
            }
            return;
        }
        LinkedHashSet tables = new LinkedHashSet();
        tableProvider.invoke((Function1<String, Unit>) table -> {
            tables.add(table);
            return Unit.INSTANCE;
        });
        this.driver.notifyTablesChanged((String[]) tables.toArray(new String[0]));
    }

    public final void transaction(Function1 body) {
        transactionWithResult(body);
    }

    /**
     * Runs body with the new Transaction. Only the outermost level begins and ends the database
     * transaction; a failure at any level rolls the whole of it back.
     */
    public final Object transactionWithResult(Function1 body) {
        SqlDatabase driver = this.driver;
        Transaction enclosing = (Transaction) driver.transactions.get();
        Transaction transaction = new Transaction(driver, enclosing);
        driver.transactions.set(transaction);
        if (enclosing == null) {
            driver.getDatabase().beginTransactionNonExclusive();
        }
        Object result;
        try {
            result = body.invoke(transaction);
            transaction.successful = true;
        } finally {
            transaction.finish();
            if (enclosing != null) {
                enclosing.open = transaction.successful && transaction.open;
                enclosing.tableUpdates.addAll(transaction.tableUpdates);
                enclosing.pendingTables.addAll(transaction.pendingTables);
            }
        }
        if (enclosing == null && transaction.open && !transaction.pendingTables.isEmpty()) {
            driver.notifyTablesChanged((String[]) transaction.pendingTables.toArray(new String[0]));
        }
        return result;
    }
}
