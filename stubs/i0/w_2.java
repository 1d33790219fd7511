// Stand-in for androidx.compose.ui.graphics.vector.VectorKt: DefaultFillType (a, NonZero).
package i0;

public final class w_2 {
    public static final int a = 0;

    private w_2() {
    }
}
