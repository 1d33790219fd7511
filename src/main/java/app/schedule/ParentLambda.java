/*
 * Zero-argument callback: kind 0 starts schedule sync on the held WakeViewModel and returns Unit;
 * any other kind returns the held object cast to ViewParent.
 */
package app.schedule;

import android.view.ViewParent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ParentLambda implements Function0 {
    public final int kind;
    public final Object value;

    public ParentLambda(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((WakeViewModel) this.value).startScheduleSync();
                return Unit.INSTANCE;
            default:
                return (ViewParent) this.value;
        }
    }
}
