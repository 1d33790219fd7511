/*
 * Orders SectionNotification objects by ascending fireEpochSec. It is a raw Comparator, so passing
 * any other type makes compare throw ClassCastException.
 */
package app.sleep.model;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class FireEpochComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((SectionNotification) obj).fireEpochSec, ((SectionNotification) obj2).fireEpochSec);
    }
}
