package a0;

/**
 * What CatalogItem case 2 runs on when it works out which channels a filter leaves visible:
 * target is the database.
 */
public final class SharedHolder {
    public final Object target;

    public SharedHolder(Object target) {
        this.target = target;
    }
}
