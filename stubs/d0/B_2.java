// Stand-in for R8-merged androidx.compose.ui.graphics functions: Color(0xAARRGGBB) (d), Color.toArgb (t), Rect.toAndroidRect (r).
package d0;

import android.graphics.Rect;

public final class B_2 {
    private B_2() {
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int t(long color) {
        // Unlike Compose's toArgb, this does no sRGB conversion, so it is right for sRGB colours
        // only.
        return (int) (color >>> 32);
    }

    public static Rect r(c0.c_2 rect) {
        return new Rect((int) rect.a, (int) rect.b, (int) rect.c, (int) rect.d);
    }
}
