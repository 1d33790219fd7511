// Stand-in for androidx.compose.ui.graphics.AndroidPath_androidKt: Path() and Path.Direction.toPlatformPathDirection().
package graphics;

import android.graphics.Path;

public final class PathFactory {
    private PathFactory() {
    }

    public static ShapePath create() {
        return new ShapePath();
    }

    public static Path.Direction toPathDirection(SweepDirection direction) {
        return direction == SweepDirection.Clockwise ? Path.Direction.CW : Path.Direction.CCW;
    }
}
