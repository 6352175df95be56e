package app.media2;

import app.recording.DownloadManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The download MediaLookupAction starts for a stream: queues url under name and artwork into the
 * folder and kind that were set on the download manager just before the launch.
 */
public final class StreamDownloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadManager downloads;
    public final String url;
    public final String name;
    public final String artwork;

    public StreamDownloadTask(DownloadManager downloads, String url, String name, String artwork, Continuation continuation) {
        super(2, continuation);
        this.downloads = downloads;
        this.url = url;
        this.name = name;
        this.artwork = artwork;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StreamDownloadTask(this.downloads, this.url, this.name, this.artwork, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StreamDownloadTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        String kind;
        String dir;
        synchronized (this.downloads.lock) {
            kind = this.downloads.kind;
            dir = this.downloads.fileName;
        }
        if (dir == null) {
            return Unit.INSTANCE;
        }
        // The download table knows movies and episodes; any other kind is stored as a movie.
        ByteRange downloadKind = ByteRange.MOVIE;
        for (ByteRange candidate : ByteRange.values()) {
            if (candidate.value.equals(kind)) {
                downloadKind = candidate;
            }
        }
        DownloadRequest request = new DownloadRequest(this.url, downloadKind, this.name, this.url, null, null, null, null, null, this.artwork, null, null, null, null);
        this.downloads.enqueue(CollectionsKt.listOf(request), dir);
        return Unit.INSTANCE;
    }
}
