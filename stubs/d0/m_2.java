// Stand-in for androidx.compose.ui.graphics.Color (boxed; also named graphics.ColorValue), packed as ((long) argb) << 32.
package d0;

public final class m_2 {
    /** Black. */
    public static final long b = B_2.d(0xFF000000L);
    /** Transparent. */
    public static final long f = 0L;
    /** Unspecified. */
    public static final long g = 16L;

    public final long a;

    public m_2(long value) {
        this.a = value;
    }

    /** copy(alpha = alpha): the top byte becomes the new alpha. */
    public static long b(float alpha, long color) {
        // Right only for the sRGB packing. Compose's copy also handles other colour spaces, whose
        // bits are laid out differently.
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) Math.round(alpha * 255) << 56);
    }

    /** Color.equals-impl0. */
    public static boolean c(long first, long second) {
        return first == second;
    }
}
