// Stand-in for androidx.compose.material3.tokens.TopAppBarSmallTokens: elevation (a) and colour tokens (18 OnSurface, 19 OnSurfaceVariant, 36 SurfaceContainer).
package J;

public final class m_2 {
    public static final float a = 0f;
    /** Headline (title). */
    public static final int b = 18;
    /** Leading icon. */
    public static final int d = 18;
    /** Container on scroll. */
    public static final int e = 36;
    /** Trailing icon. */
    public static final int f = 19;

    private m_2() {
    }
}
