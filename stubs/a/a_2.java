// Stand-in for an R8-merged static holder: kotlin.ranges.coerceIn for ints (m) and longs (n), Compose Color.modulate (z).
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

    /** Color.modulate(alpha): the colour's alpha times alpha; alpha >= 1 or NaN keeps the colour. */
    public static long z(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        float colorAlpha = ((color >>> 56) & 0xff) / 255f;
        return (color & 0x00FFFFFFFFFFFFFFL) | ((long) Math.round(colorAlpha * alpha * 255) << 56);
    }
}
