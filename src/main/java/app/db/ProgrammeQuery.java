/*
 * Exposes one shared instance whose create method passes eighteen row values, in the same order,
 * straight to the StreamInOrder constructor.
 */
package app.db;

/** Constructor reference to StreamInOrder, the row of the ordered stream list. */
public final class ProgrammeQuery {
    public static final ProgrammeQuery INSTANCE = new ProgrammeQuery();

    /**
     * Every argument is forwarded as given, so a null reaches StreamInOrder unchanged. sourceId,
     * adult, audio and measuredHeight stay boxed Longs.
     */
    public final StreamInOrder create(String channelKey, String name, String logo, String country, Long sourceId,
            String epgId, Long adult, String tvgId, String groupTitle, String lang, String tag, Long audio,
            String genres, String url, String sortArea, String sortCategories, String sortGenres, Long measuredHeight) {
        return new StreamInOrder(channelKey, name, logo, country, sourceId, epgId, adult, tvgId, groupTitle, lang, tag,
                audio, genres, url, sortArea, sortCategories, sortGenres, measuredHeight);
    }
}
