/*
 * Computes the sun's position from Julian centuries and draws the sunrise and sunset rows under
 * the dial. equationOfTime and declination build on the private series for mean longitude, mean
 * anomaly, eccentricity and obliquity; hourAngleMinutes turns a latitude and a declination into
 * the sunrise hour angle, or null when there is none. The drawing method only formats the epoch
 * times it is given.
 */
package solar;

import K.o_2;

import app.sleep.model.DialSunMarkers;

import composition.ComposeScope;

import gauge.GaugeMath;

import modifiers.UiModifier;

/**
 * Sun times for the dial: the solar position (the standard NOAA formulas; t is in Julian centuries
 * from J2000, Julian day 2451545; angles in degrees) and the panel under the dial.
 */
public final class SolarCalc {
    private SolarCalc() {
    }

    /** The sunrise and sunset times under the dial, a row for each one known. */
    public static void drawSolarPanel(DialSunMarkers sun, UiModifier modifier, ComposeScope scope, int changed) {
        o_2 c = (o_2) scope;
        // A null marker set returns before c.U(), so neither c.U() nor c.p(true) runs and nothing
        // is emitted.
        if (sun == null) {
            return;
        }
        c.U();
        if (c.O) {
            c.l(t0.h_2.b);
        } else {
            c.e0();
        }
        K.b_2.t(c, t0.h_2.e, u.s_2.a(u.k_2.c, W.c_2.q, c, 0));
        K.b_2.t(c, t0.h_2.c, modifier);
        // Each row is drawn only when its time is known, so the panel may hold one row or none.
        if (sun.sunriseEpochSec != null) {
            GaugeMath.drawLabelPair("Sunrise", GaugeMath.clockTime(sun.sunriseEpochSec), c, 0);
        }
        if (sun.sunsetEpochSec != null) {
            GaugeMath.drawLabelPair("Sunset", GaugeMath.clockTime(sun.sunsetEpochSec), c, 0);
        }
        c.p(true);
    }

    /** Mean longitude, mean anomaly and orbit eccentricity of the sun at t. */
    private static double meanLongitude(double t) {
        // Java's % keeps the sign, so a negative t can give a negative longitude; the sines and
        // cosines that use it are unaffected. At t = 0 this is 280.46646 degrees.
        return (280.46646 + t * (36000.76983 + t * 0.0003032)) % 360.0;
    }

    private static double meanAnomaly(double t) {
        return 357.52911 + t * (35999.05029 - t * 0.0001537);
    }

    private static double eccentricity(double t) {
        return 0.016708634 - t * (0.000042037 + t * 0.0000001267);
    }

    /** Obliquity of the ecliptic, corrected for nutation. */
    private static double obliquity(double t) {
        // At t = 0 the mean obliquity is 23 + 26.35747/60 degrees, about 23.43929; the nutation
        // term adds 0.00256 cos 125.04, about -0.0015, giving about 23.4378.
        double mean = 23.0 + (26.0 + (21.448 - t * (46.815 + t * (0.00059 - t * 0.001813))) / 60.0) / 60.0;
        return mean + 0.00256 * Math.cos(Math.toRadians(125.04 - 1934.136 * t));
    }

    /** Apparent solar time minus mean solar time, in minutes. */
    public static double equationOfTime(double t) {
        double y = Math.pow(Math.tan(Math.toRadians(obliquity(t)) / 2.0), 2);
        double l0 = Math.toRadians(meanLongitude(t));
        double e = eccentricity(t);
        double m = Math.toRadians(meanAnomaly(t));
        double sinM = Math.sin(m);
        double eTime = y * Math.sin(2.0 * l0) - 2.0 * e * sinM + 4.0 * e * y * sinM * Math.cos(2.0 * l0)
                - 0.5 * y * y * Math.sin(4.0 * l0) - 1.25 * e * e * Math.sin(2.0 * m);
        // eTime is in radians; in degrees times 4 it becomes minutes, since the sky turns one
        // degree every 4 minutes, so 0.01 rad gives about 2.29 minutes.
        return Math.toDegrees(eTime) * 4.0;
    }

    /** The sun's declination. */
    public static double declination(double t) {
        double m = Math.toRadians(meanAnomaly(t));
        // The equation of centre; at t = 0, with m at 357.52911 degrees, it comes to about -0.0843
        // degrees.
        double center = Math.sin(m) * (1.914602 - t * (0.004817 + 0.000014 * t))
                + Math.sin(2.0 * m) * (0.019993 - 0.000101 * t) + Math.sin(3.0 * m) * 0.000289;
        // At t = 0 the apparent longitude is about 280.3726 degrees, which gives a declination
        // near -23.03 degrees.
        double apparentLongitude = meanLongitude(t) + center - 0.00569 - 0.00478 * Math.sin(Math.toRadians(125.04 - 1934.136 * t));
        return Math.toDegrees(Math.asin(Math.sin(Math.toRadians(obliquity(t))) * Math.sin(Math.toRadians(apparentLongitude))));
    }

    /**
     * The hour angle of sunrise (the sun's centre 0.833 degrees below the horizon), in degrees;
     * null when the sun does not rise or set that day (polar day or night).
     */
    public static Double hourAngleMinutes(double latitudeDeg, double declinationDeg) {
        double lat = Math.toRadians(latitudeDeg);
        double dec = Math.toRadians(declinationDeg);
        // The cosine of the hour angle at which the sun's centre sits 0.833 degrees below the
        // horizon. At latitude 0 and declination 0 it is cos 90.833, so the result is 90.833
        // degrees.
        double cos = Math.cos(Math.toRadians(90.833)) / (Math.cos(lat) * Math.cos(dec)) - Math.tan(lat) * Math.tan(dec);
        // At latitude 70 and declination 23.44 the value is about -1.24, beyond -1, so null comes
        // back; acos would otherwise give NaN.
        return Math.abs(cos) > 1.0 ? null : Math.toDegrees(Math.acos(cos));
    }
}
