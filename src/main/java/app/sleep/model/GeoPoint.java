/*
 * Immutable latitude and longitude pair that checks its range on construction and compares by
 * exact double values.
 */
package app.sleep.model;

/** A geographic point in decimal degrees. */
public final class GeoPoint {
    public final double latitudeDeg;
    public final double longitudeDeg;

    public GeoPoint(double latitudeDeg, double longitudeDeg) {
        this.latitudeDeg = latitudeDeg;
        this.longitudeDeg = longitudeDeg;
        // Both bounds are inclusive, and a NaN latitude fails both comparisons, so it is rejected.
        // For example, 90.0 is accepted, while 90.0001 throws IllegalArgumentException naming the
        // value.
        if (!(-90.0d <= latitudeDeg && latitudeDeg <= 90.0d)) {
            String message = "latitude out of range: " + latitudeDeg;
            throw new IllegalArgumentException(message.toString());
        }
        // Latitude is checked first, so when both values are out of range only the latitude error
        // is reported. A NaN longitude is rejected here as well.
        if (-180.0d <= longitudeDeg && longitudeDeg <= 180.0d) {
            return;
        }
        String message2 = "longitude out of range: " + longitudeDeg;
        throw new IllegalArgumentException(message2.toString());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoPoint)) {
            return false;
        }
        GeoPoint geoPoint = (GeoPoint) obj;
        if (Double.compare(this.latitudeDeg, geoPoint.latitudeDeg) != 0) {
            return false;
        }
        return Double.compare(this.longitudeDeg, geoPoint.longitudeDeg) == 0;
    }

    public final int hashCode() {
        return Double.hashCode(this.longitudeDeg) + (Double.hashCode(this.latitudeDeg) * 31);
    }

    public final String toString() {
        return "GeoPoint(latitudeDeg=" + this.latitudeDeg + ", longitudeDeg=" + this.longitudeDeg + ")";
    }
}
