// Stand-in for the R8-merged StateFlowKt/SharedFlowKt factories: MutableStateFlow (b) and MutableSharedFlow$default (a).
package u2;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class u_2 {
    private u_2() {
    }

    public static E b(Object initial) {
        return new E(initial);
    }

    /** MutableSharedFlow(extraBufferCapacity = extra); mask marks replay and overflow as defaulted. */
    public static t_2 a(int extraBufferCapacity, int mask, Object marker) {
        return new t_2(SharedFlowKt.MutableSharedFlow(0, extraBufferCapacity, BufferOverflow.SUSPEND));
    }
}
