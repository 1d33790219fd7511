// Stand-in for androidx.compose.ui.text.TextRange: start and end packed in one long.
package E0;

public final class L_2 {
    private L_2() {
    }

    public static long pack(int start, int end) {
        // There is no check that start and end are non-negative, which Compose's TextRange
        // requires.
        return (long) start << 32 | end & 0xFFFFFFFFL;
    }

    public static int min(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int max(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    /** TextRange.equals-impl0. */
    public static boolean a(long first, long second) {
        return first == second;
    }
}
