// Stand-in for kotlinx.coroutines.flow.MutableStateFlow under its R8 name, handing on to a real one (i = compareAndSet).
package u2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class E implements flows.StateCell {
    public final MutableStateFlow<Object> flow;

    public E(Object initial) {
        this.flow = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public Object getValue() {
        return flow.getValue();
    }

    public boolean i(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return flow.compareAndSet(expect, update);
    }

    @Override
    public void update(Object expect, Object value) {
        flow.setValue(value);
    }
}
