package app.db;

import functions.Factory19;
import runtime.FunctionRefBase;

/**
 * Function reference for the 19-argument RecordingById constructor.
 */
public final class ChannelFactory extends FunctionRefBase implements Factory19 {
    public static final ChannelFactory INSTANCE = new ChannelFactory(19, RecordingById.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/Long;Ljava/lang/String;JJLjava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V", 0);

    public ChannelFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * id, start_at, size_bytes, recording_source_id and profile_id are unboxed to long, so a null
     * in any of them throws NullPointerException. stop_at, ended_at, position_ms, duration_ms and
     * watched_at are passed on as nullable Longs.
     */
    @Override
    public final Object invoke(Long id, String channel_key, String channel_name, String channel_logo, String title, String sub_title, String description, Long start_at, Long stop_at, Long ended_at, String path, Long size_bytes, Long recording_source_id, String status, String error, Long profile_id, Long position_ms, Long duration_ms, Long watched_at) {
        long idValue = id.longValue();
        long startAt = start_at.longValue();
        long sizeBytes = size_bytes.longValue();
        long recordingSourceId = recording_source_id.longValue();
        long profileId = profile_id.longValue();
        return new RecordingById(idValue, channel_key, channel_name, channel_logo, title, sub_title, description, startAt, stop_at, ended_at, path, sizeBytes, recordingSourceId, status, error, profileId, position_ms, duration_ms, watched_at);
    }
}
