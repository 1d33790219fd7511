// Stand-in for androidx.compose.ui.graphics.AndroidPath: a real android.graphics.Path (and the RectF it reuses for ovals).
package graphics;

import android.graphics.Path;
import android.graphics.RectF;

public final class ShapePath {
    public final Path path = new Path();
    public RectF bounds;

    public void moveTo(float x, float y) {
        path.moveTo(x, y);
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        path.quadTo(x1, y1, x2, y2);
    }

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    public void close() {
        path.close();
    }

    /** PathFillType: 0 NonZero, 1 EvenOdd. */
    public void setFillType(int fillType) {
        path.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
    }
}
