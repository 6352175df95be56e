package app.db.queries;

import app.cash.sqldelight.ExecutableQuery;

import kotlin.jvm.functions.Function1;

/**
 * Adds nothing to ExecutableQuery; subclasses only pass their mapper through to it.
 */
public abstract class AbstractQuery extends ExecutableQuery {
    public AbstractQuery(Function1 mapper) {
        super(mapper);
    }

    // Callers name executeAsList also asList.
    public final java.util.List asList() {
        return executeAsList();
    }

    public final java.util.List x0() {
        return executeAsList();
    }

    public final java.util.List fetchAll() {
        return executeAsList();
    }

    // Callers name executeAsOneOrNull also fetchOne, executeFirst and z0.
    public final Object fetchOne() {
        return executeAsOneOrNull();
    }

    public final Object executeFirst() {
        return executeAsOneOrNull();
    }

    public final Object z0() {
        return executeAsOneOrNull();
    }

    /** The first row, or null when there is none. */
    public final Object firstOrNull() {
        java.util.List rows = executeAsList();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
