// Stand-in for Compose's coroutine body { onDragStopped(velocity) } launched by ScrollableNode.
package r;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class v0 implements Function2<Object, Object, Object> {
    private final y0_2 node;
    private final long velocity;

    public v0(y0_2 node, long velocity, Continuation completion) {
        this.node = node;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The completion is dropped and onDragStopped runs synchronously, so nothing suspends.
        node.onDragStopped(velocity);
        return Unit.INSTANCE;
    }
}
