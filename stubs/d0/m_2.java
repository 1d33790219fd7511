// Stand-in for androidx.compose.ui.graphics.Color boxed (packed sRGB long, see RULES.md).
package d0;

public final class m_2 {
    public final long a;

    public m_2(long value) {
        this.a = value;
    }

    /** Color.equals-impl0. */
    public static boolean c(long first, long second) {
        return first == second;
    }
}
