package app.sync2;

/**
 * A local value to sync and its stamp. A null stamp means none is known; the caller then uses the
 * current time.
 */
public final class CachedPayload {
    public final Long stamp;
    public final String value;

    public CachedPayload(Long stamp, String value) {
        this.stamp = stamp;
        this.value = value;
    }
}
