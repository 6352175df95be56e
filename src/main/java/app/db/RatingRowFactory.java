/*
 * Function reference of arity 8 to the FreshEpisode constructor. It lets a row mapper pass eight
 * column values as plain Objects and get back a FreshEpisode.
 */
package app.db;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RatingRowFactory extends FunctionReferenceImpl implements Function8 {
    public static final RatingRowFactory INSTANCE = new RatingRowFactory(8, FreshEpisode.class, "<init>",
            "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
            0);

    @Override
    public final Object invoke(Object keyArg, Object nameArg, Object imageArg, Object seasonArg, Object episodeArg, Object parentKeyArg, Object parentNameArg, Object airDateArg) {
        String key = (String) keyArg;
        String image = (String) imageArg;
        String name = (String) nameArg;
        // Season and episode remain boxed Longs, so a missing number reaches FreshEpisode as null
        // instead of failing.
        Long season = (Long) seasonArg;
        Long episode = (Long) episodeArg;
        String parentKey = (String) parentKeyArg;
        String parentName = (String) parentNameArg;
        String airDate = (String) airDateArg;
        // Parent key and parent name are the only required arguments; key, name, image and air
        // date are passed on as given.
        if (parentKey == null) throw new NullPointerException();
        if (parentName == null) throw new NullPointerException();
        return new FreshEpisode(key, name, image, season, episode, parentKey, parentName, airDate);
    }

    public RatingRowFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
