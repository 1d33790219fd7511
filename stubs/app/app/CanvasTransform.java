// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform: rotate(degrees, pivot).
package app.app;

public interface CanvasTransform {
    void rotate(float degrees, long pivot);
}
