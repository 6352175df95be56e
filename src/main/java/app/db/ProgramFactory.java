/*
 * Function14 reference that builds a MoviesFavorite from fourteen untyped values. It casts each
 * value to String or Long and passes them to the constructor in the same order. Nothing is
 * unboxed, so every Long value may be null.
 */
package app.db;

import kotlin.jvm.functions.Function14;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ProgramFactory extends FunctionReferenceImpl implements Function14 {
    /**
     * The descriptor's Ljava/lang/Long; slots correspond to duration_secs, position, favorite,
     * added_at and play_count, each cast to Long in invoke.
     */
    public static final ProgramFactory INSTANCE = new ProgramFactory(14, MoviesFavorite.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;)V", 0);

    public ProgramFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object keyArg, Object name, Object logo, Object group_titleArg, Object countryArg, Object langArg, Object description, Object duration_secs, Object tmdb_id, Object positionArg, Object favoriteArg, Object added_atArg, Object providerArg, Object play_countArg) {
        String key = (String) keyArg;
        String group_title = (String) group_titleArg;
        String country = (String) countryArg;
        String lang = (String) langArg;
        Long position = (Long) positionArg;
        Long favorite = (Long) favoriteArg;
        Long added_at = (Long) added_atArg;
        String provider = (String) providerArg;
        Long play_count = (Long) play_countArg;
        String nameText = (String) name;
        String logoText = (String) logo;
        String descriptionText = (String) description;
        Long durationSecs = (Long) duration_secs;
        String tmdbId = (String) tmdb_id;
        // tmdbId is the one value checked: a null tmdb_id throws NullPointerException here, while
        // a null in any other argument is passed on to the constructor.
        tmdbId.getClass();
        return new MoviesFavorite(key, nameText, logoText, group_title, country, lang, descriptionText, durationSecs, tmdbId, position, favorite, added_at, provider, play_count);
    }
}
