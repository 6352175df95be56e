/*
 * Provides a shared 13-argument function object that builds a PodcastEpisodeByKey from one query
 * row's values, casting each argument in parameter order.
 */
package app.db;

import kotlin.jvm.functions.Function13;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference for the 13-argument PodcastEpisodeByKey constructor. podcast_id is unboxed
 * to long, so a null there throws NullPointerException.
 */
public final class PodcastEpisodeByKeyCtor extends FunctionReferenceImpl implements Function13 {
    /**
     * The signature lists six Strings, two nullable Longs, four Strings and one primitive long, in
     * the order that invoke casts to.
     */
    public static final PodcastEpisodeByKeyCtor INSTANCE = new PodcastEpisodeByKeyCtor(13, PodcastEpisodeByKey.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;J)V", 0);

    public PodcastEpisodeByKeyCtor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * durationSecs and publishedAt stay boxed and may be null. podcastId is read through Number,
     * so an Integer box is accepted as well as a Long.
     */
    @Override
    public final Object invoke(Object key, Object title, Object url, Object mime, Object description, Object image, Object durationSecs, Object publishedAt, Object chapters, Object podcastKey, Object podcastName, Object podcastImage, Object podcastId) {
        return new PodcastEpisodeByKey((String) key, (String) title, (String) url, (String) mime, (String) description, (String) image, (Long) durationSecs, (Long) publishedAt, (String) chapters, (String) podcastKey, (String) podcastName, (String) podcastImage, ((Number) podcastId).longValue());
    }
}
