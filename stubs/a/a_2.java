// Stand-in for an R8-merged static holder: kotlin.ranges.coerceIn for ints (m) and longs (n).
package a;

public final class a_2 {
    private a_2() {
    }

    public static int m(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long n(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
