/*
 * Immutable value holding an hour offset after wake, an alarm id, a sleep flag and an ActivityKind
 * sector. equals compares all four fields, and compares the sector by reference, so two instances
 * are equal only when each field matches.
 */
package app.sleep.model;

public final class Boundary {
    public final int hoursAfterWake;
    public final int alarmId;
    public final boolean sleep;
    public final ActivityKind sector;

    public Boundary(int hoursAfterWake, int alarmId, boolean sleep, ActivityKind sector) {
        this.hoursAfterWake = hoursAfterWake;
        this.alarmId = alarmId;
        this.sleep = sleep;
        this.sector = sector;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Boundary)) {
            return false;
        }
        Boundary boundary = (Boundary) obj;
        return this.hoursAfterWake == boundary.hoursAfterWake && this.alarmId == boundary.alarmId && this.sleep == boundary.sleep && this.sector == boundary.sector;
    }

    /**
     * A null sector adds 0 to the hash, and equals treats two null sectors as equal, so null
     * sectors keep equals and hashCode consistent.
     */
    public final int hashCode() {
        ActivityKind sector = this.sector;
        return (sector == null ? 0 : sector.hashCode()) + C.e_2.g(C.e_2.w(this.alarmId, Integer.hashCode(this.hoursAfterWake) * 31, 31), 31, this.sleep);
    }

    public final String toString() {
        return "Boundary(hoursAfterWake=" + this.hoursAfterWake + ", alarmId=" + this.alarmId + ", sleep=" + this.sleep + ", sector=" + this.sector + ")";
    }
}
