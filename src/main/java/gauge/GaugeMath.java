/*
 * Draws the signed-in screen and its dial with Compose. clockScreen sets up the scaffold, whose
 * content builds the body. clockDial paints the dial on a canvas through GaugeRenderer and adds
 * the sun panel. readingFooter and drawLabelPair lay out the text rows, while the static helpers
 * turn times into HH:mm text and dial angles into canvas points packed as Offsets.
 */
package gauge;

import H.A_2;
import H.C_2;
import H.S0_2;
import H.V0_2;
import H.W0;

import K.o_2;

import kotlin.jvm.functions.Function0;

import W.p_2;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.material3.ScaffoldKt;

import animation.AnimatedState;
import animation.GaugeValue;

import app.clock.ui.ClockBodyContent;
import app.clock.ui.ClockScaffoldContent;
import app.clock.ui.ClockUiState;
import app.clock.ui.GaugeRenderer;
import app.sleep.model.ClockReading;
import app.sleep.model.DialCueMarkers;
import app.sleep.model.DialSunMarkers;

import composition.ComposeScope;

import drawing.CanvasScope;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import solar.SolarCalc;

import theme.GaugeColors;

/**
 * The clock screen's composables (screen, dial, footer rows) and the dial's geometry helpers.
 */
public final class GaugeMath {
    /**
     * Immutable, so one formatter serves every call.
     */
    private static final DateTimeFormatter CLOCK_TIME = DateTimeFormatter.ofPattern("HH:mm");

    private GaugeMath() {
    }

    /**
     * The signed-in screen: the top bar (sync, sign out) over the body (Sync now, the dial). A tap
     * on the screen clears its status and error lines.
     */
    public static void clockScreen(ClockUiState state, Function0 onSync, Function0 onSignOut, Function0 onDismissStatus,
                                   p_2 modifier, o_2 c, int changed) {
        // The caller's modifier is extended, not replaced, so its size and padding still apply
        // around the clickable area.
        ScaffoldKt.Scaffold(ClickableKt.clickable(modifier, onDismissStatus),
                new ClockScaffoldContent(onSync, state, onSignOut),
                new ClockBodyContent(state, onSync), c, 0);
    }

    /** The dial for reading, then the sun times under it. */
    public static void clockDial(ClockReading reading, DialSunMarkers sun, DialCueMarkers cues, Float nfcProgress,
                                 p_2 modifier, o_2 c, int changed) {
        // The animations sit at their targets: the hand at the day's progress in degrees, a soft
        // highlight on the active sector, the hub lit and the sun's rays grown.
        GaugeValue hand = () -> reading.progress * 360f;
        // A progress of 0.25 puts the hand at 90 degrees, which pointAt places to the right of the
        // centre. nfcProgress goes to GaugeRenderer as given, null included.
        CanvasKt.Canvas(modifier, new GaugeRenderer(nfcProgress, reading, sun, cues, hand,
                new AnimatedState(0.3f), new AnimatedState(1f), new AnimatedState(1f)), c, 0);
        SolarCalc.drawSolarPanel(sun, W.m_2.a, c, 0);
    }

    /** The rows under the dial: the wake-up time and, once synced, the sync time. */
    public static void readingFooter(ClockReading reading, long syncedAtEpochSec, o_2 c, int changed) {
        drawLabelPair("Woke up", clockTime(reading.wakeEpochSec), c, 0);
        // Zero or less counts as never synced, and that row is left out.
        if (syncedAtEpochSec > 0) {
            drawLabelPair("Synced", clockTime(syncedAtEpochSec), c, 0);
        }
    }

    /** One row: a label and its value. */
    public static void drawLabelPair(String label, String value, ComposeScope scope, int changed) {
        // Callers must pass the composer itself; any other ComposeScope fails this cast.
        o_2 c = (o_2) scope;
        c.U();
        if (c.O) {
            c.l(t0.h_2.b);
        } else {
            c.e0();
        }
        K.b_2.t(c, t0.h_2.e, u.P_2.a(new u.h_2(8), W.c_2.m, c, 6));
        S0_2.b(label, null, ((A_2) c.k(C_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0,
                ((V0_2) c.k(W0.a)).k, c, 6, 65530);
        S0_2.b(value, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((V0_2) c.k(W0.a)).j, c, 6, 65534);
        c.p(true);
    }

    /** The local clock time ("HH:mm") of an epoch second. */
    public static String clockTime(long epochSec) {
        // Uses the device's default zone, not the scheduler's zoneId, so the two can show
        // different times when those zones differ.
        return CLOCK_TIME.format(Instant.ofEpochSecond(epochSec).atZone(ZoneId.systemDefault()));
    }

    /** The point at distance r from (cx, cy) at angleDeg, 0 at the top and clockwise, packed as an Offset. */
    public static long pointAt(float cx, float cy, float r, float angleDeg) {
        // Angle 0 points up and angles grow clockwise, because screen y grows downwards. With
        // centre (100, 100) and r 50, 90 degrees gives (150, 100) and 0 degrees gives (100, 50).
        double radians = Math.toRadians(angleDeg);
        float x = cx + r * (float) Math.sin(radians);
        float y = cy - r * (float) Math.cos(radians);
        // x goes into the high 32 bits and y into the low 32. The mask stops a negative y's sign
        // bits from overwriting x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
    }

    /** One meal-cue dot of radius size. */
    public static void drawDot(CanvasScope scope, long center, float size) {
        // A filled circle in the accent colour, of radius size, around the packed centre.
        CanvasScope.drawCircle(scope, GaugeColors.accent, size, center, null, 120);
    }
}
