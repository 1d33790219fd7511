// Stand-in for Compose FontScaleConverterTable.Companion: table lookup with linear interpolation.
package C1;

import java.util.Arrays;

public final class g_2 {
    private g_2() {
    }

    /**
     * lookupAndInterpolate: the table (ascending sources) gets the point (0, 0) in front; a value
     * between points is interpolated, one past the last point is scaled by that point's ratio
     * (0 when its source is 0), and a negative value mirrors its positive.
     */
    public static float b(float value, float[] from, float[] to) {
        float x = Math.abs(value);
        float sign = Math.signum(value);
        int index = Arrays.binarySearch(from, x);
        if (index >= 0) {
            return sign * to[index];
        }
        int upper = -index - 1;
        if (upper == from.length) {
            float last = from[upper - 1];
            return last == 0f ? 0f : sign * x * to[upper - 1] / last;
        }
        float x0 = upper == 0 ? 0f : from[upper - 1];
        float y0 = upper == 0 ? 0f : to[upper - 1];
        return sign * (y0 + (x - x0) * (to[upper] - y0) / (from[upper] - x0));
    }
}
