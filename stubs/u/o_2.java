// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy: a box shows as a vertical LinearLayout.
package u;

public final class o_2 {
    private o_2() {
    }

    /**
     * Ignores propagateMinConstraints and lines the children up vertically, while a Compose Box
     * overlays them.
     */
    public static r0.H_2 d(Object alignment, boolean propagateMinConstraints) {
        return new u_2(((W.f_2) alignment).gravity);
    }
}
