package solar;

import K.o_2;

import app.sleep.model.DialSunMarkers;

import composition.ComposeScope;

import gauge.GaugeMath;

import modifiers.UiModifier;

/**
 * Sun times for the dial: the panel under it.
 */
public final class SolarCalc {
    private SolarCalc() {
    }

    /** The sunrise and sunset times under the dial, a row for each one known. */
    public static void drawSolarPanel(DialSunMarkers sun, UiModifier modifier, ComposeScope scope, int changed) {
        o_2 c = (o_2) scope;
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
        if (sun.sunriseEpochSec != null) {
            GaugeMath.drawLabelPair("Sunrise", GaugeMath.clockTime(sun.sunriseEpochSec), c, 0);
        }
        if (sun.sunsetEpochSec != null) {
            GaugeMath.drawLabelPair("Sunset", GaugeMath.clockTime(sun.sunsetEpochSec), c, 0);
        }
        c.p(true);
    }
}
