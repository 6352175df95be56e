package app.db.queries;

import app.seed.shuffle.s_2;

import f7.j;

/**
 * Adds nothing to s_2; subclasses only pass their mapper through to it.
 */
public abstract class AbstractQuery extends s_2 {
    public AbstractQuery(j mapper) {
        super(mapper);
    }
}
