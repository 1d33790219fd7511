// Stand-in for androidx.compose.material3.ColorScheme: the colours the screens and the top bar read (packed as d0.m_2).
package H;

public final class A_2 {
    /**
     * These colours are fixed; Compose's ColorScheme takes each one from its constructor.
     */
    public final long surface = d0.B_2.d(0xFFFEF7FFL);
    public final long surfaceContainer = d0.B_2.d(0xFFF3EDF7L);
    public final long onSurface = d0.B_2.d(0xFF1D1B20L);
    /** onSurfaceVariant. */
    public final long s = d0.B_2.d(0xFF49454FL);
    /** The top bar's default colours, made once. */
    public T0_2 O;
}
