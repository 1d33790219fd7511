/*
 * Immutable record of a check-in: the local wake date it belongs to, a float progress value, and
 * the epoch second at which it was recorded. Equality compares all three fields.
 */
package app.sleep.model;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

/** An NFC check-in recorded for a wake date. */
public final class NfcCheckIn {
    public final LocalDate wakeLocalDate;
    public final float progress;
    public final long checkedInEpochSec;

    public NfcCheckIn(LocalDate wakeLocalDate, float progress, long checkedInEpochSec) {
        this.wakeLocalDate = wakeLocalDate;
        this.progress = progress;
        this.checkedInEpochSec = checkedInEpochSec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NfcCheckIn)) {
            return false;
        }
        NfcCheckIn nfcCheckIn = (NfcCheckIn) obj;
        if (!Intrinsics.areEqual(this.wakeLocalDate, nfcCheckIn.wakeLocalDate)) {
            return false;
        }
        // Float.compare makes a NaN progress equal to itself.
        if (Float.compare(this.progress, nfcCheckIn.progress) != 0) {
            return false;
        }
        return this.checkedInEpochSec == nfcCheckIn.checkedInEpochSec;
    }

    public final int hashCode() {
        // hashCode calls wakeLocalDate.hashCode() directly, so it needs a non-null date even
        // though the constructor does not check for one. equals uses Intrinsics.areEqual and
        // accepts a null date.
        return Long.hashCode(this.checkedInEpochSec) + C.e_2.c(this.progress, this.wakeLocalDate.hashCode() * 31, 31);
    }

    public final String toString() {
        return "NfcCheckIn(wakeLocalDate=" + this.wakeLocalDate + ", progress=" + this.progress + ", checkedInEpochSec=" + this.checkedInEpochSec + ")";
    }
}
