// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
package u;

public final class P_2 {
    private P_2() {
    }

    /**
     * Builds a new policy on each call and ignores composer and changed; Compose remembers the
     * policy in composition.
     */
    public static Q_2 a(h_2 horizontalArrangement, Object verticalAlignment, K.o_2 composer, int changed) {
        return new Q_2(horizontalArrangement.space, ((W.f_2) verticalAlignment).gravity);
    }
}
