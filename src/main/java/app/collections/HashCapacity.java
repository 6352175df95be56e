package app.collections;

import kotlin.collections.MapsKt;

/** The capacity a hash map needs for this many entries. */
public final class HashCapacity {
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
