/*
 * Two-argument callback whose kind picks what it draws. Kind 0 draws the solar panel from the held
 * sun markers and modifier; any other kind draws the two held strings as a label pair. Both
 * branches use the first argument as the ComposeScope, ignore the second, and return Unit.
 */
package app.schedule;

import app.sleep.model.DialSunMarkers;

import composition.ComposeFlags;
import composition.ComposeScope;

import gauge.GaugeMath;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifiers.UiModifier;

import solar.SolarCalc;

public final class ArgsLambda implements Function2 {
    public final int kind;
    public final Object second;
    public final Object value;

    public ArgsLambda(int i, int i1, Object obj, Object obj2) {
        this.kind = i1;
        this.second = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                int c = ComposeFlags.updateFlags(49);
                SolarCalc.drawSolarPanel((DialSunMarkers) this.second, (UiModifier) this.value, (ComposeScope) obj, c);
                return Unit.INSTANCE;
            default:
                int c2 = ComposeFlags.updateFlags(7);
                GaugeMath.drawLabelPair((String) this.second, (String) this.value, (ComposeScope) obj, c2);
                return Unit.INSTANCE;
        }
    }
}
