/*
 * Renders one of two small contents picked by kind. Kind 0 treats payload as a ClockUiState. While
 * syncing it shows r0_2.a at size 22 in the progress color; otherwise it shows an image named
 * Filled.Sync, built once from path nodes and cached in the static I2.k_2.a_3. Any other kind
 * treats payload as a String and shows it through S0_2.b with default arguments.
 */
package app.clock.ui;

import A2.p_2;

import H.S0_2;
import H.T_2;
import H.r0_2;

import K.o_2;

import d0.H_2;

import i0.w_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.GaugeColors;

import java.util.ArrayList;

public final class SyncStatusContent implements Function2 {
    public final int kind;
    public final Object payload;

    public SyncStatusContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Object unit = Unit.INSTANCE;
        // Only kind 0 has a case and it returns, so every other kind falls out of the switch into
        // the String branch below.
        switch (this.kind) {
            case 0: {
                o_2 c = (o_2) composer;
                // When flags & 3 equals 2 and c.x() is true, only c.N() runs and nothing is drawn.
                if ((((Number) flags).intValue() & 3) == 2 && c.x()) {
                    c.N();
                } else if (((ClockUiState) payload).syncing) {
                    c.S(1860099478);
                    r0_2.a(androidx.compose.foundation.layout.b_2.g(W.m_2.a, 22),
                            GaugeColors.progressColor, 2, 0L, 0, c, 438, 24);
                    c.p(false);
                } else {
                    c.S(1860373084);
                    i0.e_2 sync = I2.k_2.a_3;
                    // While the cache is null the image is built and stored back. Later calls find
                    // it set and skip the whole build.
                    if (sync == null) {
                        i0.d_2 b = new i0.d_2("Filled.Sync", false);
                        int fillType = w_2.a;
                        H_2 solid = new H_2(d0.m_2.b);
                        p_2 pb = new p_2(1);
                        // nodes is the very list held in pb.a, so the direct nodes.add calls and
                        // the pb calls work on one list in the order written.
                        ArrayList nodes = pb.a;
                        nodes.add(new i0.l_2(12.0F, 4.0F));
                        pb.d(12.0F, 1.0F);
                        pb.d(8.0F, 5.0F);
                        pb.e(4.0F, 4.0F);
                        pb.d(12.0F, 6.0F);
                        pb.c(3.31F, 0.0F, 6.0F, 2.69F, 6.0F, 6.0F);
                        pb.c(0.0F, 1.01F, -0.25F, 1.97F, -0.7F, 2.8F);
                        pb.e(1.46F, 1.46F);
                        nodes.add(new i0.i_2(19.54F, 15.03F, 20.0F, 13.57F, 20.0F));
                        pb.c(0.0F, -4.42F, -3.58F, -8.0F, -8.0F, -8.0F);
                        // A single close object is reused, added once after each of the two node
                        // groups.
                        i0.h_2 close = i0.h_2.a;
                        nodes.add(close);
                        nodes.add(new i0.l_2(12.0F, 18.0F));
                        pb.c(-3.31F, 0.0F, -6.0F, -2.69F, -6.0F, -6.0F);
                        pb.c(0.0F, -1.01F, 0.25F, -1.97F, 0.7F, -2.8F);
                        pb.d(5.24F, 7.74F);
                        nodes.add(new i0.i_2(4.46F, 8.97F, 4.0F, 10.43F, 4.0F));
                        pb.c(0.0F, 4.42F, 3.58F, 8.0F, 8.0F, 8.0F);
                        pb.g(3.0F);
                        pb.e(4.0F, -4.0F);
                        pb.e(-4.0F, -4.0F);
                        pb.g(3.0F);
                        nodes.add(close);
                        i0.d_2.a(b, nodes, solid);
                        // The image comes from b.b() only after i0.d_2.a has given b the node list
                        // and the solid fill.
                        sync = b.b();
                        I2.k_2.a_3 = sync;
                    }
                    // The text Sync is passed along with the cached image.
                    T_2.a(sync, "Sync", null, 0L, c, 48);
                    c.p(false);
                }
                return unit;
            }
        }
        o_2 c = (o_2) composer;
        if ((((Number) flags).intValue() & 3) == 2 && c.x()) {
            c.N();
        } else {
            S0_2.b((String) payload,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    c,
                    0, 131070);
        }
        return Unit.INSTANCE;
    }
}
