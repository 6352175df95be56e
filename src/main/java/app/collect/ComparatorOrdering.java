/*
 * Wraps a PolicyComparator so it can serve as an ordering, forwarding each comparison to it and
 * taking equality, hash code and text from the wrapped comparator alone, so two wrappers around
 * equal comparators are equal.
 */
package app.collect;

import java.io.Serializable;

import loadpolicy.PolicyComparator;

public final class ComparatorOrdering extends OrderingBase implements Serializable {
    public final PolicyComparator comparator;

    public ComparatorOrdering(PolicyComparator policyComparator) {
        super(0);
        this.comparator = policyComparator;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        // The sign and size of the result are exactly those the wrapped comparator returns.
        return this.comparator.compare(obj, obj2);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ComparatorOrdering) {
            return this.comparator.equals(((ComparatorOrdering) obj).comparator);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.comparator.hashCode();
    }

    @Override
    public String toString() {
        return this.comparator.toString();
    }
}
