/*
 * Immutable span of sleep from a bedtime to a wake-up epoch second, with a duration in minutes
 * stored as given. The constructor does not derive durationMin from the two timestamps or check
 * their order. For example, bedtime 1000 and wake-up 4600 with durationMin 0 is accepted
 * unchanged. Equality compares all three fields.
 */
package app.sleep.model;

public final class SleepSegment {
    public final long bedtimeEpochSec;
    public final long wakeUpEpochSec;
    public final int durationMin;

    public SleepSegment(long bedtimeEpochSec, long wakeUpEpochSec, int durationMin) {
        this.bedtimeEpochSec = bedtimeEpochSec;
        this.wakeUpEpochSec = wakeUpEpochSec;
        this.durationMin = durationMin;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepSegment)) {
            return false;
        }
        SleepSegment sleepSegment = (SleepSegment) obj;
        return this.bedtimeEpochSec == sleepSegment.bedtimeEpochSec && this.wakeUpEpochSec == sleepSegment.wakeUpEpochSec && this.durationMin == sleepSegment.durationMin;
    }

    public final int hashCode() {
        return Integer.hashCode(this.durationMin) + C.e_2.h(this.wakeUpEpochSec, Long.hashCode(this.bedtimeEpochSec) * 31, 31);
    }

    public final String toString() {
        return "SleepSegment(bedtimeEpochSec=" + this.bedtimeEpochSec + ", wakeUpEpochSec=" + this.wakeUpEpochSec + ", durationMin=" + this.durationMin + ")";
    }
}
