/*
 * Immutable snapshot of a clock reading: the wake and current epoch seconds, an elapsed-seconds
 * count, a float progress, an ActivityKind sector and a flag named for freezing at sixteen hours.
 * The constructor does not derive elapsedSec from the two timestamps or check progress against any
 * range, so every value is stored exactly as the caller passes it. Only the sector is checked, and
 * it must be non-null.
 */
package app.sleep.model;

import kotlin.jvm.internal.Intrinsics;

public final class ClockReading {
    public final long wakeEpochSec;
    public final long nowEpochSec;
    public final long elapsedSec;
    public final float progress;
    public final ActivityKind sector;
    public final boolean frozenAtSixteenHours;

    public ClockReading(long wakeEpochSec, long nowEpochSec, long elapsedSec, float progress, ActivityKind sector, boolean frozenAtSixteenHours) {
        // A null sector throws here at construction, which is why hashCode can call
        // sector.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(sector, "sector");
        this.wakeEpochSec = wakeEpochSec;
        this.nowEpochSec = nowEpochSec;
        this.elapsedSec = elapsedSec;
        this.progress = progress;
        this.sector = sector;
        this.frozenAtSixteenHours = frozenAtSixteenHours;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClockReading)) {
            return false;
        }
        ClockReading clockReading = (ClockReading) obj;
        if (this.wakeEpochSec != clockReading.wakeEpochSec) {
            return false;
        }
        if (this.nowEpochSec != clockReading.nowEpochSec) {
            return false;
        }
        if (this.elapsedSec != clockReading.elapsedSec) {
            return false;
        }
        // Float.compare is used instead of != so that two NaN progress values count as equal,
        // while 0.0f and -0.0f count as different.
        if (Float.compare(this.progress, clockReading.progress) != 0) {
            return false;
        }
        if (this.sector != clockReading.sector) {
            return false;
        }
        return this.frozenAtSixteenHours == clockReading.frozenAtSixteenHours;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.frozenAtSixteenHours) + ((this.sector.hashCode() + C.e_2.c(this.progress, C.e_2.h(this.elapsedSec, C.e_2.h(this.nowEpochSec, Long.hashCode(this.wakeEpochSec) * 31, 31), 31), 31)) * 31);
    }

    public final String toString() {
        return "ClockReading(wakeEpochSec=" + this.wakeEpochSec + ", nowEpochSec=" + this.nowEpochSec + ", elapsedSec=" + this.elapsedSec + ", progress=" + this.progress + ", sector=" + this.sector + ", frozenAtSixteenHours=" + this.frozenAtSixteenHours + ")";
    }
}
