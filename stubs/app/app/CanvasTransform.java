// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform: scale(s, s, pivot).
package app.app;

public interface CanvasTransform {
    void scaleAroundPivot(float scale, long pivot);
}
