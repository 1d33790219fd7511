// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke: a stroke of the given width (the rest default).
package drawing;

public final class StrokeStyle {
    public final float width;

    public StrokeStyle(float width, float miter, int cap, int join, int defaults) {
        // Only the width is kept. Compose's Stroke also keeps miter, cap, join and path effect.
        this.width = width;
    }
}
