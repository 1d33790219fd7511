// Stand-in for androidx.compose.ui.geometry.Size boxed (packed width/height long).
package c0;

public final class e_2 {
    public final long a_3;

    public e_2(long packed) {
        this.a_3 = packed;
    }

    /** Size.equals-impl0. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
