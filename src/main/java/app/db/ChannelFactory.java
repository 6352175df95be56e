/*
 * Maps the nineteen column values of one row into a RecordingById by casting each argument to its
 * column type and calling that class's constructor. The shared INSTANCE gives the
 * FunctionReferenceImpl base the arity, the owner class and the constructor's JVM descriptor, so
 * it can be handed to any code that expects a Function19. Arguments must arrive in the
 * descriptor's order, because a value of the wrong type fails with ClassCastException at its cast.
 */
package app.db;

import kotlin.jvm.functions.Function19;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ChannelFactory extends FunctionReferenceImpl implements Function19 {
    /**
     * In the descriptor, J marks a primitive long and Ljava/lang/Long; marks a boxed, nullable
     * one; the five J slots are exactly the values unboxed in invoke.
     */
    public static final ChannelFactory INSTANCE = new ChannelFactory(19, RecordingById.class, "<init>", "<init>(JLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/Long;Ljava/lang/String;JJLjava/lang/String;Ljava/lang/String;JLjava/lang/Long;Ljava/lang/Long;Ljava/lang/Long;)V", 0);

    public ChannelFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object idArg, Object channel_keyArg, Object channel_nameArg, Object channel_logoArg, Object titleArg, Object sub_titleArg, Object descriptionArg, Object start_atArg, Object stop_atArg, Object ended_atArg, Object pathArg, Object size_bytesArg, Object recording_source_idArg, Object statusArg, Object errorArg, Object profile_idArg, Object position_msArg, Object duration_msArg, Object watched_atArg) {
        Long id = (Long) idArg;
        String channel_key = (String) channel_keyArg;
        String channel_name = (String) channel_nameArg;
        String channel_logo = (String) channel_logoArg;
        String title = (String) titleArg;
        String sub_title = (String) sub_titleArg;
        String description = (String) descriptionArg;
        Long start_at = (Long) start_atArg;
        Long stop_at = (Long) stop_atArg;
        Long ended_at = (Long) ended_atArg;
        String path = (String) pathArg;
        Long size_bytes = (Long) size_bytesArg;
        Long recording_source_id = (Long) recording_source_idArg;
        String status = (String) statusArg;
        String error = (String) errorArg;
        Long profile_id = (Long) profile_idArg;
        Long position_ms = (Long) position_msArg;
        Long duration_ms = (Long) duration_msArg;
        Long watched_at = (Long) watched_atArg;
        // Unboxing makes id, start_at, size_bytes, recording_source_id and profile_id mandatory: a
        // null in any of them throws NullPointerException here. stop_at, ended_at, position_ms,
        // duration_ms and watched_at pass through as nullable Long.
        long idValue = id.longValue();
        long startAt = start_at.longValue();
        long sizeBytes = size_bytes.longValue();
        long recordingSourceId = recording_source_id.longValue();
        long profileId = profile_id.longValue();
        return new RecordingById(idValue, channel_key, channel_name, channel_logo, title, sub_title, description, startAt, stop_at, ended_at, path, sizeBytes, recordingSourceId, status, error, profileId, position_ms, duration_ms, watched_at);
    }
}
