/*
 * An immutable snapshot of what the clock screen draws: the current reading, sync time, sleep
 * score, a syncing flag, optional status and error text, dial markers and a nullable Float. copy
 * builds a new state from an original and a bit mask. equals, hashCode and toString cover all nine
 * fields, so two states are equal only when every field matches.
 */
package app.clock.ui;

import app.sleep.model.ClockReading;
import app.sleep.model.DialCueMarkers;
import app.sleep.model.DialSunMarkers;

import kotlin.jvm.internal.Intrinsics;

public final class ClockUiState {
    /**
     * Null makes ClockBodyContent show its placeholder branch instead of the dial.
     */
    public final ClockReading reading;
    public final long syncedAtEpochSec;
    public final int sleepScore;
    /**
     * While true, the body's sync action and the top bar's first action are disabled, and
     * SyncStatusContent shows a progress indicator instead of the icon.
     */
    public final boolean syncing;
    /**
     * The status and error texts are each drawn under the body content only when non-null.
     */
    public final String statusMessage;
    public final String error;
    public final DialSunMarkers sunMarkers;
    public final DialCueMarkers cueMarkers;
    /**
     * Passed unchanged as the dial's last value, so null is a valid value here.
     */
    public final Float nfcCheckInProgress;

    public ClockUiState(ClockReading reading, long syncedAtEpochSec, int sleepScore,
                        boolean syncing, String statusMessage, String error,
                        DialSunMarkers sunMarkers, DialCueMarkers cueMarkers,
                        Float nfcCheckInProgress) {
        this.reading = reading;
        this.syncedAtEpochSec = syncedAtEpochSec;
        this.sleepScore = sleepScore;
        this.syncing = syncing;
        this.statusMessage = statusMessage;
        this.error = error;
        this.sunMarkers = sunMarkers;
        this.cueMarkers = cueMarkers;
        this.nfcCheckInProgress = nfcCheckInProgress;
    }

    /**
     * Each set mask bit keeps the original's field and each clear bit takes the argument: 1
     * reading, 2 syncedAtEpochSec, 4 sleepScore, 8 syncing, 16 statusMessage, 32 error, 64
     * sunMarkers, 128 cueMarkers, 256 nfcCheckInProgress. For example mask 0x1F7, all bits but 8,
     * changes only syncing, and mask 0 takes every argument. orig is read only for set bits, so
     * with mask 0 it may be null.
     */
    public static ClockUiState copy(ClockUiState orig, ClockReading reading, long syncedAtEpochSec,
                                    int sleepScore, boolean syncing, String statusMessage,
                                    String error, DialSunMarkers sunMarkers, DialCueMarkers cueMarkers,
                                    Float nfcCheckInProgress, int mask) {
        ClockReading r = ((mask & 1) != 0) ? orig.reading : reading;
        long st = ((mask & 2) != 0) ? orig.syncedAtEpochSec : syncedAtEpochSec;
        int sc = ((mask & 4) != 0) ? orig.sleepScore : sleepScore;
        boolean sy = ((mask & 8) != 0) ? orig.syncing : syncing;
        String sm = ((mask & 16) != 0) ? orig.statusMessage : statusMessage;
        String er = ((mask & 32) != 0) ? orig.error : error;
        DialSunMarkers sunM = ((mask & 64) != 0) ? orig.sunMarkers : sunMarkers;
        DialCueMarkers cueM = ((mask & 128) != 0) ? orig.cueMarkers : cueMarkers;
        Float nfp = ((mask & 256) != 0) ? orig.nfcCheckInProgress : nfcCheckInProgress;
        return new ClockUiState(r, st, sc, sy, sm, er, sunM, cueM, nfp);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClockUiState)) return false;
        ClockUiState other = (ClockUiState) o;
        // Nullable fields go through Intrinsics.areEqual (the boxed Float as an object, so with
        // equals), while primitives use ==. Every field takes part, including sleepScore.
        if (!Intrinsics.areEqual(reading, other.reading)) return false;
        if (syncedAtEpochSec != other.syncedAtEpochSec) return false;
        if (sleepScore != other.sleepScore) return false;
        if (syncing != other.syncing) return false;
        if (!Intrinsics.areEqual(statusMessage, other.statusMessage)) return false;
        if (!Intrinsics.areEqual(error, other.error)) return false;
        if (!Intrinsics.areEqual(sunMarkers, other.sunMarkers)) return false;
        if (!Intrinsics.areEqual(cueMarkers, other.cueMarkers)) return false;
        if (!Intrinsics.areEqual((Object) nfcCheckInProgress, other.nfcCheckInProgress)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and each null counts as 0, so
        // equal states hash equally. Overflow wraps silently.
        int h = 0;
        h = 31 * h + (reading != null ? reading.hashCode() : 0);
        h = 31 * h + Long.hashCode(syncedAtEpochSec);
        h = 31 * h + Integer.hashCode(sleepScore);
        h = 31 * h + Boolean.hashCode(syncing);
        h = 31 * h + (statusMessage != null ? statusMessage.hashCode() : 0);
        h = 31 * h + (error != null ? error.hashCode() : 0);
        h = 31 * h + (sunMarkers != null ? sunMarkers.hashCode() : 0);
        h = 31 * h + (cueMarkers != null ? cueMarkers.hashCode() : 0);
        h = 31 * h + (nfcCheckInProgress != null ? nfcCheckInProgress.hashCode() : 0);
        return h;
    }

    @Override
    public String toString() {
        return "ClockUiState("
                + "reading=" + reading
                + ", syncedAtEpochSec=" + syncedAtEpochSec
                + ", sleepScore=" + sleepScore
                + ", syncing=" + syncing
                + ", statusMessage=" + statusMessage
                + ", error=" + error
                + ", sunMarkers=" + sunMarkers
                + ", cueMarkers=" + cueMarkers
                + ", nfcCheckInProgress=" + nfcCheckInProgress
                + ")";
    }

}
