// Stand-in for an R8-merged static holder: kotlin.comparisons.compareValues (for longs) and the cache of Icons.Filled.Sync (a_3).
package I2;

public class k_2 {
    public static i0.e_2 a_3;

    /** compareValues(a, b) for two longs. */
    public static int w(long a, long b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
