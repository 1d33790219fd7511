package app.sleep.model;

import java.util.Comparator;

public final class FireEpochComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be SectionNotification, or ClassCastException is thrown.
        return I2.k_2.w(((SectionNotification) obj).fireEpochSec, ((SectionNotification) obj2).fireEpochSec);
    }
}
