package app.db;

import functions.Factory14;
import runtime.FunctionRefBase;

/**
 * Function reference for the 14-argument MoviesFavorite constructor.
 */
public final class ProgramFactory extends FunctionRefBase implements Factory14 {
    public static final ProgramFactory INSTANCE = new ProgramFactory(14, MoviesFavorite.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public ProgramFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * name, logo, description and tmdb_id must be Strings and duration_secs a Long, or the casts
     * throw ClassCastException. Only tmdb_id must be non-null; a null there throws
     * NullPointerException before construction.
     */
    @Override
    public final Object invoke(String key, Object name, Object logo, String group_title, String country, String lang, Object description, Object duration_secs, Object tmdb_id, Long position, Long favorite, Long added_at, String provider, Long play_count) {
        String nameText = (String) name;
        String logoText = (String) logo;
        String descriptionText = (String) description;
        Long durationSecs = (Long) duration_secs;
        String tmdbId = (String) tmdb_id;
        tmdbId.getClass();
        return new MoviesFavorite(key, nameText, logoText, group_title, country, lang, descriptionText, durationSecs, tmdbId, position, favorite, added_at, provider, play_count);
    }
}
