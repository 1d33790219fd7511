// Stand-in for Compose graphics top-level functions merged by R8: Color.toArgb (t), Rect.toAndroidRect (r).
package d0;

import android.graphics.Rect;

public final class B_2 {
    private B_2() {
    }

    public static int t(long color) {
        return (int) (color >>> 32);
    }

    public static Rect r(c0.c_2 rect) {
        return new Rect((int) rect.a, (int) rect.b, (int) rect.c, (int) rect.d);
    }
}
