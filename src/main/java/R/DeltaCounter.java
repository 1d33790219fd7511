/*
 * Holds one mutable int count with value semantics: equals and hashCode depend only on count, and
 * toString renders it as DeltaCounter(count=N) through e_2.n.
 */
package R;

import C.e_2;

public final class DeltaCounter {
    /**
     * Public and mutable, so changing count while the object sits in a hash-based collection
     * changes its hash and breaks lookups.
     */
    public int count;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaCounter)) {
            return false;
        }
        return this.count == ((DeltaCounter) obj).count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    @Override
    public final String toString() {
        return e_2.n(new StringBuilder("DeltaCounter(count="), this.count, ')');
    }
}
