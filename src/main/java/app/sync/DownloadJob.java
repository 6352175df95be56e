/*
 * Immutable record of one download's twenty values, fixed at construction and flattened by toList
 * into a positional list for the channel codec. Nothing is validated or derived: each field holds
 * exactly what the caller passed.
 */
package app.sync;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * One download as the UI gets it (ValueCodec type 205): the fields of app.media2.Download that the
 * list and the player show, in the order toList writes them.
 */
public final class DownloadJob {
    /**
     * id, bytes and addedAt are primitive longs and can never be null; toList boxes them. The Long
     * fields season, number, durationSecs, total and doneAt may be null and pass through as null
     * list elements.
     */
    public final long id;
    public final String key;
    public final JobKind kind;
    public final String seriesKey;
    public final String seriesName;
    public final Long season;
    public final Long number;
    public final String title;
    public final String context;
    public final String image;
    public final Long durationSecs;
    public final String path;
    public final String subtitlePath;
    public final long bytes;
    public final Long total;
    public final DownloadState state;
    public final String error;
    public final long addedAt;
    public final Long doneAt;
    public final ProgressData progress;

    public DownloadJob(long id, String key, JobKind kind, String seriesKey, String seriesName, Long season, Long number, String title, String context, String image, Long durationSecs, String path, String subtitlePath, long bytes, Long total, DownloadState state, String error, long addedAt, Long doneAt, ProgressData progress) {
        this.id = id;
        this.key = key;
        this.kind = kind;
        this.seriesKey = seriesKey;
        this.seriesName = seriesName;
        this.season = season;
        this.number = number;
        this.title = title;
        this.context = context;
        this.image = image;
        this.durationSecs = durationSecs;
        this.path = path;
        this.subtitlePath = subtitlePath;
        this.bytes = bytes;
        this.total = total;
        this.state = state;
        this.error = error;
        this.addedAt = addedAt;
        this.doneAt = doneAt;
        this.progress = progress;
    }

    public final List toList() {
        // Index i of the result is the i-th field, so readers depend on positions: state sits at
        // 15, addedAt at 17 and progress at 19. Adding or moving a field shifts every later index.
        return CollectionsKt.listOf(new Object[]{Long.valueOf(this.id), this.key, this.kind, this.seriesKey, this.seriesName, this.season, this.number, this.title, this.context, this.image, this.durationSecs, this.path, this.subtitlePath, Long.valueOf(this.bytes), this.total, this.state, this.error, Long.valueOf(this.addedAt), this.doneAt, this.progress});
    }
}
