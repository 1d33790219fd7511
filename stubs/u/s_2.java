// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy.
package u;

public final class s_2 {
    private s_2() {
    }

    /**
     * Ignores verticalArrangement, composer and changed, while Compose's policy spaces the
     * children by the arrangement.
     */
    public static u_2 a(Object verticalArrangement, W.f_2 horizontalAlignment, K.o_2 composer, int changed) {
        return new u_2(horizontalAlignment.gravity);
    }
}
