/*
 * Immutable sleep entry with a start epoch second, a total duration in minutes, a sleep score and
 * a list of SleepSegment parts. Equality compares the three scalar fields and then the segment
 * list with List.equals. Two records therefore match only when their segments are equal element by
 * element and in the same order.
 */
package app.sleep.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SleepRecord {
    public final long timeEpochSec;
    public final int totalDurationMin;
    public final int sleepScore;
    public final List<SleepSegment> segments;

    public SleepRecord(long timeEpochSec, int totalDurationMin, int sleepScore, List segments) {
        Intrinsics.checkNotNullParameter(segments, "segments");
        this.timeEpochSec = timeEpochSec;
        this.totalDurationMin = totalDurationMin;
        this.sleepScore = sleepScore;
        // The list is kept by reference and not copied, so any later change the caller makes to it
        // shows up here and alters equals and hashCode.
        this.segments = segments;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SleepRecord)) {
            return false;
        }
        SleepRecord sleepRecord = (SleepRecord) obj;
        return this.timeEpochSec == sleepRecord.timeEpochSec && this.totalDurationMin == sleepRecord.totalDurationMin && this.sleepScore == sleepRecord.sleepScore && Intrinsics.areEqual(this.segments, sleepRecord.segments);
    }

    public final int hashCode() {
        return this.segments.hashCode() + C.e_2.w(this.sleepScore, C.e_2.w(this.totalDurationMin, Long.hashCode(this.timeEpochSec) * 31, 31), 31);
    }

    public final String toString() {
        return "SleepRecord(timeEpochSec=" + this.timeEpochSec + ", totalDurationMin=" + this.totalDurationMin + ", sleepScore=" + this.sleepScore + ", segments=" + this.segments + ")";
    }
}
