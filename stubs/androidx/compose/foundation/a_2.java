// Stand-in for androidx.compose.foundation.BackgroundKt.background(modifier, brush).
package androidx.compose.foundation;

public final class a_2 {
    private a_2() {
    }

    /**
     * Shape and alpha are not taken here.
     */
    public static W.p_2 a(W.p_2 modifier, androidx.lifecycle.Y_2 brush) {
        W.m_2 filled = W.m_2.of(modifier);
        filled.background = brush;
        return filled;
    }
}
