/*
 * Holds one source entry with a required id, name and url and an optional logo and description; it
 * offers a plain constructor and one driven by a mask of the fields present.
 */
package app.media2;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class StreamSource {
    public static final SerializerHolder2 Companion = new SerializerHolder2();
    public final String id;
    public final String name;
    public final String url;
    public final String logo;
    public final String description;

    public StreamSource(String id, String name, String url, String logo, String description) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.logo = logo;
        this.description = description;
    }

    /**
     * Bits 1, 2 and 4 (mask 7) mark id, name and url, and all three must be set or a missing-field
     * exception is thrown. Bits 8 and 16 mark logo and description, which otherwise become null;
     * for example, mask 15 keeps logo and drops description.
     */
    public StreamSource(int seenMask, String id, String name, String url, String logo, String description) {
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, ItemSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.url = url;
        if ((seenMask & 8) == 0) {
            this.logo = null;
        } else {
            this.logo = logo;
        }
        if ((seenMask & 16) == 0) {
            this.description = null;
        } else {
            this.description = description;
        }
    }
}
