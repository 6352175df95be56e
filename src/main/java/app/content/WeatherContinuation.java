/*
 * Keeps a place name and language for MusicMetadataClient.loadWeather. q stores the resumed value
 * and calls loadWeather back with this object.
 */
package app.content;

// Suspension state of MusicMetadataClient.loadWeather.
public final class WeatherContinuation extends w6.c_2 {
    public Object result;
    public String language;
    public String placeName;
    public int label;
    public final MusicMetadataClient service;

    public WeatherContinuation(MusicMetadataClient service, w6.c_2 completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        // The sign bit is set while the low bits stay. Both ordinary arguments go in as null.
        this.label |= Integer.MIN_VALUE;
        return this.service.loadWeather(null, null, this);
    }
}
