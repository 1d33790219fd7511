/*
 * Draws the clock screen body as a three-argument function of padding, composer and change flags,
 * reading everything from one ClockUiState and running bodyActions as its sync action. It fills
 * the given padding with a background built from three colors and nests an inner container padded
 * 20 horizontally and sectionGap vertically. It then takes one of two branches. With no reading it
 * shows a placeholder title, a hint and an action that is disabled while syncing. With a reading
 * it shows the sector title and subtitle, the dial, the footer and, for a frozen reading, a frozen
 * note; optional error and status lines follow in both branches.
 */
package app.clock.ui;

import H.A_2;
import H.C_2;
import H.S0_2;
import H.V0_2;
import H.W0;
import H.t0_2;

import K.T0_2;
import K.m0_2;
import K.o_2;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import W.p_2;

import androidx.compose.foundation.layout.FillElement;

import androidx.lifecycle.Y_2;

import d0.B_2;

import gauge.GaugeMath;

import r0.H_2;

import app.sleep.model.ActivityKind;
import app.sleep.model.ClockReading;

import t0.y_2;

import theme.GaugeColors;

import u.L_2;
import u.s_2;
import u.u_2;
import u.v_2;

/**
 * Passed where a three-argument content function is expected; both constructor values are read
 * only inside invoke, so a new state means a new instance.
 */
public final class ClockBodyContent implements Function3 {
    public final Function0 bodyActions;
    public final ClockUiState bodyState;

    public ClockBodyContent(ClockUiState state, Function0 actions) {
        this.bodyState = state;
        this.bodyActions = actions;
    }

    @Override
    public final Object invoke(Object padding, Object composer, Object flags) {
        L_2 outerPadding = (L_2) padding;
        o_2 c = (o_2) composer;
        int bits = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(outerPadding, "padding");
        // When bits & 6 is 0, the padding bit is first filled from c.g: 4 if it returns true, 2
        // otherwise. The masked result must equal 18, meaning bits 16 and 2 set and bit 1 clear,
        // before c.x() is asked. For example bits 16 with c.g false gives 18, so only c.N() runs
        // when c.x() is true. Bits 0 with c.g false gives 2, so the content is built.
        if ((((bits & 6) == 0 ? bits | (c.g(outerPadding) ? 4 : 2) : bits) & 0x13) == 18 && c.x()) {
            c.N();
        } else {
            W.m_2 me = W.m_2.a;
            FillElement fill = androidx.compose.foundation.layout.b_2.b;
            // Only the first background color is given as a literal here; the other two come from
            // GaugeColors, the last one passed through d0.m_2.b with 0.85f.
            long warmGold = B_2.d(0xFFF3E6C8L);
            d0.m_2[] bgColors = new d0.m_2[]{
                    new d0.m_2(warmGold),
                    new d0.m_2(GaugeColors.gradientMiddle),
                    new d0.m_2(
                            d0.m_2.b(0.85f, GaugeColors.gradientBottom))
            };
            p_2 filled = androidx.compose.foundation.a_2.a(fill,
                    Y_2.e(ArraysKt.asList(bgColors), 0L, 0.0f, 14));
            // The background is applied before the outer padding, so the colors fill the padded
            // area as well.
            p_2 paddedBg = androidx.compose.foundation.layout.a_2.e(filled, outerPadding);
            H_2 boxPolicy = u.o_2.d(W.c_2.d, false);
            // The seed is read before this container starts. It is written through seedSetter
            // further down only when c.O is true or c.H() differs from it, so an unchanged seed
            // causes no write.
            int seed = c.P;
            m0_2 ctx = c.m();
            p_2 resolved = W.a_2.c(c, paddedBg);
            t0.i_2.b.getClass();
            y_2 constructor = t0.h_2.b;
            // When c.O is true the node comes from c.l(constructor); otherwise c.e0() is called
            // instead. The same pattern repeats for the inner container, which reuses constructor.
            c.U();
            if (c.O) {
                c.l(constructor);
            } else {
                c.e0();
            }
            // The setters run in a fixed order for both containers: policy, context, seed, then
            // the resolved modifier.
            t0.g_2 policySetter = t0.h_2.e;
            K.b_2.t(c, policySetter, boxPolicy);
            t0.g_2 contextSetter = t0.h_2.d;
            K.b_2.t(c, contextSetter, ctx);
            t0.g_2 seedSetter = t0.h_2.f;
            if (c.O || !Intrinsics.areEqual(c.H(), seed)) {
                C.e_2.r(seed, c, seed, seedSetter);
            }
            t0.g_2 resolvedSetter = t0.h_2.c;
            K.b_2.t(c, resolvedSetter, resolved);
            FillElement rowFill = androidx.compose.foundation.layout.b_2.b;
            // Used as the inner vertical padding and as the spacer height before the dial and
            // before the frozen note, so changing it moves all three together.
            float sectionGap = 8;
            p_2 rowPadding = androidx.compose.foundation.layout.a_2.f(rowFill, 20, sectionGap);
            W.f_2 alignment = W.c_2.q;
            // Built from u.k_2.c and the horizontal alignment W.c_2.q; the 48 is forwarded
            // unchanged.
            u_2 rowPolicy = s_2.a(u.k_2.c, alignment, c, 48);
            int seed1 = c.P;
            m0_2 ctx1 = c.m();
            p_2 resolved1 = W.a_2.c(c, rowPadding);
            c.U();
            if (c.O) {
                c.l(constructor);
            } else {
                c.e0();
            }
            K.b_2.t(c, policySetter, rowPolicy);
            K.b_2.t(c, contextSetter, ctx1);
            if (c.O || !Intrinsics.areEqual(c.H(), seed1)) {
                C.e_2.r(seed1, c, seed1, seedSetter);
            }
            K.b_2.t(c, resolvedSetter, resolved1);
            ClockReading reading = bodyState.reading;
            // A null reading takes the placeholder branch. Each branch opens with c.S and its own
            // key and closes with c.p(false) on every path, so any new branch needs the same
            // pairing.
            if (reading == null) {
                c.S(815178390);
                u.c_2.a(c, v_2.a());
                T0_2 typo = W0.a;
                S0_2.b(
                        "No wake-up time yet",
                        null,
                        GaugeColors.highlightColor,
                        0L,
                        0L,
                        new P0.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((V0_2) c.k(typo)).e,
                        c,
                        390, 65018);
                u.c_2.a(c, androidx.compose.foundation.layout.b_2.c(12));
                S0_2.b(
                        "Sync with Mi Fitness to load today\u2019s wake from sleep data.",
                        null,
                        ((A_2) c.k(C_2.a)).s,
                        0L,
                        0L,

                        new P0.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((V0_2) c.k(typo)).j,
                        c,
                        6,
                        65018);
                u.c_2.a(c, androidx.compose.foundation.layout.b_2.c(24));
                // The action stays clickable only while no sync is running. ClockTopBarContent
                // applies the same rule to its first button.
                boolean canClick = !bodyState.syncing;
                S.d_2 label = ActionSingletons.syncNowLambda;
                t0_2.d(bodyActions,
                        null,
                        canClick,
                        null,
                        null,
                        null,
                        label, c,
                        805306368);
                u.c_2.a(c, v_2.a());
                c.p(false);
            } else {
                c.S(816145094);
                // The title and subtitle both come from the reading's ActivityKind, so a reading
                // needs a non-null sector or this line throws.
                ActivityKind sector = reading.sector;
                String sectorLabel = sector.title;
                T0_2 typo1 = W0.a;
                S0_2.b(
                        sectorLabel,
                        androidx.compose.foundation.layout.b_2.b(me, 1.0f),
                        GaugeColors.highlightColor,
                        0L,
                        0L,

                        new P0.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((V0_2) c.k(typo1)).e,
                        c,
                        432, 65016);
                S0_2.b(
                        sector.subtitle,
                        null,
                        ((A_2) c.k(C_2.a)).s,
                        0L,
                        0L,
                        new P0.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        ((V0_2) c.k(typo1)).k,
                        c,
                        0,
                        65018);
                u.c_2.a(c, androidx.compose.foundation.layout.b_2.c(sectionGap));
                // The dial takes 0.92 of the available width before a.c from the layout package is
                // applied.
                p_2 dial = androidx.compose.foundation.layout.a_2.c(
                        androidx.compose.foundation.layout.b_2.b(me, 0.92f));
                // The markers and the nullable Float are passed through from the state unchanged.
                // ClockOverlayLambda's default case makes the same call.
                GaugeMath.clockDial(reading,
                        bodyState.sunMarkers,
                        bodyState.cueMarkers,
                        bodyState.nfcCheckInProgress,
                        dial, c,
                        24576);
                u.c_2.a(c, androidx.compose.foundation.layout.b_2.c(16));
                GaugeMath.readingFooter(reading,
                        bodyState.syncedAtEpochSec, c, 0);
                // The frozen note appears only for a reading flagged frozenAtSixteenHours, after
                // its own sectionGap spacer.
                if (reading.frozenAtSixteenHours) {
                    u.c_2.a(c, androidx.compose.foundation.layout.b_2.c(sectionGap));
                    S0_2.b(
                            "Frozen at 16h \u2014 day complete",
                            null,
                            GaugeColors.frozenColor,
                            0L,
                            0L,

                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((V0_2) c.k(typo1)).m, c, 390,
                            65530);
                }
                c.p(false);
            }
            // The c.S and c.p pair wraps the null check, so it runs whether or not error is set.
            // The status block below follows the same pattern.
            c.S(-1082000515);
            String errorText = bodyState.error;
            if (errorText != null) {
                u.c_2.a(c, androidx.compose.foundation.layout.b_2.c(12));
                S0_2.b(errorText, null,
                        GaugeColors.errorColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((V0_2) c.k(W0.a)).k, c, 384, 65530);
            }
            c.p(false);
            c.S(-1081994019);
            String statusText = bodyState.statusMessage;
            if (statusText != null) {
                u.c_2.a(c, androidx.compose.foundation.layout.b_2.c(12));
                S0_2.b(statusText, null,
                        GaugeColors.statusColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        ((V0_2) c.k(W0.a)).k, c, 384, 65530);
            }
            c.p(false);
            // These two c.p(true) calls pair with the two c.U() calls above and close the inner
            // container first, then the outer one.
            c.p(true);
            c.p(true);
        }
        return Unit.INSTANCE;
    }
}
