/*
 * One function class serves two composable calls, chosen by caseIndex. Case 0 passes a
 * ClockUiState and three Function0 actions to GaugeMath.clockScreen, and every other index passes
 * a reading, sun markers, cue markers and a Float to GaugeMath.clockDial. The four Object fields
 * are cast only inside invoke, so a caller must store them in the order and types of the case it
 * picks, or invoke throws ClassCastException.
 */
package app.clock.ui;

import K.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import W.p_2;

import gauge.GaugeMath;

import app.sleep.model.ClockReading;
import app.sleep.model.DialCueMarkers;
import app.sleep.model.DialSunMarkers;

public final class ClockOverlayLambda implements Function2 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final p_2 lambdaTarget;

    public ClockOverlayLambda(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, p_2 target, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.lambdaTarget = target;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // Any index other than 0, not only 1, takes the dial branch.
        switch (this.caseIndex) {
            case 0: {
                o_2 c = (o_2) composer;
                ((Integer) flags).getClass();
                // Each case ignores the passed flags beyond an Integer cast and builds its own
                // from K.b_2.v: 1 for the screen and 24577 for the dial.
                int changed = K.b_2.v(1);
                GaugeMath.clockScreen((ClockUiState) firstArg,
                        (Function0) secondArg,
                        (Function0) thirdArg,
                        (Function0) fourthArg,
                        lambdaTarget, c, changed);
                return Unit.INSTANCE;
            }
            default: {
                o_2 c = (o_2) composer;
                ((Integer) flags).getClass();
                int changed = K.b_2.v(24577);
                // Casting to Float keeps a null fourthArg as null instead of unboxing it, so a
                // dial without that value still works here.
                GaugeMath.clockDial((ClockReading) firstArg,
                        (DialSunMarkers) secondArg,
                        (DialCueMarkers) thirdArg,
                        (Float) fourthArg,
                        lambdaTarget, c, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
