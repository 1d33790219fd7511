// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under its R8 name, handing on to a real one (q = tryEmit).
package u2;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class t_2 {
    public final MutableSharedFlow<Object> flow;

    public t_2(MutableSharedFlow<Object> flow) {
        this.flow = flow;
    }

    public boolean q(Object value) {
        return flow.tryEmit(value);
    }
}
