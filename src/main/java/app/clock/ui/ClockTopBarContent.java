package app.clock.ui;

import H.t0_2;

import K.o_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import u.S_2;

public final class ClockTopBarContent implements h2.f_2 {
    public final h2.a_2 actions;
    public final h2.a_2 navigationIcon;
    public final ClockUiState uiState;

    public ClockTopBarContent(h2.a_2 navigationIcon, ClockUiState state, h2.a_2 actions) {
        this.navigationIcon = navigationIcon;
        this.uiState = state;
        this.actions = actions;
    }

    @Override
    public final Object d(Object row, Object composer, Object flags) {
        S_2 topBar = (S_2) row;
        o_2 c = (o_2) composer;
        int bits = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(topBar, "$this$TopAppBar");
        // Skips when (flags & 0x11) == 16 and c.x() holds. This mask differs from the (flags & 3)
        // == 2 test used by the two-argument lambdas.
        if ((bits & 0x11) == 16 && c.x()) {
            c.N();
        } else {
            // The navigation slot gets !syncing as its third argument, while the action slot
            // always gets false. The title is SyncStatusContent kind 0 over the same uiState.
            boolean enabled = !uiState.syncing;
            S.d_2 title = S.j_2.d(-126086279,
                    new SyncStatusContent(0, uiState), c);
            t0_2.b(navigationIcon,
                    null,
                    enabled,
                    null, title, c,
                    196608, 26);
            S.d_2 syncAction = ActionSingletons.idealTimingLambda;
            t0_2.b(actions,
                    null,
                    false,
                    null,
                    syncAction, c,
                    196608, 30);
        }
        return Unit.INSTANCE;
    }
}
