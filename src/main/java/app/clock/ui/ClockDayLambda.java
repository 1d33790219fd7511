/*
 * Keeps a ClockReading and an epoch-second time as a two-argument function which, given a
 * composer, calls GaugeMath.readingFooter with them.
 */
package app.clock.ui;

import K.o_2;

import gauge.GaugeMath;

import app.sleep.model.ClockReading;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClockDayLambda implements Function2 {
    public final long epochSec;
    public final ClockReading day;

    public ClockDayLambda(ClockReading day, long epochSec, int unused) {
        this.day = day;
        this.epochSec = epochSec;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        o_2 c = (o_2) composer;
        ((Integer) flags).getClass();
        // The flags argument is only cast to Integer, so another type throws ClassCastException.
        // The flags handed to readingFooter come from K.b_2.v(1).
        int changed = K.b_2.v(1);
        GaugeMath.readingFooter(day, epochSec, c, changed);
        return Unit.INSTANCE;
    }
}
