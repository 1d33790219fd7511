/*
 * Immutable choice of a wake epoch second, together with the epoch second of the date it came from
 * and that source's sleep score. It has the same fields as Candidate, but a WakeChoice never
 * equals a Candidate, because each class's equals requires the other object to be its own type.
 */
package app.sleep.model;

public final class WakeChoice {
    public final long wakeEpochSec;
    public final long sourceDateEpochSec;
    public final int sleepScore;

    public WakeChoice(long wakeEpochSec, long sourceDateEpochSec, int sleepScore) {
        this.wakeEpochSec = wakeEpochSec;
        this.sourceDateEpochSec = sourceDateEpochSec;
        this.sleepScore = sleepScore;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WakeChoice)) {
            return false;
        }
        WakeChoice wakeChoice = (WakeChoice) obj;
        return this.wakeEpochSec == wakeChoice.wakeEpochSec && this.sourceDateEpochSec == wakeChoice.sourceDateEpochSec && this.sleepScore == wakeChoice.sleepScore;
    }

    public final int hashCode() {
        return Integer.hashCode(this.sleepScore) + C.e_2.h(this.sourceDateEpochSec, Long.hashCode(this.wakeEpochSec) * 31, 31);
    }

    public final String toString() {
        return "WakeChoice(wakeEpochSec=" + this.wakeEpochSec + ", sourceDateEpochSec=" + this.sourceDateEpochSec + ", sleepScore=" + this.sleepScore + ")";
    }
}
