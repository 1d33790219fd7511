// Stand-in for androidx.compose.material3.AppBarKt.TopAppBar: a row with the title (R8 folded in the only one, ActionSingletons.signOutLambda) and the actions, in the bar's colours.
package H;

import android.view.Gravity;

public final class h_2 {
    private h_2() {
    }

    public static void b(Object modifier, Object navigationIcon, S.d_2 actions, float expandedHeight,
                         Object windowInsets, T0_2 colors, K.o_2 composer, int changed) {
        composer.U();
        K.b_2.t(composer, t0.h_2.e, new u.Q_2(0, Gravity.CENTER_VERTICAL));
        long outer = composer.contentColor;
        composer.contentColor = colors.d;
        // The title is fixed, and the navigation icon, height, insets and container colour are
        // ignored, unlike Compose.
        app.clock.ui.ActionSingletons.signOutLambda.invoke(composer, 0);
        composer.contentColor = colors.e;
        actions.invoke(u.S_2.a, composer, 0);
        composer.contentColor = outer;
        composer.p(true);
    }
}
