// Stand-in for androidx.compose.material3.ScaffoldKt.Scaffold: the top bar, then the content below it, in one column that fills the screen.
package androidx.compose.material3;

public final class ScaffoldKt {
    private ScaffoldKt() {
    }

    public static void Scaffold(W.p_2 modifier, kotlin.jvm.functions.Function2 topBar,
                                kotlin.jvm.functions.Function3 content, K.o_2 composer, int changed) {
        W.m_2 filled = W.m_2.of(modifier);
        filled.widthFraction = 1f;
        filled.fillHeight = true;
        composer.U();
        K.b_2.t(composer, t0.h_2.e, u.s_2.a(u.k_2.c, W.c_2.p, composer, 0));
        K.b_2.t(composer, t0.h_2.c, filled);
        topBar.invoke(composer, 0);
        // The content sits below the bar, not under it, so it needs no inner padding.
        content.invoke(new u.L_2(0, 0, 0, 0), composer, 0);
        composer.p(true);
    }
}
