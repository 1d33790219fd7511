// Stand-in for androidx.compose.ui.graphics.Color (boxed; same as d0.m_2): White (highlight) and copy(alpha) (withAlpha).
package graphics;

public final class ColorValue {
    public static final long highlight = ColorParsing.fromArgb(0xFFFFFFFFL);

    public final long base;

    public ColorValue(long base) {
        this.base = base;
    }

    public static long withAlpha(float alpha, long color) {
        return d0.m_2.b(alpha, color);
    }
}
