// Stand-in for androidx.compose.ui.graphics.drawscope.DrawContext: the canvas, the draw size and the transform (owner) of one draw pass.
package drawstate;

import android.graphics.Canvas;

public final class CanvasState {
    /** The DrawTransform (an app.app.CanvasTransform). */
    public final Object owner;
    public long size;
    private final Canvas canvas;

    public CanvasState(Object owner, Canvas canvas, long size) {
        this.owner = owner;
        this.canvas = canvas;
        this.size = size;
    }

    /** The draw size, which withTransform keeps to put back afterwards. */
    public long save() {
        // Only the size is returned. Compose's withTransform also calls canvas.save() before
        // running its block.
        return size;
    }

    public Canvas getCanvas() {
        return canvas;
    }
}
