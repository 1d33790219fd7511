// Stand-in for Compose's ScrollableNode: its nested-scroll dispatcher (C) and the drag-stopped fling.
package r;

public abstract class y0_2 {
    public final Dispatcher C = new Dispatcher();

    /** ScrollingLogic.onDragStopped(velocity): the fling after a drag. */
    public abstract void onDragStopped(long velocity);

    /** NestedScrollDispatcher: f is calculateNestedScrollScope, a () -> CoroutineScope? lambda. */
    public static final class Dispatcher {
        public Object f;
    }
}
