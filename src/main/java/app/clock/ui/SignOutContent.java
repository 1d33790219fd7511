/*
 * Renders one of two pieces of content for a two-argument callback, chosen by kind. Kind 0 hands a
 * cached vector icon and "Sign out" to T_2.a. Every other kind hands "ideal-timing" to S0_2.b,
 * along with the g field of the value read through composer.k(W0.a). Both branches apply the same
 * test on the flags before drawing and return Unit. The two public instances are the only ones
 * created here.
 */
package app.clock.ui;

import A2.p_2;

import H.S0_2;
import H.T_2;
import H.V0_2;
import H.W0;

import K.o_2;

import androidx.compose.ui.graphics.SolidColor;

import i0.n_2;
import i0.q_2;
import i0.w_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SignOutContent implements Function2 {
    public static final SignOutContent signOut = new SignOutContent(0);
    public static final SignOutContent idealTiming = new SignOutContent(1);
    /**
     * 0 selects the icon branch; every other value selects the text branch.
     */
    public final int kind;

    public SignOutContent(int kind) {
        this.kind = kind;
    }
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        o_2 composer = (o_2)arg1;
        int i = ((Number)arg2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // With flags 2 (2 & 3 == 2) and composer.x() true, only composer.N() runs and
                // nothing is drawn; flags 0, 1 or 3 always draw.
                if ((i & 0x3) == 0x2 && composer.x()) {
                    composer.N();
                } else {
                    // The icon is built once and cached in a static field.
                    i0.e_2 icon = I2.c_2.a_3;
                    if (icon == null) {
                        i0.d_2 builder = new i0.d_2("AutoMirrored.Filled.Logout", true);
                        int n = w_2.a;
                        SolidColor asmSolidBrush = new SolidColor(d0.m_2.b);
                        p_2 p = new p_2(1);
                        ArrayList nodes = p.a;
                        nodes.add(new i0.l_2(17f, 7f));
                        p.e(-1.41f, 1.41f);
                        p.d(18.17f, 11f);
                        nodes.add(new i0.j_2(8f));
                        p.g(2f);
                        nodes.add(new n_2(10.17f));
                        p.e(-2.58f, 2.58f);
                        p.d(17f, 17f);
                        p.e(5f, -5f);
                        i0.h_2 close = i0.h_2.a;
                        nodes.add(close);
                        nodes.add(new i0.l_2(4f, 5f));
                        nodes.add(new n_2(8f));
                        nodes.add(new q_2(3f));
                        nodes.add(new i0.j_2(4f));
                        p.c(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
                        p.g(14f);
                        p.c(0f, 1.1f, 0.9f, 2f, 2f, 2f);
                        nodes.add(new n_2(8f));
                        p.g(-2f);
                        nodes.add(new i0.j_2(4f));
                        nodes.add(new q_2(5f));
                        nodes.add(close);
                        // Hands the finished node list and the solid brush to the builder before
                        // b() produces the icon.
                        i0.d_2.a(builder, nodes, asmSolidBrush);
                        icon = builder.b();
                        // Stored only after builder.b() returns, so an exception while building
                        // leaves the cache null and a later call builds it again.
                        I2.c_2.a_3 = icon;
                    }
                    T_2.a(icon, "Sign out", null, 0L, composer, 0x30);
                }
                break;
            }
            default: {
                if ((i & 0x3) == 0x2 && composer.x()) {
                    composer.N();
                } else {
                    // The g field is read through composer.k(W0.a) on every call; 0x6 and 0xfffe
                    // are the flags passed along.
                    S0_2.b("ideal-timing", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, ((V0_2)composer.k(W0.a)).g, composer, 0x6, 0xfffe);
                }
                break;
            }
        }
        return unit;
    }
}
