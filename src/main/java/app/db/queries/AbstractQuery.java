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
}
