package app.media2;

/**
 * The state of a download: waiting, loading, finished or failed.
 */
public enum CachedResult {
    QUEUED,
    LOADING,
    DONE,
    FAILED
}
