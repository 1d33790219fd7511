/*
 * Immutable set of dial positions for cues. The breakfast, lunch and dinner progress values are
 * primitive floats and are always present. The dog-walk progress and its epoch time are nullable
 * boxed values. The constructor does not tie these two together, so either one may be null without
 * the other.
 */
package app.sleep.model;

import kotlin.jvm.internal.Intrinsics;

public final class DialCueMarkers {
    public final float breakfastProgress;
    public final float lunchProgress;
    public final float dinnerProgress;
    public final Float dogWalkProgress;
    public final Long dogWalkEpochSec;

    public DialCueMarkers(float breakfastProgress, float lunchProgress, float dinnerProgress, Float dogWalkProgress, Long dogWalkEpochSec) {
        this.breakfastProgress = breakfastProgress;
        this.lunchProgress = lunchProgress;
        this.dinnerProgress = dinnerProgress;
        this.dogWalkProgress = dogWalkProgress;
        this.dogWalkEpochSec = dogWalkEpochSec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialCueMarkers)) {
            return false;
        }
        DialCueMarkers dialCueMarkers = (DialCueMarkers) obj;
        // The three primitive progress fields are compared with Float.compare, so NaN equals NaN
        // and 0.0f differs from -0.0f.
        if (Float.compare(this.breakfastProgress, dialCueMarkers.breakfastProgress) != 0) {
            return false;
        }
        if (Float.compare(this.lunchProgress, dialCueMarkers.lunchProgress) != 0) {
            return false;
        }
        if (Float.compare(this.dinnerProgress, dialCueMarkers.dinnerProgress) != 0) {
            return false;
        }
        // The nullable fields go through Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise uses Float.equals and Long.equals.
        if (!Intrinsics.areEqual(this.dogWalkProgress, dialCueMarkers.dogWalkProgress)) {
            return false;
        }
        return Intrinsics.areEqual(this.dogWalkEpochSec, dialCueMarkers.dogWalkEpochSec);
    }

    public final int hashCode() {
        int hash = C.e_2.c(this.dinnerProgress, C.e_2.c(this.lunchProgress, Float.hashCode(this.breakfastProgress) * 31, 31), 31);
        Float dogWalkProgress = this.dogWalkProgress;
        // A null dog-walk field adds 0 before the multiply by 31, so an absent value still hashes
        // in step with equals.
        int hash2 = (hash + (dogWalkProgress == null ? 0 : dogWalkProgress.hashCode())) * 31;
        Long dogWalkEpochSec = this.dogWalkEpochSec;
        return hash2 + (dogWalkEpochSec != null ? dogWalkEpochSec.hashCode() : 0);
    }

    public final String toString() {
        return "DialCueMarkers(breakfastProgress=" + this.breakfastProgress + ", lunchProgress=" + this.lunchProgress + ", dinnerProgress=" + this.dinnerProgress + ", dogWalkProgress=" + this.dogWalkProgress + ", dogWalkEpochSec=" + this.dogWalkEpochSec + ")";
    }
}
