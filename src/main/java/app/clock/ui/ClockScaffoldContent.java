/*
 * Builds the content of a top app bar as a two-argument function of composer and flags. It wraps a
 * ClockTopBarContent made from its three fields in S.j_2.d. It resolves five bar colors against
 * defaults cached on the color scheme and hands both to H.h_2.b.
 */
package app.clock.ui;

import H.A_2;
import H.C_2;
import H.T0_2;
import H.U0_2;

import K.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import theme.GaugeColors;

public final class ClockScaffoldContent implements Function2 {
    public final Function0 content;
    public final Function0 header;
    public final ClockUiState state;

    public ClockScaffoldContent(Function0 header, ClockUiState state, Function0 content) {
        this.header = header;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object managed) {
        o_2 c = (o_2) composer;
        // When flags & 3 equals 2 and c.x() is true, only c.N() runs; for example flags 2 with
        // c.x() false still builds the bar.
        if ((((Number) managed).intValue() & 3) == 2 && c.x()) {
            c.N();
        } else {
            S.d_2 signOutContent = ActionSingletons.signOutLambda;
            S.d_2 barContent = S.j_2.d(
                    -1866941770,
                    new ClockTopBarContent(header, state, content),
                    c);
            float barHeight = U0_2.a;
            long containerSource = d0.m_2.f;
            long accentSource = GaugeColors.highlightColor;
            long iconSource = d0.m_2.g;
            A_2 scheme = (A_2) c.k(C_2.a);
            T0_2 defaults = scheme.O;
            // The defaults are built only when scheme.O is still null and are stored back into it,
            // so later calls with the same scheme reuse the same instance.
            if (defaults == null) {
                float elevation = J.m_2.a;
                long defaultContainer = C_2.b(scheme, 35);
                long defaultScrolledContainer = C_2.b(scheme, J.m_2.e);
                long defaultNavigationIcon = C_2.b(scheme, J.m_2.d);
                long defaultTitle = C_2.b(scheme, J.m_2.b);
                long defaultActionIcon = C_2.b(scheme, J.m_2.f);
                defaults = scheme.O = new T0_2(defaultContainer, defaultScrolledContainer, defaultNavigationIcon,
                        defaultTitle, defaultActionIcon);
            }
            // 16L marks an unspecified color, which falls back to the scheme's default
            long containerColor = containerSource == 16L ? defaults.a : containerSource;
            // Scrolled container and navigation icon both follow iconSource, while title and
            // action icon both follow accentSource. Each falls back to its own default field only
            // when its source equals 16L, so with these fixed sources the five colors differ from
            // the defaults unless a source is 16L.
            long scrolledContainerColor = iconSource != 16L ? iconSource : defaults.b;
            long navigationIconColor = iconSource == 16L ? defaults.c : iconSource;
            long titleColor = accentSource != 16L ? accentSource : defaults.d;
            long actionIconColor = accentSource == 16L ? defaults.e : accentSource;
            H.h_2.b(
                    null,
                    null,
                    barContent,
                    0.0F,
                    null,
                    new T0_2(containerColor, scrolledContainerColor, navigationIconColor, titleColor, actionIconColor),
                    c,
                    3078);
        }
        return Unit.INSTANCE;
    }
}
