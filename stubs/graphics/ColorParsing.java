// Stand-in for androidx.compose.ui.graphics.ColorKt.Color(0xAARRGGBB) (same as d0.B_2.d).
package graphics;

public final class ColorParsing {
    private ColorParsing() {
    }

    public static long fromArgb(long argb) {
        return d0.B_2.d(argb);
    }
}
