/*
 * Holds one mark as an immutable pair of start and title. It converts to a two-element list, and
 * equals, hashCode and toString cover both fields.
 */
package app.sync;
import collections.Lists;

import kotlin.collections.CollectionsKt;
import common.ErrorFormatter;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Eine Marke aus der Fernbedienung: Startzeit und Titel.
 */
public final class RemoteMarkData {
    public final long start;
    public final String title;

    public RemoteMarkData(long start, String title) {
        this.start = start;
        this.title = title;
    }

    public final List toList() {
        // start is boxed to Long for the list. For example, start 90 with title "Intro" gives [90,
        // "Intro"].
        return Lists.listOf(start, title);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != null && o.getClass().equals(RemoteMarkData.class)) {
            if (this != o) {
                RemoteMarkData other = (RemoteMarkData) o;
                if (!ErrorFormatter.areEqual(start, other.start) || !ErrorFormatter.areEqual(title, other.title)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the class hash times 31, then mixes in start and adds title's hash
        // last, covering both fields that equals compares.
        int hash = RemoteMarkData.class.hashCode() * 31;
        int withStart = DataSupport.mixLongHash(start, hash, 31);
        return ErrorFormatter.hashOf(title) + withStart;
    }

    @Override
    public final String toString() {
        return DataSupport.beginLongString("RemoteMarkData(start=", start, ", title=", title).append(")").toString();
    }
}
