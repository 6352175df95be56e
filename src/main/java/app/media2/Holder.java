/*
 * Groups an EntryKey and a PodcastKey with a mutable episode list that starts empty.
 */
package app.media2;

import java.util.ArrayList;

public final class Holder {
    public final EntryKey key;
    public final PodcastKey podcastKey;
    public final ArrayList episodes;

    public Holder(EntryKey key, PodcastKey podcastKey) {
        super();
        this.key = key;
        this.podcastKey = podcastKey;
        this.episodes = new ArrayList<>();
    }
}
