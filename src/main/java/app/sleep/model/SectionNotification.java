/*
 * Immutable notification entry that pairs an alarm id with the epoch second it fires and its
 * message text. FireEpochComparator sorts these by fireEpochSec. The constructor takes alarmId
 * first, but the fields are declared in the order fire time, message, id, which is also the order
 * toString prints them.
 */
package app.sleep.model;

import kotlin.jvm.internal.Intrinsics;

public final class SectionNotification {
    public final long fireEpochSec;
    public final String message;
    public final int alarmId;

    public SectionNotification(int alarmId, long fireEpochSec, String message) {
        // A null message is rejected at construction, so equals and toString never see a null
        // message.
        Intrinsics.checkNotNullParameter(message, "message");
        this.fireEpochSec = fireEpochSec;
        this.message = message;
        this.alarmId = alarmId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SectionNotification)) {
            return false;
        }
        SectionNotification sectionNotification = (SectionNotification) obj;
        return this.fireEpochSec == sectionNotification.fireEpochSec && Intrinsics.areEqual(this.message, sectionNotification.message) && this.alarmId == sectionNotification.alarmId;
    }

    public final int hashCode() {
        return Integer.hashCode(this.alarmId) + C.e_2.f(Long.hashCode(this.fireEpochSec) * 31, 31, this.message);
    }

    public final String toString() {
        return "SectionNotification(fireEpochSec=" + this.fireEpochSec + ", message=" + this.message + ", alarmId=" + this.alarmId + ")";
    }
}
