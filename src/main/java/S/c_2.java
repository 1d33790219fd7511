/*
 * Wraps a function reference as a two-argument callback whose branch is fixed by k. With k of 0 it
 * passes the second argument as an int, then the first argument, to the receiver's g. Any other k
 * reads a velocity from the first argument, gets a coroutine scope from the receiver and launches
 * work on it, returning Unit without waiting for that work.
 */
package S;

import K.o_2;

import Q0.q_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import r.v0;
import r.y0_2;

public final class c_2 extends FunctionReferenceImpl implements Function2 {
    /**
     * Taken from the last constructor argument: 0 picks the forwarding branch and every other
     * value picks the launch branch.
     */
    public final int k;

    public c_2(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, obj, cls, str, str2, i2);
        this.k = i3;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.k) {
            case 0:
                ((d_2) this.receiver).g(((Number) p1).intValue(), (o_2) p0);
                break;
            default:
                y0_2 node = (y0_2) this.receiver;
                long velocity = ((q_2) p0).a;
                Continuation continuation = (Continuation) p1;
                CoroutineScope coroutineScope = (CoroutineScope) ((Function0) node.C.f).invoke();
                // With no scope the call throws IllegalStateException and nothing is launched.
                if (coroutineScope != null) {
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new v0(node, velocity, null));
                } else {
                    throw new IllegalStateException("in order to access nested coroutine scope you need to attach dispatcher to the `Modifier.nestedScroll` first.");
                }
        }
        return Unit.INSTANCE;
    }
}
