/*
 * Packs a saveClip call into a Kotlin suspend lambda of two arguments. The public constructor
 * makes a template with no continuation. invoke copies it through create with the caller's
 * continuation and runs invokeSuspend, which calls RecordingManager.saveClip with the captured
 * values and returns its result.
 */
package app.recording;

import app.media2.Channel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that stores a clip cut from the tape as a finished recording of the channel and
 * yields the new recording's id.
 */
public final class SaveClipTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordingManager recordings;
    public final Channel channel;
    public final String title;
    public final String channelName;
    public final long startedAt;
    public final long endedAt;
    public final String path;
    public final long bytes;

    public SaveClipTask(RecordingManager recordings, Channel channel, String title, String channelName, long startedAt, long endedAt, String path, long bytes) {
        this(recordings, channel, title, channelName, startedAt, endedAt, path, bytes, null);
    }

    /**
     * Arity 2 matches Function2. completion is the continuation that receives the result, and it
     * is null only for the template.
     */
    private SaveClipTask(RecordingManager recordings, Channel channel, String title, String channelName, long startedAt, long endedAt, String path, long bytes, Continuation completion) {
        super(2, completion);
        this.recordings = recordings;
        this.channel = channel;
        this.title = title;
        this.channelName = channelName;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.path = path;
        this.bytes = bytes;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveClipTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per call leaves the template's fields unchanged, so the template can be
        // invoked again.
        return new SaveClipTask(this.recordings, this.channel, this.title, this.channelName, this.startedAt, this.endedAt, this.path, this.bytes, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the lambda was resumed with a failure. With no suspension point before the
        // call, the result is returned in this first step.
        ResultKt.throwOnFailure(result);
        return this.recordings.saveClip(this.channel, this.title, this.channelName, this.startedAt, this.endedAt, this.path, this.bytes);
    }
}
