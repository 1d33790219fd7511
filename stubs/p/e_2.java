// Stand-in for Compose's coroutine body { interactionSource.emit(PressInteraction.Cancel(press)) }.
package p;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import s.l_2;

public final class e_2 implements Function2<Object, Object, Object> {
    private final v_2 node;
    private final l_2 press;

    public e_2(v_2 node, l_2 press, Continuation completion) {
        this.node = node;
        this.press = press;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Unlike the suspending emit, tryEmit returns at once, and a refused interaction is
        // ignored.
        node.t.tryEmit(new l_2.Cancel(press));
        return Unit.INSTANCE;
    }
}
