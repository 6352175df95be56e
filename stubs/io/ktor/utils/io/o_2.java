// Stand-in for a library-internal class that R8 merged code in app/sync/SuspendTask.kt names;
// R8 named it so in this build and the library keeps it private. Copies a source into a channel's
// write buffer in blocks of the given size; the caller flushes the channel.
package io.ktor.utils.io;

import app.source.DataSource;
import kotlin.Unit;
import kotlinx.io.Buffer;

public final class o_2 {
    public final u0 owner;
    public final DataSource source;
    public final ByteWriteChannel channel;
    public final long blockSize;

    public o_2(u0 owner, DataSource source, ByteWriteChannel channel, long blockSize) {
        this.owner = owner;
        this.source = source;
        this.channel = channel;
        this.blockSize = blockSize;
    }

    public Object d(boolean last) {
        Buffer block = new Buffer();
        long read;
        while ((read = source.readAtMostTo(block, blockSize)) != -1L) {
            channel.getWriteBuffer().write(block, read);
        }
        return Unit.INSTANCE;
    }
}
