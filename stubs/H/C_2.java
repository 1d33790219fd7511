// Stand-in for androidx.compose.material3.ColorSchemeKt: LocalColorScheme (a) and fromToken (b).
package H;

public final class C_2 {
    public static final K.T0_2 a = new K.T0_2(new A_2());

    private C_2() {
    }

    /** The scheme's colour for a colour token (35 Surface and J.m_2's tokens). */
    public static long b(A_2 scheme, int token) {
        switch (token) {
            case 35:
                return scheme.surface;
            case 36:
                return scheme.surfaceContainer;
            case 19:
                return scheme.s;
            // Every other token gives onSurface; Compose maps each token to its own colour.
            default:
                return scheme.onSurface;
        }
    }
}
