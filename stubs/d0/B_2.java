// Stand-in for R8-merged androidx.compose.ui.graphics functions: Color(0xAARRGGBB) (d).
package d0;

public final class B_2 {
    private B_2() {
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
