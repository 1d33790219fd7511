/*
 * Immutable holder for optional sunrise and sunset markers on the dial. Each marker has a progress
 * value and an epoch-second time. All four are nullable boxed values, and nothing checks that a
 * progress matches its time. Equality and hashing treat null as an ordinary value, so two
 * instances with the same missing fields compare equal.
 */
package app.sleep.model;

import kotlin.jvm.internal.Intrinsics;

public final class DialSunMarkers {
    public final Float sunriseProgress;
    public final Float sunsetProgress;
    public final Long sunriseEpochSec;
    public final Long sunsetEpochSec;

    public DialSunMarkers(Float sunriseProgress, Float sunsetProgress, Long sunriseEpochSec, Long sunsetEpochSec) {
        this.sunriseProgress = sunriseProgress;
        this.sunsetProgress = sunsetProgress;
        this.sunriseEpochSec = sunriseEpochSec;
        this.sunsetEpochSec = sunsetEpochSec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialSunMarkers)) {
            return false;
        }
        DialSunMarkers dialSunMarkers = (DialSunMarkers) obj;
        // Each field is compared with Intrinsics.areEqual, so null matches only null. Non-null
        // values use Float.equals or Long.equals, under which NaN equals NaN.
        if (!Intrinsics.areEqual(this.sunriseProgress, dialSunMarkers.sunriseProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sunsetProgress, dialSunMarkers.sunsetProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sunriseEpochSec, dialSunMarkers.sunriseEpochSec)) {
            return false;
        }
        return Intrinsics.areEqual(this.sunsetEpochSec, dialSunMarkers.sunsetEpochSec);
    }

    public final int hashCode() {
        Float sunriseProgress = this.sunriseProgress;
        // In declaration order, each field (or 0 when it is null) is added to the running total,
        // which is then multiplied by 31. The last field is added without a further multiply.
        int hash = (sunriseProgress == null ? 0 : sunriseProgress.hashCode()) * 31;
        Float sunsetProgress = this.sunsetProgress;
        int hash2 = (hash + (sunsetProgress == null ? 0 : sunsetProgress.hashCode())) * 31;
        Long sunriseEpochSec = this.sunriseEpochSec;
        int hash3 = (hash2 + (sunriseEpochSec == null ? 0 : sunriseEpochSec.hashCode())) * 31;
        Long sunsetEpochSec = this.sunsetEpochSec;
        return hash3 + (sunsetEpochSec != null ? sunsetEpochSec.hashCode() : 0);
    }

    public final String toString() {
        return "DialSunMarkers(sunriseProgress=" + this.sunriseProgress + ", sunsetProgress=" + this.sunsetProgress + ", sunriseEpochSec=" + this.sunriseEpochSec + ", sunsetEpochSec=" + this.sunsetEpochSec + ")";
    }
}
