package app.lambdas;

import app.category.PlaylistEntry;
import kotlin.jvm.functions.Function1;

/**
 * Reads one attribute of a playlist entry by name (null when the entry has none); the form
 * PlacementParser.parsePlacement asks for. kind is the lambda-group case the caller passes.
 */
public final class EntryLambda implements Function1 {
    public final int kind;
    public final PlaylistEntry entry;

    public EntryLambda(int kind, PlaylistEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object name) {
        return entry.attributes.get(name);
    }
}
