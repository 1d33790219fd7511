/*
 * Fills the top app bar's row with two t0_2.b calls. The first runs navigationIcon, is enabled
 * only while uiState.syncing is false, and shows a SyncStatusContent of kind 0 wrapped by S.j_2.d.
 * The second runs actions with enabled passed as false and shows
 * ActionSingletons.idealTimingLambda.
 */
package app.clock.ui;

import H.t0_2;

import K.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import u.S_2;

public final class ClockTopBarContent implements Function3 {
    public final Function0 actions;
    public final Function0 navigationIcon;
    public final ClockUiState uiState;

    public ClockTopBarContent(Function0 navigationIcon, ClockUiState state, Function0 actions) {
        this.navigationIcon = navigationIcon;
        this.uiState = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object row, Object composer, Object flags) {
        S_2 topBar = (S_2) row;
        o_2 c = (o_2) composer;
        int bits = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(topBar, "$this$TopAppBar");
        // The mask keeps bits 16 and 1. The value must be exactly 16, meaning bit 1 clear, before
        // c.x() decides between c.N() and building the row.
        if ((bits & 0x11) == 16 && c.x()) {
            c.N();
        } else {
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
