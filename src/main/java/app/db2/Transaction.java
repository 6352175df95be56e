/*
 * Ends one level of a possibly nested transaction on the thread that created it. Only the
 * outermost level, the one with no parent, commits or ends the database transaction. A nested
 * level only hands the thread's current-transaction slot back to its parent.
 */
package app.db2;

import app.cash.sqldelight.db.QueryResult;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class Transaction {
    public final Transaction parent;
    public boolean successful;
    public final SqlDatabase database;
    public boolean open = true;
    public final long threadId = Thread.currentThread().getId();
    public final ArrayList commitHooks = new ArrayList();
    public final ArrayList rollbackHooks = new ArrayList();
    public final LinkedHashSet tableUpdates = new LinkedHashSet();
    public final LinkedHashSet pendingTables = new LinkedHashSet();

    public Transaction(SqlDatabase database, Transaction parent) {
        this.database = database;
        this.parent = parent;
    }

    public final void finish() {
        long ownerId = this.threadId;
        // threadId is captured at construction, so finish called from any other thread throws
        // before any state changes.
        if (ownerId != Thread.currentThread().getId()) {
            throw new IllegalStateException("Transaction objects (`TransactionWithReturn` and `TransactionWithoutReturn`) must be used\nonly within the transaction lambda scope.");
        }
        // For example, successful true with open false gives false, so endTransaction runs without
        // setTransactionSuccessful and the work is rolled back.
        boolean success = this.successful && this.open;
        SqlDatabase db = this.database;
        Transaction parent = this.parent;
        // only the outermost transaction touches the underlying database
        if (parent == null) {
            if (success) {
                db.getDatabase().setTransactionSuccessful();
                db.getDatabase().endTransaction();
            } else {
                db.getDatabase().endTransaction();
            }
        }
        db.transactions.set(parent);
        QueryResult.Companion.getClass();
    }
}
