/*
 * Carries counters, a timestamp, a city name and a coroutine Mutex for
 * MusicMetadataClient.loadCached. q re-enters that method with this object.
 */
package app.content;

// Suspension state of MusicMetadataClient.loadCached.
public final class CacheContinuation extends w6.c_2 {
    public int count;
    public Object result;
    public String cityName;
    public int label;
    public int index;
    public kotlinx.coroutines.sync.Mutex cacheEntry;
    public long timestamp;
    public final MusicMetadataClient service;

    public CacheContinuation(MusicMetadataClient service, w6.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // Only the sign bit of label changes; the low bits stay. null is passed as the first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadCached(null, this);
    }
}
