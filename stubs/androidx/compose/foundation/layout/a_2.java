// Stand-in for androidx.compose.foundation.layout.PaddingKt (padding) and AspectRatioKt (aspectRatio(1f), c).
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    public static W.p_2 c(W.p_2 modifier) {
        W.m_2 square = W.m_2.of(modifier);
        square.aspectRatio = 1f;
        return square;
    }

    public static W.p_2 e(W.p_2 modifier, u.L_2 padding) {
        return padded(modifier, padding.start, padding.top, padding.end, padding.bottom);
    }

    public static W.p_2 f(W.p_2 modifier, float horizontal, float vertical) {
        return padded(modifier, horizontal, vertical, horizontal, vertical);
    }

    private static W.p_2 padded(W.p_2 modifier, float start, float top, float end, float bottom) {
        W.m_2 padded = W.m_2.of(modifier);
        // Start becomes left and end right even in RTL, where Compose would swap them.
        padded.paddingLeft += (int) start;
        padded.paddingTop += (int) top;
        padded.paddingRight += (int) end;
        padded.paddingBottom += (int) bottom;
        return padded;
    }
}
