/*
 * Supplies button content as a three-argument callback: it requires a non-null scope, then hands
 * "Sync now" to S0_2.b unless the flags test passes.
 */
package app.clock.ui;

import H.S0_2;

import K.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import u.S_2;

public final class SyncNowButton implements Function3 {
    public static final SyncNowButton syncNow = new SyncNowButton();
    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        S_2 scope = (S_2)arg1;
        o_2 composer = (o_2)arg2;
        int i = ((Number)arg3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
        // Masks bits 0x11; only a result of 0x10, such as from flags 0x10 or 0x12, together with
        // composer.x() true leads to composer.N() alone.
        if ((i & 0x11) == 0x10 && composer.x()) {
            composer.N();
        } else {
            S0_2.b("Sync now", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6, 0x1fffe);
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
