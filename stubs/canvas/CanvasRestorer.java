// Stand-in for the end of Compose's DrawScope.withTransform: the canvas restored, the saved draw size put back.
package canvas;

public final class CanvasRestorer {
    private CanvasRestorer() {
    }

    public static void restore(drawstate.CanvasState state, long savedSize) {
        state.getCanvas().restore();
        state.size = savedSize;
    }
}
