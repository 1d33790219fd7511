/*
 * Zero-argument function whose invoke branches on kind. With kind 0 it casts target to D_2 and
 * returns b(value). With any other kind it casts target to P_2, fetches a node through its fields,
 * calls d(value) on it and returns Unit.
 */
package app.text.paint;

import d0.D_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import r0.G_2;

import t0.P_2;

/** Two lambdas share this class; kind selects which body runs. */
public final class BrushSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object target;
    public final long value;

    public BrushSupplier(int kind, long value, Object target) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ((D_2) this.target).b(this.value);
            default:
                // The target type must match kind, or the cast throws ClassCastException.
                G_2 node = ((P_2) this.target).i.a().O0();
                node.d(this.value);
                return Unit.INSTANCE;
        }
    }
}
