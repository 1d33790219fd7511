// Stand-in for an R8-merged static holder: kotlin.comparisons.compareValues (for longs).
package I2;

public class k_2 {
    /** compareValues(a, b) for two longs. */
    public static int w(long a, long b) {
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
    }
}
