package app.zap;

/**
 * What CatalogItem case 1 runs on when it removes a source's podcasts that another enabled source
 * also has: target is the database.
 */
public final class SourceSync {
    public final Object target;

    public SourceSync(Object target) {
        this.target = target;
    }
}
