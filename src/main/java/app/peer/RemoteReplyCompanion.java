/*
 * Returns the shared RemoteReplySerializer used to read and write RemoteReply.
 */
package app.peer;

import kotlinx.serialization.KSerializer;

public final class RemoteReplyCompanion {
    public final KSerializer serializer() {
        return RemoteReplySerializer.instance;
    }
}
