package iptv.xtream;

import app.media2.LargeRecord;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.Grouping;

/**
 * Groups the categories of a list of podcasts, each category of each podcast once, so eachCount
 * gives the number of podcasts per category key.
 */
public final class CategoryGrouping implements Grouping {
    public final List records;

    public CategoryGrouping(List records) {
        this.records = records;
    }

    @Override
    public Iterator sourceIterator() {
        ArrayList keys = new ArrayList();
        for (Object record : records) {
            keys.addAll(((LargeRecord) record).categories);
        }
        return keys.iterator();
    }

    @Override
    public Object keyOf(Object element) {
        return element;
    }
}
