// Stand-in for androidx.compose.foundation.layout.Arrangement: Top (c), children one after another.
package u;

public final class k_2 {
    public static final h_2 c = new h_2(0);

    private k_2() {
    }
}
