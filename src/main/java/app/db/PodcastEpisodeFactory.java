package app.db;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Reference to the PodcastEpisode constructor; the mapper builds the row itself and only checks this. */
public final class PodcastEpisodeFactory extends FunctionReferenceImpl {
    public static final PodcastEpisodeFactory INSTANCE = new PodcastEpisodeFactory(15, PodcastEpisode.class, "<init>", "<init>(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/String;Ljava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;J)V", 0);

    public PodcastEpisodeFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
