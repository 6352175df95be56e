package app.media2;

import app.db.SellelioShowsFavorite;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.Grouping;

/**
 * Groups favourite Mediathek shows by their group title (the provider), for counting per provider.
 */
public final class GroupTitleGrouping implements Grouping {
    public final List source;

    public GroupTitleGrouping(List source) {
        this.source = source;
    }

    @Override
    public Iterator sourceIterator() {
        return this.source.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return ((SellelioShowsFavorite) element).groupTitle;
    }
}
